/*
 * Lists the word categories from the database on the main screen and sends each tap to a screen.
 * Three fixed category ids open their own activities. Any other id opens WordsList with the id,
 * the title and a counter that alternates 1 and 2 between taps. A navigation drawer offers a
 * grammar dialog with four sections, sharing, a store page and a privacy page, and an open drawer
 * is closed before the two-press back exit applies. On first launch a dialog asks for the language
 * type, which SystemHelper saves in preferences and the grammar dialog later reads to choose Latin
 * or Cyrillic labels.
 */
package uz.sidmush.koreyschagaplashing;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import uz.sidmush.koreyschagaplashing.entity.Category;
import uz.sidmush.koreyschagaplashing.games.Lugat;
import uz.sidmush.koreyschagaplashing.games.Tarjimon;
import uz.sidmush.koreyschagaplashing.games.Telegram;
import uz.sidmush.koreyschagaplashing.grammar.grammatik.Alfavit;
import uz.sidmush.koreyschagaplashing.grammar.test.TestMain;
import uz.sidmush.koreyschagaplashing.grammar.topishmoq.TezAytish;
import uz.sidmush.koreyschagaplashing.grammar.topishmoq.Topishmoq;

public class MainActivity extends BaseActionBar implements NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = "MainActivity";
    /**
     * Built in onCreate before loadLocale and the confirm listener use it; both read and write the
     * same preferences file through it.
     */
    SystemHelper mhelper;
    private ListView listView;
    private ArrayAdapter<Category> adapter;
    /**
     * Counts WordsList openings from this activity instance and stays in the range 1..2 after each
     * tap; it starts again from 0 when the activity is recreated.
     */
    private int counter;

    private LinearLayout imgTarjimon;
    private LinearLayout deport;
    private LinearLayout patent;
    private LinearLayout telegram;

    /**
     * Static, so the time of the last back press carries across MainActivity instances in the same
     * process; it is 0 until the first press.
     */
    private static long back_pressed;
    private static final int TIME_DELAY = 2000;

    /**
     * Saves the chosen language only when the dialog reports true. Otherwise nothing is stored,
     * the saved value stays empty, and loadLocale shows the dialog again on the next onCreate.
     */
    private LanguageDialog.OnConfirmListener onConfirmListener = new LanguageDialog.OnConfirmListener() {
        @Override
        public void onConfirm(boolean value, String languageType) {
            if (value) {

                mhelper.setLanguageType(languageType);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before loadLocale, which reads the saved language through this helper.
        mhelper = SystemHelper.getInstance(this);
        loadLocale();
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        initActionBar();
        setTitle("");

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's home button; syncState then sets the icon to
        // match whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                MainActivity.this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        // Each Category appears as its toString text in a one-line row. displayAdapter has to run
        // after setContentView because it looks up the list view.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, dbHelper.allCategories());
        displayAdapter();

        final AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        // Logs every extra the launching intent carries, key and value, at debug level; nothing
        // else here reads them.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d(TAG, "Key: " + key + " Value: " + value);
            }
        }

    }

    /** Asks for the language type (Latin or Cyrillic) while none is saved. */
    private void loadLocale() {
        if (mhelper.getLanguageType().isEmpty()) {
            LanguageDialog.show(this, onConfirmListener);
        }
    }

    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }

        // Exits only if the previous press was less than TIME_DELAY ms ago. For example, presses
        // at 10000 and 11500 give 10000 + 2000 > 11500, so the app exits; a second press at 12500
        // would show the toast again. A press that closes the drawer stops there.
        if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), R.string.ilova_chiqish, Toast.LENGTH_SHORT).show();
        }
        // Every other press is recorded, including one that only shows the toast, so each toast
        // restarts the 2000 ms window.
        back_pressed = System.currentTimeMillis();
    }


    /**
     * Adds no handling of its own; every item goes to the superclass.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends plain text through a chooser. The subject is the share string resource, and the body
     * is that same string followed by a space and the store page address.
     */
    private void createShareIntent() {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sharoit));
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharoit) + " " + "https://play.google.com/store/apps/details?id=uz.sidmush.koreyschagaplashing");
        startActivity(Intent.createChooser(shareIntent, getString(R.string.sharoit2)));
    }


    /**
     * Every drawer item ends the same way: the drawer is closed and true is returned, so the item
     * counts as handled. Ids not matched below only close the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.gramatika) {
            // Builds a dialog with four sections, each a label, an icon and a clickable row that
            // opens Alfavit, Topishmoq, TezAytish or TestMain and finishes this activity. Each
            // label is chosen by parsing the saved language as an integer, with a fallback when it
            // is empty. "0" sets only the Latin text and "1" sets only the Cyrillic text. An empty
            // value passes both tests, so the Cyrillic text, set second, is the one shown.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.customalert);
            dialog.setTitle("Bo'limni tanlang...");

            //getting reference for TextView
            if (Integer.parseInt(mhelper.getLanguageType().length() > 0 ? mhelper.getLanguageType() : "0") == 0){
                TextView text =  dialog.findViewById(R.id.txtalif);
                text.setText("Koreys alfaviti");
            }

            if (Integer.parseInt(mhelper.getLanguageType().length() > 0 ? mhelper.getLanguageType() : "1") == 1){
                TextView text =  dialog.findViewById(R.id.txtalif);
                text.setText("Корейс алфавити");
            }

            ImageView iv = dialog.findViewById(R.id.imagealif);
            iv.setImageResource(R.drawable.abc);

            // topishmoqlar
            if (Integer.parseInt(mhelper.getLanguageType().length() > 0 ? mhelper.getLanguageType() : "0") == 0){
                TextView text =  dialog.findViewById(R.id.txttop);
                text.setText("Koreys topishmoqlari");
            }

            if (Integer.parseInt(mhelper.getLanguageType().length() > 0 ? mhelper.getLanguageType() : "1") == 1){
                TextView text =  dialog.findViewById(R.id.txttop);
                text.setText("Корейс топишмоклари");
            }

            iv = dialog.findViewById(R.id.imgtopish);
            iv.setImageResource(R.drawable.puzzle);

            //Tez aytishlar
            if (Integer.parseInt(mhelper.getLanguageType().length() > 0 ? mhelper.getLanguageType() : "0") == 0){
                TextView text =  dialog.findViewById(R.id.txttezayt);
                text.setText("Koreyscha tez aytishlar");
            }

            if (Integer.parseInt(mhelper.getLanguageType().length() > 0 ? mhelper.getLanguageType() : "1") == 1){
                TextView text =  dialog.findViewById(R.id.txttezayt);
                text.setText("Корейсча тез айтишлар");
            }

            iv = dialog.findViewById(R.id.imgtezayt);
            iv.setImageResource(R.drawable.tongue);

            // Testlar
            if (Integer.parseInt(mhelper.getLanguageType().length() > 0 ? mhelper.getLanguageType() : "0") == 0){
                TextView text =  dialog.findViewById(R.id.txttest);
                text.setText("Koreys tili testi");
            }

            if (Integer.parseInt(mhelper.getLanguageType().length() > 0 ? mhelper.getLanguageType() : "1") == 1){
                TextView text =  dialog.findViewById(R.id.txttest);
                text.setText("Корейс тили тести");
            }

            iv = dialog.findViewById(R.id.imgtest);
            iv.setImageResource(R.drawable.t);

            // The row layouts are looked up once and captured by the click listeners below, which
            // also start an animation on the tapped row.
            LinearLayout lineralif= dialog.findViewById(R.id.lineralif);
            LinearLayout linertopish= dialog.findViewById(R.id.linertopish);
            LinearLayout linertezayt= dialog.findViewById(R.id.linertezayt);
            LinearLayout linertest= dialog.findViewById(R.id.linertest);

            lineralif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent1 = new Intent(MainActivity.this, Alfavit.class);
                    startActivity(intent1);
                    finish();

                    //Animation
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.animation);
                    lineralif.startAnimation(animation);
                }
            });
            dialog.show();

            linertopish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1 = new Intent(MainActivity.this, Topishmoq.class);
                    startActivity(intent1);
                    finish();

                    //Animation
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.animation);
                    linertopish.startAnimation(animation);
                }
            });
            dialog.show();

            linertezayt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1 = new Intent(MainActivity.this, TezAytish.class);
                    startActivity(intent1);
                    finish();

                    //Animation
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.animation);
                    linertezayt.startAnimation(animation);
                }
            });
            dialog.show();

            linertest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1 = new Intent(MainActivity.this, TestMain.class);
                    startActivity(intent1);
                    finish();
                    //Animation
                    Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.animation);
                    linertest.startAnimation(animation);
                }
            });
            dialog.show();

        } else if (id == R.id.menu_share) {

            createShareIntent();
        }  else if (id == R.id.nav_send) {

            // Tries the store app's market URI first. If no activity can handle it, startActivity
            // throws ActivityNotFoundException, and the same page opens as a web address instead.
            String appPackagename=getPackageName();

            try {

                Intent marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+appPackagename));
                startActivity(marketIntent);

            } catch (ActivityNotFoundException e) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+appPackagename));
                startActivity(browserIntent);

            }

        } else if (id == R.id.privacy) {

            String url = "https://developer.example/privacy/koreyschagaplashing.html";
            // Opens the privacy page with a view intent limited to activities that declare the
            // browsable category.
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse(url));
            startActivity(i);

        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Attaches the category adapter to the list and sets how taps are routed; the counter advances
     * only for taps that open WordsList.
     */
    public void displayAdapter() {
        listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        Parcelable state = listView.onSaveInstanceState();
        listView.onRestoreInstanceState(state);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Category e = (Category) parent.getItemAtPosition(position);
                Intent intent ;
                // Records the tapped category id on the application object before any branch, so
                // it is set for all four destinations.
                InitApplication.getInstance().setCatandsub_id(e.getId());

                // Ids 67, 68 and 69 open their own activities and finish this one, so back from
                // them does not return here. Every other id opens WordsList on top of this
                // activity.
                if (e.getId()==67){
                    intent= new Intent(MainActivity.this, Telegram.class);
                    startActivity(intent);
                    finish();
                }else if (e.getId()==68){
                    intent= new Intent(MainActivity.this, Tarjimon.class);
                    startActivity(intent);
                    finish();
                }else if (e.getId()==69){
                    intent= new Intent(MainActivity.this, Lugat.class);
                    startActivity(intent);
                    finish();
                }else {

                    // Keeps the counter cycling 1, 2, 1, 2. From 0 the first tap gives 1 and the
                    // second gives 2; the third resets it to 0 and then increments it to 1.
                    // WordsList shows an interstitial on back only when it receives 2, so every
                    // second opening can show one.
                    if (counter == 2) {
                        counter = 0;
                    }
                    counter++;

                    // The scene transition options let the Explode enter transition in WordsList
                    // play. "suzlarid" and "suzlarnomi" are the keys WordsList reads for the
                    // category id and the title.
                    ActivityOptions activityOptions =
                            ActivityOptions.makeSceneTransitionAnimation(MainActivity.this);
                    intent = new Intent(MainActivity.this, WordsList.class);
                    intent.putExtra("suzlarid", e.getId());
                    intent.putExtra("suzlarnomi", e.getTitle());
                    intent.putExtra("counter", counter);
                    startActivity(intent, activityOptions.toBundle());

                }

            }
        });
    }




}
