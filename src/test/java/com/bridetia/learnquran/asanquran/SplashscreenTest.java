/*
 * Checks that the splash screen, after three seconds of main-looper time, starts the main menu and
 * finishes itself.
 */
package com.bridetia.learnquran.asanquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

    @Test
    public void splashOpensTheMenuWhenItsAnimationEnds() {
        Splashscreen splash = Robolectric.setupActivity(Splashscreen.class);
        // idleFor advances the looper's clock by three seconds, running anything posted with a
        // delay up to then, such as the splash's hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
