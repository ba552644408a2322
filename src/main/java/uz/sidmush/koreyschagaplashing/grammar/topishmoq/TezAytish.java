/*
 * Shows the tez_aytish string array, one plain text row per entry, in the shared list layout with
 * the toolbar.
 */
package uz.sidmush.koreyschagaplashing.grammar.topishmoq;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import uz.sidmush.koreyschagaplashing.BaseActionBar;
import uz.sidmush.koreyschagaplashing.R;

/** Lists Korean tongue twisters with their meaning. */
public class TezAytish extends BaseActionBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain text row per entry, with no star column, unlike the word screens.
        showList(R.string.tez_aytish, new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.tez_aytish)));
    }
}
