package uz.sidmush.koreyschagaplashing.adapter;

import android.content.Context;

import java.util.List;

import uz.sidmush.koreyschagaplashing.entity.Words;

/** The rows of a search result, shown as in a word list. */
public class FoundAdapter extends AllWordsAdapter {

    public FoundAdapter(Context context, List<Words> words, int size, String searchWord) {
        super(context, words, size, searchWord);
    }
}
