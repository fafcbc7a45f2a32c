/*
 * Drives TouchImageView with hand-built touch events inside the page viewer. A two-finger pinch
 * doubles the zoom about its focus, one finger pans, resetZoom returns to the fit, and a pan past
 * an edge is clamped. The second test checks that ExtendedViewPager's canScroll reports the image
 * as scrollable only in a direction it can still move.
 */
package com.bridetia.learnquran.asanquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {

    private SingleTouchImageViewActivity viewer;
    private TouchImageView image;
    /**
     * Counts onMove calls from the listener set in the first test.
     */
    private int moves;

    @Before
    public void setUp() {
        SingleTouchImageViewActivity.pageNumber = 2;
        viewer = Robolectric.setupActivity(SingleTouchImageViewActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        image = viewer.imageView;
    }

    // One event with a pointer at each (x, y) pair, pointer ids 0, 1, ...
    private void touch(int action, float... xy) {
        // Each pointer takes two values from xy; integer division drops an odd last value.
        int count = xy.length / 2;
        PointerProperties[] properties = new PointerProperties[count];
        PointerCoords[] coords = new PointerCoords[count];
        for (int p = 0; p < count; p++) {
            properties[p] = new PointerProperties();
            properties[p].id = p;
            coords[p] = new PointerCoords();
            coords[p].x = xy[2 * p];
            coords[p].y = xy[2 * p + 1];
        }
        // downTime and eventTime are 0, with no meta or button state and precision 1 on both axes;
        // dispatchTouchEvent routes the event to onTouchEvent.
        image.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    // Pinches apart about (100, 150) until the span doubles.
    private void zoomIn() {
        touch(MotionEvent.ACTION_DOWN, 80, 150);
        // The second finger goes down at index 1, packed into the action's index bits. The focus
        // becomes (100, 150) and the span 20, the mean distance of the two fingers from the focus.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 80, 150, 120, 150);
        // The span rises from 20 to 40 with the focus fixed, so onTouchEvent sets the zoom to 1 ×
        // 40 / 20 = 2 and keeps the image point under (100, 150) in place.
        touch(MotionEvent.ACTION_MOVE, 60, 150, 140, 150);
    }

    @Test
    public void pinchZoomsDragPansAndResetFitsAgain() {
        image.setOnTouchImageViewListener(() -> moves++);
        assertEquals(1f, image.getCurrentZoom(), 0.001f);
        assertEquals(1f, image.getZoomedRect().height(), 0.001f);

        zoomIn();
        assertEquals(2f, image.getCurrentZoom(), 0.001f);
        // Zoom 2 halves the visible fraction of the image's height, from 1 to 0.5.
        assertEquals(0.5f, image.getZoomedRect().height(), 0.001f);
        PointF before = image.getScrollPosition();

        // onTouchEvent leaves the lifted index 1 out, so the focus falls to the remaining finger
        // at (60, 150) and the span to 0. This gives the next one-finger move a matching start.
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 150, 140, 150);
        // The finger goes from (60, 150) to (80, 170), shifting the image 20 right and 20 down, so
        // the image point at the view's centre moves up and left.
        touch(MotionEvent.ACTION_MOVE, 80, 170);
        PointF after = image.getScrollPosition();
        assertTrue(after.x < before.x && after.y < before.y);
        // The zoomed rect is centred on the scroll position while the view lies wholly inside the
        // image.
        assertEquals(after.y, image.getZoomedRect().centerY(), 0.001f);
        // Each MOVE event calls onMove, one in each gesture; down and up events do not.
        assertEquals(2, moves);

        image.resetZoom();
        assertEquals(1f, image.getCurrentZoom(), 0.001f);
        // After the reset the fitted image is centred, so the view's centre is at its middle, 0.5.
        assertEquals(0.5f, image.getScrollPosition().x, 0.001f);
    }

    @Test
    public void dragStopsAtTheEdgeAndThePagerScrollsTheImageOnlyWhileItCanMove() {
        // The pager is built from the activity only to use canScroll, which asks the image whether
        // it can scroll against dx.
        ExtendedViewPager pager = new ExtendedViewPager(viewer);
        // At zoom 1 the image fits the view, so it can't move either way.
        assertFalse(pager.canScroll(image, false, 10, 0, 0));
        assertFalse(pager.canScroll(image, false, -10, 0, 0));
        zoomIn();
        assertTrue(pager.canScroll(image, false, 10, 0, 0));
        assertTrue(pager.canScroll(image, false, -10, 0, 0));
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 150, 140, 150);
        // A 4940-pixel drag to the right is clamped by keepInView to the image's left edge, so the
        // visible rect starts at 0.
        touch(MotionEvent.ACTION_MOVE, 5000, 150);
        assertEquals(0f, image.getZoomedRect().left, 0.001f);
        // dx 10 asks whether the image can scroll left, which needs its left edge below 0; it can
        // still move the other way.
        assertFalse(pager.canScroll(image, false, 10, 0, 0));
        assertTrue(pager.canScroll(image, false, -10, 0, 0));
    }
}
