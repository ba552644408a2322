package uz.sidmush.koreyschagaplashing;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Asks for the language type: picking Latin confirms "0", Cyrillic "1". */
public class LanguageDialog implements DialogInterface.OnClickListener {

    public interface OnConfirmListener {
        /** value is true when a type was picked, false when the dialog was cancelled. */
        void onConfirm(boolean value, String languageType);
    }

    private final OnConfirmListener listener;

    private LanguageDialog(OnConfirmListener listener) {
        this.listener = listener;
    }

    public static void show(Context context, OnConfirmListener listener) {
        LanguageDialog dialog = new LanguageDialog(listener);
        new AlertDialog.Builder(context).setTitle(R.string.til_tanlash)
                .setItems(R.array.til_turlari, dialog)
                .setNegativeButton(android.R.string.cancel, dialog)
                .show();
    }

    /** which is the picked item, or BUTTON_NEGATIVE (below 0) for cancel. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onConfirm(which >= 0, which >= 0 ? String.valueOf(which) : "");
    }
}
