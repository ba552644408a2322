/*
 * Translator screen. The button reads the text field and refuses blank input with a toast.
 * Otherwise it searches both word columns and shows the matches in its own list at the base text
 * size.
 */
package uz.sidmush.koreyschagaplashing.games;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.List;

import uz.sidmush.koreyschagaplashing.BaseActionBar;
import uz.sidmush.koreyschagaplashing.R;
import uz.sidmush.koreyschagaplashing.adapter.FoundAdapter;
import uz.sidmush.koreyschagaplashing.entity.Words;

/** The translator: shows the words whose Korean text or translation holds the typed text. */
public class Tarjimon extends BaseActionBar implements View.OnClickListener {

    private EditText edtSuz;
    private ListView listTarjima;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initActionBar and the lookups below, which search it.
        setContentView(R.layout.tarjimon);
        initActionBar();
        setTitle(R.string.tarjima);

        edtSuz = findViewById(R.id.edtSuz);
        listTarjima = findViewById(R.id.listTarjima);
        findViewById(R.id.btnTarjima).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming makes input of spaces only count as empty.
        String word = edtSuz.getText().toString().trim();
        if (word.isEmpty()) {
            Toast.makeText(this, R.string.suz_kiriting, Toast.LENGTH_SHORT).show();
            return;
        }
        List<Words> words = dbHelper.searchWords(word);
        // The adapter is replaced even when there are no matches, so the results of an earlier
        // search disappear.
        listTarjima.setAdapter(new FoundAdapter(this, words, size, word));
        if (words.isEmpty()) {
            Toast.makeText(this, R.string.topilmadi, Toast.LENGTH_SHORT).show();
        }
    }
}
