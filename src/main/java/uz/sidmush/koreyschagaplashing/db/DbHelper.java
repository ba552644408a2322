/*
 * Opens koreys.db at version 1. Only when the file does not exist yet, it builds the database by
 * running the bundled script one statement at a time. Every words query shares one SELECT that
 * joins each word to its category and appends a WHERE clause with bound arguments. It maps each
 * row to a Words object holding its own Category. Favourites live in words.favourite as 1 or 0.
 */
package uz.sidmush.koreyschagaplashing.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import uz.sidmush.koreyschagaplashing.R;
import uz.sidmush.koreyschagaplashing.entity.Category;
import uz.sidmush.koreyschagaplashing.entity.Words;

/** The phrase database, created from res/raw/koreys.sql on first use. */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * Column positions 0 to 5 here are the indexes that words() reads, so changing their order
     * breaks that mapping.
     */
    private static final String SELECT_WORDS = "SELECT w.id, w.kor, w.eng, w.favourite, c.id, c.title"
            + " FROM words w JOIN category c ON c.id = w.category_id";
    private final Context context;

    public DbHelper(Context context) {
        super(context, "koreys.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The script is split wherever a semicolon is followed by any whitespace. For example,
        // "CREATE TABLE a(x);\nINSERT INTO a VALUES(1);" gives two statements, and the final
        // semicolon leaves no empty one.
        Scanner statements = new Scanner(context.getResources().openRawResource(R.raw.koreys), "UTF-8")
                .useDelimiter(";\\s*");
        while (statements.hasNext()) {
            db.execSQL(statements.next());
        }
        statements.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Category> allCategories() {
        List<Category> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, title FROM category ORDER BY id", null);
        while (cursor.moveToNext()) {
            list.add(new Category(cursor.getInt(0), cursor.getString(1)));
        }
        cursor.close();
        return list;
    }

    public List<Words> allWords(int categoryId) {
        return words(" WHERE w.category_id = ?", String.valueOf(categoryId));
    }

    public List<Words> allWords() {
        return words("");
    }

    /** Words whose Korean text or translation contains the word. */
    public List<Words> searchWords(String word) {
        // For "Rah" the pattern is "%Rah%", which matches "Rahmat" in either column.
        String like = "%" + word + "%";
        return words(" WHERE w.kor LIKE ? OR w.eng LIKE ?", like, like);
    }

    public List<Words> favouriteWords() {
        return words(" WHERE w.favourite = 1");
    }

    public void setFavourite(int wordId, boolean favourite) {
        getWritableDatabase().execSQL("UPDATE words SET favourite = ? WHERE id = ?", new Object[]{favourite ? 1 : 0, wordId});
    }

    private List<Words> words(String where, String... args) {
        List<Words> list = new ArrayList<>();
        // The where text goes between the join and ORDER BY, and each ? in it is bound, in order,
        // to args.
        Cursor cursor = getReadableDatabase().rawQuery(SELECT_WORDS + where + " ORDER BY w.id", args);
        while (cursor.moveToNext()) {
            Category category = new Category(cursor.getInt(4), cursor.getString(5));
            list.add(new Words(cursor.getInt(0), category, cursor.getString(1), cursor.getString(2),
                    cursor.getInt(3) == 1));
        }
        cursor.close();
        return list;
    }
}
