/*
 * Checks the main menu's buttons. Each test clicks a view by id and inspects the intent the menu
 * started next, along with the ads' loaded state before and after. The ads finish loading only
 * when the main looper runs what loadAd posted, so setUp idles the looper before any test reads
 * isLoaded.
 */
package com.bridetia.learnquran.asanquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Prefix shared by the share text, the more link and the rate link.
     */
    private static final String STORE = "https://play.google.com/store/apps/";

    private MainActivity menu;

    @Before
    public void setUp() {
        menu = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the intent the click started, or null if it started none; each call takes that
     * intent off the shadow's queue.
     */
    private Intent click(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void startShowsTheLoadedInterstitialAndOpensTheList() {
        // The ad is loaded here only because setUp idled the looper; show clears the flag, so
        // false afterwards shows the start button showed it.
        assertTrue(menu.interstitialAd.isLoaded());
        assertEquals(List_Book.class.getName(), click(R.id.start).getComponent().getClassName());
        assertFalse(menu.interstitialAd.isLoaded());
    }

    @Test
    public void aboutShowsTheLoadedRewardedAdAndOpensTheAboutScreen() {
        assertTrue(menu.rewardVideoAd.isLoaded());
        Intent about = click(R.id.aboutid);
        assertFalse(menu.rewardVideoAd.isLoaded());
        assertEquals(About_Us.class.getName(), about.getComponent().getClassName());
        // Setting up About_Us from the very intent the menu sent checks that its banner view is in
        // place after setup.
        assertNotNull(Robolectric.buildActivity(About_Us.class, about).setup().get().adView);
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        Intent chooser = click(R.id.Share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(menu.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(STORE + "details?id=" + menu.getPackageName()));
    }

    @Test
    public void moreAndRateUsOpenTheStore() {
        Intent more = click(R.id.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // Only the prefix is checked, not the developer id after it.
        assertTrue(more.getDataString().startsWith(STORE + "developer?id="));
        Intent rate = click(R.id.RateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + "details?id=" + menu.getPackageName(), rate.getDataString());
    }

    @Test
    public void exitClosesTheMenu() {
        click(R.id.Exit);
        // isFinishing turns true once finish has been called on the menu.
        assertTrue(menu.isFinishing());
    }
}
