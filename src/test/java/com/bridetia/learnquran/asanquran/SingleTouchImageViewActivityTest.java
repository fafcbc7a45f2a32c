/*
 * Checks the page viewer: turning pages, stopping at the first and last page, saving a page to
 * external storage, sharing it through the media store, and showing the interstitial on page
 * views. The viewer reads its page and an ad counter from static fields, so open sets both before
 * each launch. It then idles the main looper so posted ad loads finish before a test runs.
 */
package com.bridetia.learnquran.asanquran;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SingleTouchImageViewActivityTest {

    /**
     * pageNumber must be set before setup, as the viewer reads it when it starts; adNum is zeroed
     * so every launch starts from the same ad count.
     */
    private static SingleTouchImageViewActivity open(int page) {
        SingleTouchImageViewActivity.pageNumber = page;
        SingleTouchImageViewActivity.adNum = 0;
        SingleTouchImageViewActivity viewer = Robolectric.setupActivity(SingleTouchImageViewActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    private static String label(SingleTouchImageViewActivity viewer) {
        return ((TextView) viewer.findViewById(R.id.page_nmbr)).getText().toString();
    }

    @Test
    public void nextAndPreviousTurnThePageAndTheLabel() {
        SingleTouchImageViewActivity viewer = open(3);
        // The label pads with spaces and shows the page out of 10, the page count these tests
        // expect.
        assertEquals("    page #    3/10", label(viewer));
        viewer.findViewById(R.id.Next_page).performClick();
        assertEquals(4, SingleTouchImageViewActivity.pageNumber);
        assertEquals("    page #    4/10", label(viewer));
        viewer.findViewById(R.id.Previous_page).performClick();
        viewer.findViewById(R.id.Previous_page).performClick();
        assertEquals(2, SingleTouchImageViewActivity.pageNumber);
        // Two turns back from page 4 land on 2, and this label is matched exactly, letters and
        // spaces alike.
        assertEquals("    Page #    2/10", label(viewer));
    }

    @Test
    public void pagesStopAtTheFirstAndTheLast() {
        SingleTouchImageViewActivity viewer = open(1);
        viewer.findViewById(R.id.Previous_page).performClick();
        assertEquals(1, SingleTouchImageViewActivity.pageNumber);
        assertEquals("    page #    1/10", label(viewer));
        // Saving after the refused turn writes P_1, confirming the viewer still holds page 1.
        viewer.findViewById(R.id.save).performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "BookPages/P_1.png").isFile());

        viewer = open(10);
        // Next on page 10, the last, leaves the page at 10.
        viewer.findViewById(R.id.Next_page).performClick();
        assertEquals(10, SingleTouchImageViewActivity.pageNumber);
    }

    @Test
    public void saveCopiesThePageAndSaysSo() throws Exception {
        SingleTouchImageViewActivity viewer = open(7);
        viewer.findViewById(R.id.save).performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "BookPages/P_7.png");
        // The saved file must match the asset byte for byte; the asset's name pads the page to
        // three digits, page007, while the saved name is P_7.
        try (InputStream page = viewer.getAssets().open("book/page007.png")) {
            assertArrayEquals(page.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        // The newest dialog's message must name the BookPages folder, telling the reader where the
        // page went.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("BookPages"));
    }

    @Test
    public void shareSendsThePageImageThroughAChooser() {
        SingleTouchImageViewActivity viewer = open(5);
        viewer.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared item is typed image/jpeg and must carry a stream extra.
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // No toast may have been shown on a successful share.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsNothingWhenTheMediaStoreRefusesTheImage() {
        // With RefusingProvider under the media store authority, every insert returns null, so the
        // viewer has no uri to share and must start no chooser.
        Robolectric.setupContentProvider(RefusingProvider.class, MediaStore.AUTHORITY);
        SingleTouchImageViewActivity viewer = open(5);
        viewer.findViewById(R.id.share).performClick();
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }

    /** A media store whose every insert fails. */
    public static class RefusingProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Queries find nothing and return no cursor.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Returning null here is the refusal the share test relies on.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void everyFifthPageViewShowsTheInterstitialAndTheNextIsLoaded() {
        SingleTouchImageViewActivity viewer = open(1);
        // With the opening view and three turns, four pages have been viewed, so the ad is still
        // loaded; the fifth view below shows it.
        for (int turn = 0; turn < 3; turn++) {
            viewer.findViewById(R.id.Next_page).performClick();
        }
        assertTrue(viewer.interstitialAd.isLoaded());
        viewer.findViewById(R.id.Next_page).performClick();
        // show clears the loaded flag at once.
        assertFalse(viewer.interstitialAd.isLoaded());
        // A new load only completes when the main looper runs what loadAd posted, so the ad reads
        // as loaded again only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.interstitialAd.isLoaded());
    }
}
