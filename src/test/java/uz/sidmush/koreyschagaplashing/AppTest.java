/*
 * Robolectric tests that drive the app screen by screen: each builds an activity, acts on its
 * views, menus or dialogs, then checks started intents, list sizes, titles, toasts and dialogs.
 * The helper next takes an activity's next started intent and checks its target class, and open
 * builds that target from the intent so its extras arrive. select and tapCategory open a fresh
 * main screen and choose a drawer item or a category row. The language type is set to "0" before
 * each test. Expected counts and texts depend on the bundled database and string resources.
 */
package uz.sidmush.koreyschagaplashing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uz.sidmush.koreyschagaplashing.games.Lugat;
import uz.sidmush.koreyschagaplashing.games.Tarjimon;
import uz.sidmush.koreyschagaplashing.games.Telegram;
import uz.sidmush.koreyschagaplashing.grammar.grammatik.Alfavit;
import uz.sidmush.koreyschagaplashing.grammar.test.TestMain;
import uz.sidmush.koreyschagaplashing.grammar.topishmoq.TezAytish;
import uz.sidmush.koreyschagaplashing.grammar.topishmoq.Topishmoq;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests set and read the language type and the no-network notice flag through this helper.
     */
    private final SystemHelper helper = SystemHelper.getInstance(app);

    @Before
    public void chooseLatin() {
        helper.setLanguageType("0");
    }

    private static MainActivity main() {
        // setup() moves the activity through create, start and resume and makes it visible, so the
        // layout and options menu exist before a test touches them.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // Each call takes one recorded intent off the queue, so repeated calls walk through
        // several started screens in turn. With none left the result is null and the test fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Activity activity, Class<T> expected) {
        return Robolectric.buildActivity(expected, next(activity, expected)).setup().get();
    }

    private static int count(Activity activity, int id) {
        return ((ListView) activity.findViewById(id)).getCount();
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter inflate and bind a fresh row for that position.
        return list.getAdapter().getView(position, null, list);
    }

    private static CharSequence text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText();
    }

    private static void tap(ListView list, int position) {
        // The position is also passed as the row id, which the click listeners receive.
        list.performItemClick(row(list, position), position, position);
    }

    private static MainActivity select(int itemId) {
        MainActivity main = main();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        return main;
    }

    private static MainActivity tapCategory(int position) {
        MainActivity main = main();
        tap((ListView) main.findViewById(R.id.listView), position);
        return main;
    }

    @Test
    public void startShowsToolbarDrawerCategoriesAndBanner() {
        MainActivity main = main();
        assertEquals(app.getString(R.string.navigation_drawer_open), main.toolbar.getNavigationContentDescription());
        assertEquals(6, count(main, R.id.listView));
        assertEquals("Ad", text(main.getWindow().getDecorView(), R.id.adView));
    }

    @Test
    public void firstStartAsksForLanguageAndSavesOnlyAPickedType() {
        // An empty type makes main() ask for the language.
        helper.setLanguageType("");
        main();
        // Cancelling leaves the stored type empty, so the next start asks again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs work posted by the click before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", helper.getLanguageType());

        main();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 reaches LanguageDialog.onClick as which = 1, so the confirmed type is
        // String.valueOf(1), which is "1".
        shadowOf(dialog).clickOnItem(1);
        assertEquals("1", helper.getLanguageType());
        // A later start does not ask again, and the grammar dialog is in Cyrillic.
        select(R.id.gramatika);
        // The latest alert dialog is unchanged because this start showed none. The grammar dialog
        // is not an AlertDialog, so it is read through ShadowDialog below.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Корейс тили тести", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txttest));
    }

    @Test
    public void grammarRowsOpenTheirScreensAndFinishMain() {
        int[] rows = {R.id.lineralif, R.id.linertopish, R.id.linertezayt, R.id.linertest};
        Class<?>[] screens = {Alfavit.class, Topishmoq.class, TezAytish.class, TestMain.class};
        // Rows expected on each screen, at the same index as rows and screens.
        int[] counts = {9, 3, 3, 3};
        for (int i = 0; i < rows.length; i++) {
            MainActivity main = select(R.id.gramatika);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals("Koreys alfaviti", text(dialog, R.id.txtalif));
            dialog.findViewById(rows[i]).performClick();
            // Tapping a row finishes main before the new screen is opened from its intent.
            assertTrue(main.isFinishing());
            Activity screen = open(main, screens[i].asSubclass(Activity.class));
            assertEquals(counts[i], count(screen, R.id.listWords));
        }
    }

    @Test
    public void backShowsToastThenLeavesWithinTwoSeconds() {
        MainActivity main = main();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(main.findViewById(R.id.nav_view), false);
        main.onBackPressed();
        assertEquals(0, ShadowToast.shownToastCount());
        // On a fresh main screen with the drawer closed, the first press only warns and the second
        // finishes.
        main = main();
        main.onBackPressed();
        assertEquals(app.getString(R.string.ilova_chiqish), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerSharesRatesAndOpensPrivacy() {
        String store = "details?id=uz.sidmush.koreyschagaplashing";
        MainActivity main = select(R.id.menu_share);
        // The share goes through a chooser, whose EXTRA_INTENT carries the actual send intent.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        assertEquals(app.getString(R.string.sharoit), share.getStringExtra(Intent.EXTRA_SUBJECT));

        main = select(R.id.nav_send);
        assertEquals("market://" + store, shadowOf(main).getNextStartedActivity().getDataString());
        // With nothing to take market: links, the store's web page is opened instead.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + store));
        // checkActivities(true) makes startActivity throw when nothing resolves an intent, and
        // only the web intent is given a resolver here.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        main = select(R.id.nav_send);
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());

        // Resolution checks are off again, so the privacy intent starts without a registered
        // handler.
        shadowOf(app).checkActivities(false);
        main = select(R.id.privacy);
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void categoryTapsOpenWordListsAndEverySecondShowsTheInterstitial() {
        MainActivity main = tapCategory(1);
        WordsList first = open(main, WordsList.class);
        assertEquals("Raqamlar", first.getTitle());
        assertEquals("Ikki", text(row((ListView) first.findViewById(R.id.listWords), 1), R.id.txtEng));
        first.onBackPressed();
        assertTrue(first.isFinishing());
        // No toast appears after the first word list closes; the second close below is what shows
        // one.
        assertNull(ShadowToast.getTextOfLatestToast());

        tap((ListView) main.findViewById(R.id.listView), 0);
        open(main, WordsList.class).onBackPressed();
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categories67To69OpenTelegramTranslatorAndDictionary() {
        Telegram telegram = open(tapCategory(3), Telegram.class);
        // Telegram starts two intents: the first one read is the channel view, the next is the
        // main screen.
        assertEquals(app.getString(R.string.telegram_link), shadowOf(telegram).getNextStartedActivity().getDataString());
        next(telegram, MainActivity.class);

        next(tapCategory(4), Tarjimon.class);

        Lugat lugat = open(tapCategory(5), Lugat.class);
        // Nine rows, because allWords() has no filter and so lists every word in the database.
        assertEquals(9, count(lugat, R.id.listWords));
        lugat.onBackPressed();
        next(lugat, MainActivity.class);
    }

    private static Searching search(String text) {
        MainActivity main = main();
        ((SearchView) main.toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery(text, true);
        assertTrue(main.isFinishing());
        return open(main, Searching.class);
    }

    @Test
    public void searchListsMatchesAndOpensTheWordsCategory() {
        Searching searching = search("Rahmat");
        ListView list = searching.findViewById(R.id.listSearching);
        assertEquals(1, list.getCount());
        assertEquals("감사합니다", text(row(list, 0), R.id.txtKor));
        tap(list, 0);
        // Tapping the match opens that word's category, whose title and three rows are checked.
        WordsList words = open(searching, WordsList.class);
        assertEquals("Rahmat", words.getTitle());
        assertEquals(3, count(words, R.id.listWords));

        searching = search("zzz");
        // A query with no match shows the not-found text view.
        assertEquals(View.VISIBLE, searching.findViewById(R.id.txtNoFound).getVisibility());
    }

    private static ListView favourites() {
        MainActivity main = main();
        // Each call builds a new main screen and a new favourites screen, so the list is read from
        // the database again.
        main.toolbar.getMenu().performIdentifierAction(R.id.fav_suzlar, 0);
        return open(main, FavoruiteWords.class).findViewById(R.id.listWords);
    }

    @Test
    public void starredWordsAreListedInFavouritesUntilUnmarked() {
        ListView words = open(tapCategory(2), WordsList.class).findViewById(R.id.listWords);
        // Starring row 1 stores the flag in the database.
        row(words, 1).findViewById(R.id.chkFavourite).performClick();
        ListView favourites = favourites();
        assertEquals(1, favourites.getCount());
        assertEquals("Non", text(row(favourites, 0), R.id.txtEng));
        // Unstarring on the favourites screen leaves its row in place, so a fresh favourites
        // screen is built to see the count drop to 0.
        row(favourites, 0).findViewById(R.id.chkFavourite).performClick();
        assertEquals(0, favourites().getCount());
    }

    @Test
    public void noNetworkNoticeShowsUntilDontShowAgain() {
        // No active network, so the notice check sees no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = new Intent(app, WordsList.class).putExtra("suzlarid", 1);
        Robolectric.buildActivity(WordsList.class, intent).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.internet_yoq), shadowOf(dialog).getMessage());
        // The negative button is "don't show again", which clears the flag.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(helper.isCheckAdsAndNetwork());
        Robolectric.buildActivity(WordsList.class, intent).setup();
        // The latest dialog is unchanged, so the second screen showed no notice.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void translatorShowsMatchesSaysWhenNoneAndRefusesEmptyText() {
        Tarjimon tarjimon = Robolectric.buildActivity(Tarjimon.class).setup().get();
        EditText edtSuz = tarjimon.findViewById(R.id.edtSuz);
        ListView list = tarjimon.findViewById(R.id.listTarjima);
        View button = tarjimon.findViewById(R.id.btnTarjima);
        // Nothing has been typed yet, so the click only shows the enter-a-word toast.
        button.performClick();
        assertEquals(app.getString(R.string.suz_kiriting), ShadowToast.getTextOfLatestToast());

        edtSuz.setText("물");
        button.performClick();
        // A Korean query matches the kor column, and the first match's translation is checked.
        assertEquals("Suv", text(row(list, 0), R.id.txtEng));
        edtSuz.setText("xyz");
        button.performClick();
        // With no matches, the list is emptied and the not-found toast shows.
        assertEquals(0, list.getCount());
        assertEquals(app.getString(R.string.topilmadi), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void testCountsRightAndWrongAnswersAndShowsTheScore() {
        TestMain test = Robolectric.buildActivity(TestMain.class).setup().get();
        ListView listWords = test.findViewById(R.id.listWords);
        for (int i = 0; i < 5; i++) { // only the first answer is right
            // The title is the question's Korean text, so searching it and taking the first match
            // gives the right translation.
            String right = test.dbHelper.searchWords(test.getTitle().toString()).get(0).getEng();
            int position = 0;
            // Finds the right answer on the first question and a wrong one after that. With rows
            // ["A","B","C"] and right "B", i = 0 stops at 1 because "B" matches, while i = 1 stops
            // at 0 because "A" does not.
            while (listWords.getItemAtPosition(position).equals(right) != (i == 0)) {
                position++;
            }
            tap(listWords, position);
            assertEquals(app.getString(i == 0 ? R.string.tugri : R.string.notugri), ShadowToast.getTextOfLatestToast());
        }
        // One right out of five asked: the natija string filled with ball = 1 and savol = 5.
        assertEquals("Natija: 1 / 5", test.getTitle());
    }
}
