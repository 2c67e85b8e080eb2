/*
 * Checks a full rewarded ad cycle. After setUserId, a load request keeps the ready ad, and a show
 * request uses it up. The close reaches the script 500 ms after the play time ends, as
 * onRewardAdClosed with a JSON reward holding name, amount, status and rewardClickNum. By then a
 * new rewarded ad is ready.
 */
package org.cocos2dx.javascript.Gromore;

import static org.cocos2dx.javascript.Gromore.GameHarness.idle;
import static org.cocos2dx.javascript.Gromore.GameHarness.lastScript;
import static org.cocos2dx.javascript.Gromore.GameHarness.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {
    private static final String CLOSED = "window['GromoreSDK'].onRewardAdClosed(";

    @Test
    public void readyRewardAdShowsAndReportsTheRewardAfterClose() throws Exception {
        startGame();
        GromoreAdManager.setUserId("u1");
        // false asks only for a load, and an ad that is already ready is kept, not replaced.
        GromoreAdManager.loadRewardAd(false);
        assertTrue("a ready ad is kept", AdManager.getAdManager().isRewardReady());

        GromoreAdManager.loadRewardAd(true);
        idle(0);
        assertFalse("the shown ad is used up", AdManager.getAdManager().isRewardReady());
        // One millisecond before the report is due, the close must not yet have reached the
        // script.
        idle(GMBaseAd.PLAY_MILLIS + 499);
        assertFalse(String.valueOf(lastScript()).startsWith(CLOSED));

        // At PLAY_MILLIS + 500 ms the close report arrives.
        idle(1);
        String script = lastScript();
        assertTrue(script, script.startsWith(CLOSED) && script.endsWith(");"));
        // Cutting the prefix and the trailing ");" leaves the JSON object to parse.
        JSONObject reward = new JSONObject(script.substring(CLOSED.length(), script.length() - 2));
        assertEquals("reward", reward.getString("name"));
        assertEquals(1, reward.getInt("amount"));
        assertTrue(reward.getBoolean("status"));
        // 0 because the ad was never clicked during its play.
        assertEquals(0, reward.getInt("rewardClickNum"));
        assertTrue("a new rewarded ad loads", AdManager.getAdManager().isRewardReady());
    }
}
