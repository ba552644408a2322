/*
 * Shows every word of every category in the shared list layout, ordered by id, each with a
 * favourite star.
 */
package uz.sidmush.koreyschagaplashing.games;

import android.os.Bundle;

import uz.sidmush.koreyschagaplashing.BaseActionBar;
import uz.sidmush.koreyschagaplashing.R;
import uz.sidmush.koreyschagaplashing.adapter.AllWordsAdapter;

/** The dictionary: every word of the database in one list. */
public class Lugat extends BaseActionBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title string also goes to the adapter as its title argument.
        showList(R.string.lugat, new AllWordsAdapter(this, dbHelper.allWords(),
                size, getString(R.string.lugat)));
    }
}
