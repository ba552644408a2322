package uz.sidmush.koreyschagaplashing;

import android.app.Application;

/** The application object. It keeps the id of the category last chosen on the main screen. */
public class InitApplication extends Application {

    private static InitApplication instance;
    private int catandsub_id;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static InitApplication getInstance() {
        return instance;
    }

    public void setCatandsub_id(int catandsub_id) {
        this.catandsub_id = catandsub_id;
    }
}
