/*
 * Shows the database words that match the "word" extra and opens the tapped word's category in
 * WordsList, finishing itself. An empty result replaces the list with a "not found" message. Back,
 * and the home button through it, start a new MainActivity instead of returning to the previous
 * screen.
 */
package uz.sidmush.koreyschagaplashing;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import uz.sidmush.koreyschagaplashing.adapter.FoundAdapter;
import uz.sidmush.koreyschagaplashing.db.DbHelper;
import uz.sidmush.koreyschagaplashing.entity.Words;

public class Searching extends BaseActionBar {

    private TextToSpeech tts;
    private ListView listSearching;
    /**
     * Passed unchanged to FoundAdapter with each search.
     */
    int hajm5 = 16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAlertDialog();
        setContentView(R.layout.searching);
        initActionBar();
 

        // Replaces the inherited dbHelper with one bound to this activity before setSearchView
        // queries it.
        dbHelper = new DbHelper(this);
        listSearching = findViewById(R.id.listSearching);
        setSearchView();

        // The title sent is the word's getEng value. No "counter" extra is sent, so WordsList
        // reads 0 and its back press never shows the interstitial.
        listSearching.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Words words = (Words) adapterView.getItemAtPosition(i);
                int category = words.getCategory().getId();
                Intent intent = new Intent(Searching.this, WordsList.class);
                intent.putExtra("suzlarid", category);
                intent.putExtra("suzlarnomi", words.getEng());
                startActivity(intent);
                finish();
            }
        });

        final AdView mAdView = findViewById(R.id.adViewSearch);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(Searching.this, MainActivity.class);
        startActivity(intent);
        finish();

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        // Both branches run their action and still fall through to the superclass call. The
        // favourites item finishes this activity after starting FavoruiteWords.
        if (itemId == R.id.fav_suzlar) {
            Intent intent = new Intent(getApplicationContext(), FavoruiteWords.class);
            startActivity(intent);
            finish();
        }
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        Log.d("MENU", "Cliced MenuItem is " + item.getTitle() + " " + item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    public void setSearchView() {

        String searchWord = getIntent().getStringExtra("word");
        List<Words> words = this.dbHelper.searchWords(searchWord);
        FoundAdapter foundAdapter = new FoundAdapter(this, words, hajm5, searchWord);
        listSearching.setAdapter(foundAdapter);
        listSearching.setTextFilterEnabled(true);
        TextView textView = findViewById(R.id.txtNoFound);
        // With no matches the list is made INVISIBLE, which hides it but keeps its layout space,
        // and the message becomes visible; any match reverses this.
        if (words.size() == 0) {
            textView.setVisibility(View.VISIBLE);
            listSearching.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.INVISIBLE);
            listSearching.setVisibility(View.VISIBLE);
        }
    }
}
