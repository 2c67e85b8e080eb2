/*
 * Checks the splash that AppReback_TimeOut shows over the running game. It appears in the content
 * view after the looper runs and goes when its play time ends. A splash loaded after that close
 * then shows at once on the next call, as a new view.
 */
package org.cocos2dx.javascript.Gromore;

import static org.cocos2dx.javascript.Gromore.GameHarness.idle;
import static org.cocos2dx.javascript.Gromore.GameHarness.shown;
import static org.cocos2dx.javascript.Gromore.GameHarness.startGame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReturnSplashAdTest {

    @Test
    public void splashShowsOverTheGameAndGoesWhenItCloses() {
        AppActivity game = startGame().get();
        GromoreAdManager.AppReback_TimeOut("x");
        idle(0);
        View splash = shown(game, "Splash AD");
        assertNotNull(splash);

        // Moving the clock by PLAY_MILLIS runs the splash's end, which removes it.
        idle(GMBaseAd.PLAY_MILLIS);
        assertNull(shown(game, "Splash AD"));

        // The splash loaded after the close shows at once.
        GromoreAdManager.AppReback_TimeOut("x");
        // There is no idle before this check, so the second call must show a splash that was
        // already loaded.
        View next = shown(game, "Splash AD");
        assertNotNull(next);
        assertNotSame(splash, next);
    }
}
