package org.cocos2dx.javascript.Gromore;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.cocos2dx.javascript.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Starts the game activity as the program joins it, runs the main looper, and reads what reached
 * the script and the screen.
 */
final class GameHarness {

    static ActivityController<AppActivity> startGame() {
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        idle(0);
        return game;
    }

    static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The script texts handed to evalString, oldest first.
     */
    static List<String> scripts() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    static String lastScript() {
        List<String> scripts = scripts();
        return scripts.isEmpty() ? null : scripts.get(scripts.size() - 1);
    }

    /**
     * The ad view with this word on it inside the activity's content, or null when none is on
     * screen.
     */
    static View shown(Activity activity, String word) {
        return find(activity.findViewById(android.R.id.content), word);
    }

    private static View find(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
