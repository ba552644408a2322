/*
 * Binds Words objects to word_item rows: the Korean text and the translation at one text size,
 * plus a checkbox that mirrors the favourite flag. A click on the checkbox writes the new state to
 * the Words object and also to the database through this adapter's own DbHelper.
 */
package uz.sidmush.koreyschagaplashing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import uz.sidmush.koreyschagaplashing.R;
import uz.sidmush.koreyschagaplashing.db.DbHelper;
import uz.sidmush.koreyschagaplashing.entity.Words;

/** Rows of words in the given text size, each with a star that marks it as a favourite. */
public class AllWordsAdapter extends ArrayAdapter<Words> {

    private final int size;
    private final DbHelper dbHelper;

    public AllWordsAdapter(Context context, List<Words> words, int size, String title) {
        // Resource 0 is never used, since getView inflates word_item itself.
        super(context, 0, words);
        this.size = size;
        this.dbHelper = new DbHelper(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their old views. Each bind below overwrites the text, size, checked
        // state and listener.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.word_item, parent, false);
        }
        final Words words = getItem(position);
        TextView txtKor = convertView.findViewById(R.id.txtKor);
        TextView txtEng = convertView.findViewById(R.id.txtEng);
        txtKor.setTextSize(size);
        txtEng.setTextSize(size);
        txtKor.setText(words.getKor());
        txtEng.setText(words.getEng());

        final CheckBox chkFavourite = convertView.findViewById(R.id.chkFavourite);
        chkFavourite.setChecked(words.isFavourite());
        chkFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the checkbox has already toggled, so isChecked is the
                // new state. Updating the object as well keeps a later rebind of this row
                // consistent.
                words.setFavourite(chkFavourite.isChecked());
                dbHelper.setFavourite(words.getId(), chkFavourite.isChecked());
            }
        });
        return convertView;
    }
}
