/*
 * Base activity for the content screens. onCreate opens a DbHelper and starts loading an
 * interstitial ad. A subclass then either calls showList, which sets the shared words_list layout,
 * toolbar, title and adapter, or sets its own layout and calls initActionBar. The options menu
 * sends a submitted search to Searching, with the query as the "word" extra, and sends the
 * favourites item to FavoruiteWords. Each of these moves finishes the current screen.
 */
package uz.sidmush.koreyschagaplashing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import uz.sidmush.koreyschagaplashing.db.DbHelper;

/**
 * The app's screens: toolbar with search and favourites, database, text size, interstitial ad.
 * Back returns to MainActivity unless a screen handles it.
 */
public class BaseActionBar extends AppCompatActivity
        implements SearchView.OnQueryTextListener, MenuItem.OnMenuItemClickListener {

    /**
     * Null until initActionBar runs.
     */
    protected Toolbar toolbar;
    protected DbHelper dbHelper;
    /**
     * Text size in sp handed to the word adapters, which apply it to both text views of every row.
     */
    protected int size = 18;
    protected InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new DbHelper(this);
        interstitial = new InterstitialAd(this);
        // The request starts in every screen's onCreate, so loading runs while the screen is being
        // built.
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Call only after a layout holding R.id.toolbar is set, or findViewById returns null.
     * getSupportActionBar is non-null only after setSupportActionBar.
     */
    protected void initActionBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /** Shows the given rows in the words_list layout under the given title. */
    protected void showList(int title, ListAdapter adapter) {
        // The layout comes first because initActionBar and the list lookup both search it. A null
        // adapter leaves the list empty.
        setContentView(R.layout.words_list);
        initActionBar();
        setTitle(title);
        ((ListView) findViewById(R.id.listWords)).setAdapter(adapter);
    }

    /** Applies the app theme; it must run before the content is set. */
    protected void temaChange() {
        setTheme(R.style.AppTheme);
    }

    /** Tells the user there is no network, until "don't show again" is chosen. */
    protected void showAlertDialog() {
        final SystemHelper helper = SystemHelper.getInstance(this);
        if (!helper.isNetworkAvailable() && helper.isCheckAdsAndNetwork()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.internet_yoq)
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton(R.string.boshqa_korsatma, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clearing the flag makes the check above false on later calls. The OK
                            // button only closes the dialog.
                            helper.setAdsAndNetwork(false);
                        }
                    })
                    .show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        ((SearchView) menu.findItem(R.id.search).getActionView()).setOnQueryTextListener(this);
        menu.findItem(R.id.fav_suzlar).setOnMenuItemClickListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The typed text travels as the "word" extra. Returning true below stops the SearchView's
        // own submit handling.
        startActivity(new Intent(this, Searching.class).putExtra("word", query));
        finish();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // False lets the SearchView do its default work on each keystroke.
        return false;
    }

    /** Only the favourites item has this listener. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        startActivity(new Intent(this, FavoruiteWords.class));
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
