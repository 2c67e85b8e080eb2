/*
 * Checks what starting the game activity sets up and what reaches the script. Starting it adds the
 * native ad frame and leaves a rewarded ad ready. Destroying it takes a shown banner off the
 * screen. Messages sent through callSDKJSCallback and callJS reach evalString as the listed script
 * texts, in call order, once the main looper runs.
 */
package org.cocos2dx.javascript.Gromore;

import static org.cocos2dx.javascript.Gromore.GameHarness.idle;
import static org.cocos2dx.javascript.Gromore.GameHarness.scripts;
import static org.cocos2dx.javascript.Gromore.GameHarness.shown;
import static org.cocos2dx.javascript.Gromore.GameHarness.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.gamelaoyou.hcmjdt.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

    @Test
    public void gameStartLoadsFirstRewardAdAndDestroyReleasesAds() {
        ActivityController<AppActivity> game = startGame();
        // The native frame is in the view tree from the start, before any native ad is asked for.
        assertNotNull(game.get().findViewById(R.id.iv_listitem_express));
        // The single idle inside startGame is enough for the first rewarded ad to load.
        assertTrue(AdManager.getAdManager().isRewardReady());

        GromoreAdManager.loadBannerAd(true);
        idle(0);
        View banner = shown(game.get(), "Banner AD");
        assertNotNull(banner);
        // destroy() reaches AppActivity.onDestroy, which calls AdManager.onDestroy, and this must
        // detach the banner from its parent.
        game.destroy();
        assertNull(banner.getParent());
    }

    @Test
    public void messagesReachTheScript() {
        startGame();
        GromoreAdManager.callSDKJSCallback("login", "{\"ok\":1}");
        // A null argument gives a call with only the name, and no trailing comma.
        GromoreAdManager.callSDKJSCallback("logout", null);
        GromoreAdManager.callJS("window.pause", null);
        // The scripts reach the bridge only once the main looper runs.
        idle(0);
        assertEquals(Arrays.asList("window.SendMsg2Cocos(\"login\", {\"ok\":1});",
                "window.SendMsg2Cocos(\"logout\");", "window.pause();"), scripts());
    }
}
