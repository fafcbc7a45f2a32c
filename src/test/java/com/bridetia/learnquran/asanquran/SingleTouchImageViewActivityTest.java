package com.bridetia.learnquran.asanquran;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SingleTouchImageViewActivityTest {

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
        assertEquals("    page #    3/10", label(viewer));
        viewer.findViewById(R.id.Next_page).performClick();
        assertEquals(4, SingleTouchImageViewActivity.pageNumber);
        assertEquals("    page #    4/10", label(viewer));
        viewer.findViewById(R.id.Previous_page).performClick();
        viewer.findViewById(R.id.Previous_page).performClick();
        assertEquals(2, SingleTouchImageViewActivity.pageNumber);
        assertEquals("    Page #    2/10", label(viewer));
    }

    @Test
    public void pagesStopAtTheFirstAndTheLast() {
        SingleTouchImageViewActivity viewer = open(1);
        viewer.findViewById(R.id.Previous_page).performClick();
        assertEquals(1, SingleTouchImageViewActivity.pageNumber);
        assertEquals("    page #    1/10", label(viewer));
        viewer.findViewById(R.id.save).performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "BookPages/P_1.png").isFile());

        viewer = open(10);
        viewer.findViewById(R.id.Next_page).performClick();
        assertEquals(10, SingleTouchImageViewActivity.pageNumber);
    }

    @Test
    public void saveCopiesThePageAndSaysSo() throws Exception {
        SingleTouchImageViewActivity viewer = open(7);
        viewer.findViewById(R.id.save).performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "BookPages/P_7.png");
        try (InputStream page = viewer.getAssets().open("book/page007.png")) {
            assertArrayEquals(page.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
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
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void everyFifthPageViewShowsTheInterstitialAndTheNextIsLoaded() {
        SingleTouchImageViewActivity viewer = open(1);
        for (int turn = 0; turn < 3; turn++) {
            viewer.findViewById(R.id.Next_page).performClick();
        }
        assertTrue(viewer.interstitialAd.a());
        viewer.findViewById(R.id.Next_page).performClick();
        assertFalse(viewer.interstitialAd.a());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.interstitialAd.a());
    }
}
