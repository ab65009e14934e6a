/*
 * Checks the reading screens as a user meets them: the page each WebView loads, where Next and
 * Back lead, and the popup menu on every screen. page reads, through Robolectric's shadow, the
 * HTML a screen passed to loadDataWithBaseURL. assertOpened takes started intents one at a time,
 * so each tap is followed by exactly one check of what it opened. Screens are built with
 * Robolectric.buildActivity, and nothing is really launched.
 */
package com.cybetix.knowmarpol;

import static com.cybetix.knowmarpol.Screens.assertOpened;
import static com.cybetix.knowmarpol.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

    /**
     * Only pages loaded through loadDataWithBaseURL are seen here, and only the most recent one.
     */
    private static String page(Activity activity) {
        WebView webView = activity.findViewById(R.id.webView1);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void launcherShowsHomeOnItsColourAndNextOpensOverview() {
        // The launch intent comes from the manifest's launcher entry, so this pins MainActivity as
        // the start screen.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cybetix.knowmarpol");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(page(home).contains("<font color='white'>"));
        assertTrue(page(home).contains("your companion to keep you updated with MARPOL knowledge"));
        WebView webView = home.findViewById(R.id.webView1);
        // Besides using the white font, the WebView itself must carry the home colour as its
        // background.
        assertEquals(home.getColor(R.color.home), shadowOf(webView).getBackgroundColor());

        tap(home, "Next");
        assertOpened(home, KnowMarpol.class);
    }

    @Test
    public void eachReadingScreenShowsItsPageAndItsButtonsOpenItsNeighbours() {
        // Each row holds the screen, a phrase its page must contain, where Next leads and where
        // Back leads. Amendments sits in the chain between Annex6 and MarpolUpdates and has its
        // own test below.
        Object[][] screens = {
                {KnowMarpol.class, "1973 as modified by the Protocol of 1978", Annex1.class, MainActivity.class},
                {Annex1.class, "Prevention of Pollution by Oil", Annex2.class, KnowMarpol.class},
                {Annex2.class, "Noxious Liquid Substances", Annex3.class, Annex1.class},
                {Annex3.class, "Packaged Form", Annex4.class, Annex2.class},
                {Annex4.class, "Pollution by Sewage", Annex5.class, Annex3.class},
                {Annex5.class, "Pollution by Garbage", Annex6.class, Annex4.class},
                {Annex6.class, "Air Pollution from Ships", Amendments.class, Annex5.class},
                {MarpolUpdates.class, "MARPOL Annex V - entered into force", FrequentQuest.class, Amendments.class},
                {FrequentQuest.class, "How are MARPOL Regulations enforced?", IntroTest.class, MarpolUpdates.class},
                {IntroTest.class, "Multiple Choice Questions", TrueFalse.class, FrequentQuest.class},
        };
        Set<String> pages = new HashSet<>();
        for (Object[] row : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) row[0]).setup().get();
            String page = page(screen);
            assertTrue(row[0] + " shows " + page, page.contains((String) row[1]));
            // Set.add returns false for a page already seen, so no two screens may load the same
            // HTML.
            assertTrue(pages.add(page));

            tap(screen, "Next");
            assertOpened(screen, (Class<? extends Activity>) row[2]);
            // Next and Back are tapped on the same instance. The Next intent was taken above, so
            // this check sees only Back's.
            tap(screen, "Back");
            assertOpened(screen, (Class<? extends Activity>) row[3]);
        }
    }

    @Test
    public void annex6NextOpensAmendmentsWhichLeadsOnToUpdatesAndBack() {
        Annex6 annex6 = Robolectric.buildActivity(Annex6.class).setup().get();
        tap(annex6, "Next");
        Intent opened = assertOpened(annex6, Amendments.class);

        Amendments amendments = Robolectric.buildActivity(Amendments.class, opened).setup().get();
        assertTrue(page(amendments).contains("Main Amendments to MARPOL"));
        assertTrue(page(amendments).contains("0.50% m/m"));
        tap(amendments, "Next");
        assertOpened(amendments, MarpolUpdates.class);
        tap(amendments, "Back");
        assertOpened(amendments, Annex6.class);
    }

    @Test
    public void everyScreensPopupMenuListsSixteenItemsThatOpenTheirScreens() {
        // Each entry is an id, its title and the screen it opens, in the menu's order; the four
        // template items all open IntroTest.
        Object[][] items = {
                {R.id.home, "Home", MainActivity.class}, {R.id.km, "Know MARPOL", KnowMarpol.class},
                {R.id.annex1, "Annex I", Annex1.class}, {R.id.annex2, "Annex II", Annex2.class},
                {R.id.annex3, "Annex III", Annex3.class}, {R.id.annex4, "Annex IV", Annex4.class},
                {R.id.annex5, "Annex V", Annex5.class}, {R.id.annex6, "Annex VI", Annex6.class},
                {R.id.amend, "Amendments", Amendments.class}, {R.id.update, "MARPOL Updates", MarpolUpdates.class},
                {R.id.faq, "FAQ", FrequentQuest.class}, {R.id.introtest, "Test", IntroTest.class},
                {R.id.temp1, "Template 1", IntroTest.class}, {R.id.temp2, "Template 2", IntroTest.class},
                {R.id.temp3, "Template 3", IntroTest.class}, {R.id.temp4, "Template 4", IntroTest.class},
        };
        Class<?>[] screens = {MainActivity.class, KnowMarpol.class, Annex1.class, Annex2.class,
                Annex3.class, Annex4.class, Annex5.class, Annex6.class, Amendments.class,
                MarpolUpdates.class, FrequentQuest.class, IntroTest.class, TrueFalse.class, Score.class};
        for (Class<?> type : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) type).setup().get();
            // The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to inflate into,
            // with no action bar needed.
            Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
            assertTrue(screen.onCreateOptionsMenu(menu));
            assertEquals(16, menu.size());
            for (int i = 0; i < items.length; i++) {
                assertEquals(items[i][0], menu.getItem(i).getItemId());
                assertEquals(items[i][1], menu.getItem(i).getTitle().toString());
                // The return value is not checked; what counts is the one screen each item starts.
                screen.onOptionsItemSelected(menu.getItem(i));
                @SuppressWarnings("unchecked")
                Class<? extends Activity> target = (Class<? extends Activity>) items[i][2];
                assertOpened(screen, target);
            }
            // No item may start more than one screen.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}
