package uz.sidmush.koreyschagaplashing.grammar.test;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uz.sidmush.koreyschagaplashing.BaseActionBar;
import uz.sidmush.koreyschagaplashing.R;
import uz.sidmush.koreyschagaplashing.entity.Words;

/**
 * A short test: the title shows a Korean text and the list three translations, one right. The end
 * shows the score.
 */
public class TestMain extends BaseActionBar implements AdapterView.OnItemClickListener {

    private List<Words> words;
    private int savol;
    private int ball;
    private ListView listWords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(R.string.test, null);
        words = dbHelper.allWords();
        Collections.shuffle(words);
        listWords = findViewById(R.id.listWords);
        listWords.setOnItemClickListener(this);
        showSavol();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean right = parent.getItemAtPosition(position).equals(words.get(savol).getEng());
        if (right) {
            ball++;
        }
        Toast.makeText(this, right ? R.string.tugri : R.string.notugri, Toast.LENGTH_SHORT).show();
        savol++;
        showSavol();
    }

    /** Shows the current question, or the score after the last one. */
    private void showSavol() {
        if (savol == Math.min(5, words.size())) {
            setTitle(getString(R.string.natija, ball, savol));
            listWords.setAdapter(null);
            return;
        }
        // The right translation and the next two words', turned so the right one moves.
        List<String> javoblar = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            javoblar.add(words.get((savol + i) % words.size()).getEng());
        }
        Collections.rotate(javoblar, savol);
        setTitle(words.get(savol).getKor());
        listWords.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, javoblar));
    }
}
