/*
 * Runs the app's launch path under Robolectric. It asks the package manager for the package's
 * launcher intent, then sets up the activity that intent names. It advances the main looper three
 * seconds, then sets up whatever activity the first one started next. It prints each screen's
 * class name so a run shows the hand-off.
 */
package com.bridetia.learnquran.asanquran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in its host, Robolectric, as Android's launcher would: mvn test -Dtest=Launch. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bridetia.learnquran.asanquran");
        Activity splash = start(launcher);
        System.out.println("Showing: " + splash.getLocalClassName());
        // idleFor moves the looper's clock ahead, running work posted with a delay up to three
        // seconds. If nothing has been started by then, getNextStartedActivity gives null and
        // start fails on getComponent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity next = start(shadowOf(splash).getNextStartedActivity());
        System.out.println("Showing: " + next.getLocalClassName());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component; asSubclass throws ClassCastException when
        // the named class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, as the system would before
        // showing it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
