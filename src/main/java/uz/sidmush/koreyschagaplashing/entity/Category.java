package uz.sidmush.koreyschagaplashing.entity;

/** A phrase category. The main list shows its title. */
public class Category {

    private int id;
    private String title;

    public Category(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
