/*
 * Holds one row of the words table with its category. Only the favourite flag can change after
 * construction, and AllWordsAdapter uses that to keep a row in step with the database.
 */
package uz.sidmush.koreyschagaplashing.entity;

/** A word or phrase: its Korean text, its translation ("eng") and whether it is a favourite. */
public class Words {

    private int id;
    private Category category;
    private String kor;
    private String eng;
    /**
     * Changed in memory only; the database write is done separately.
     */
    private boolean favourite;

    public Words(int id, Category category, String kor, String eng, boolean favourite) {
        this.id = id;
        this.category = category;
        this.kor = kor;
        this.eng = eng;
        this.favourite = favourite;
    }

    public int getId() {
        return id;
    }

    public Category getCategory() {
        return category;
    }

    public String getKor() {
        return kor;
    }

    public String getEng() {
        return eng;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
