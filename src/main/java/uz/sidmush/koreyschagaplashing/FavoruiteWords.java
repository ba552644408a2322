/*
 * Builds the favourites screen from the words flagged 1 in the database, listed with star
 * checkboxes at the base text size.
 */
package uz.sidmush.koreyschagaplashing;

import android.os.Bundle;

import uz.sidmush.koreyschagaplashing.adapter.AllWordsAdapter;

/** Lists the words marked as favourites. */
public class FavoruiteWords extends BaseActionBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is read once, so unstarring a row here leaves it shown.
        showList(R.string.sevimlilar, new AllWordsAdapter(this, dbHelper.favouriteWords(),
                size, getString(R.string.sevimlilar)));
    }
}
