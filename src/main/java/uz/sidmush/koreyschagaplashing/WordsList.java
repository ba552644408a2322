/*
 * Shows the words of one category, whose id and title arrive as the "suzlarid" and "suzlarnomi"
 * extras, with an Explode enter transition. On back it shows an interstitial ad only when the
 * "counter" extra is 2, then finishes with a slide animation.
 */
package uz.sidmush.koreyschagaplashing;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.RequiresApi;
import android.transition.Explode;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import uz.sidmush.koreyschagaplashing.adapter.AllWordsAdapter;
import uz.sidmush.koreyschagaplashing.db.DbHelper;
import uz.sidmush.koreyschagaplashing.entity.Words;

public class WordsList extends BaseActionBar {
  
    private ListView listWords;
    private TextToSpeech tts;
    int categoryId;
    String title;
    List<Words> list = new ArrayList<>();
    AllWordsAdapter allWordsAdapter;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        // Content transitions must be requested before super.onCreate and setContentView add any
        // content; requesting them later throws.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        temaChange();
        showAlertDialog();
        setContentView(R.layout.words_list);
        initActionBar();


        // getExtras must be non-null, and both callers shown put these extras. categoryId and
        // title must be set before setAdapterView, which queries by the id and passes the title to
        // the adapter.
        categoryId = getIntent().getExtras().getInt("suzlarid");
        title = getIntent().getExtras().getString("suzlarnomi");

        setTitle(title);
        listWords = findViewById(R.id.listWords);
        setAdapterView();

        initAnimation();

        final AdView mAdView = findViewById(R.id.adViewWord);
        mAdView.loadAd(new AdRequest.Builder().build());

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initAnimation() {

        Explode explode = new Explode();
        // The enter transition plays when the activity is started with scene transition options,
        // as MainActivity does; Searching starts it without them.
        explode.setDuration(getResources().getInteger(R.integer.anim_duration_long));
       
        getWindow().setEnterTransition(explode);


    }

    private void setAdapterView() {
        dbHelper = new DbHelper(this);

        list = dbHelper.allWords(categoryId);
        allWordsAdapter = new AllWordsAdapter(this, list, size, title);
        listWords.setAdapter(allWordsAdapter);
        listWords.setTextFilterEnabled(true);
        allWordsAdapter.notifyDataSetChanged();

    }

    @Override
    public void onBackPressed() {

        // A missing "counter" reads as 0, so openings from Searching never show the ad. When the
        // ad has not loaded yet, only a log line is written.
        if (getIntent().getExtras().getInt("counter") == 2) {
            if (interstitial.isLoaded()) {
                interstitial.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        finish();

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // Returns true so the superclass does not handle the home press again.
            onBackPressed();
            return true;
        } 
        Log.d("MENU", "Cliced MenuItem is " + item.getTitle() + " " + item.getItemId());
        return super.onOptionsItemSelected(item);
    }


}
