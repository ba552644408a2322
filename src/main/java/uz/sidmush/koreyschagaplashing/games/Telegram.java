/*
 * Leaves at once without showing a layout: it opens the channel link taken from resources and then
 * finishes itself.
 */
package uz.sidmush.koreyschagaplashing.games;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import uz.sidmush.koreyschagaplashing.MainActivity;
import uz.sidmush.koreyschagaplashing.R;

/** Opens the Telegram channel above MainActivity, so back from it returns there. */
public class Telegram extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent channel = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.telegram_link)));
        // Both intents start as one stack with the main screen underneath, so leaving the channel
        // view lands on MainActivity.
        startActivities(new Intent[]{new Intent(this, MainActivity.class), channel});
        finish();
    }
}
