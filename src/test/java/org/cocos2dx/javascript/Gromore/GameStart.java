package org.cocos2dx.javascript.Gromore;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: does the Android host's part and no more. Robolectric creates the app from the
 * manifest; this launches the launcher activity, runs the main looper so the splash ad shows and
 * closes, then starts the activity the splash asked for. Run it with the app's log on stdout:
 * mvn -q test -Dtest=GameStart -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = launch(launch);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        launch(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static Activity launch(Intent intent) throws Exception {
        System.out.println("start " + intent.getComponent().getClassName());
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }
}
