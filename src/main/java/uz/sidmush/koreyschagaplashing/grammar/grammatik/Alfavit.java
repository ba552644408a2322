/*
 * Shows the alfavit string array, one plain text row per entry, in the shared list layout with the
 * toolbar.
 */
package uz.sidmush.koreyschagaplashing.grammar.grammatik;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import uz.sidmush.koreyschagaplashing.BaseActionBar;
import uz.sidmush.koreyschagaplashing.R;

/** Lists the Korean letters with their sounds. */
public class Alfavit extends BaseActionBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain text row per entry, with no star column, unlike the word screens.
        showList(R.string.alfavit, new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.alfavit)));
    }
}
