/*
 * Checks how rewarded ad requests are refused. With an empty unit id the first load fails, and the
 * script gets onLoadRewardAd with status false and that error code. For 10 s after the error, a
 * show request is refused and no ad loads; after that a new load succeeds. While a shown ad's
 * replacement is still loading, each further request gets the same refusal.
 */
package org.cocos2dx.javascript.Gromore;

import static org.cocos2dx.javascript.Gromore.GameHarness.idle;
import static org.cocos2dx.javascript.Gromore.GameHarness.lastScript;
import static org.cocos2dx.javascript.Gromore.GameHarness.scripts;
import static org.cocos2dx.javascript.Gromore.GameHarness.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RewardAdErrorTest {
    /**
     * The refusal the script receives, with status false and errCode -1000 written as a JSON
     * string.
     */
    private static final String REFUSED =
            "window['GromoreSDK'].onLoadRewardAd({\"status\":false,\"errCode\":\"-1000\"});";

    @Test
    public void loadErrorAndShowRequestsWithoutReadyAdAreRefused() {
        String unitId = AdConfig.GroMoreRewrdVideoAdUnitId;
        // The id is emptied before startGame, so the game's first rewarded load fails.
        AdConfig.GroMoreRewrdVideoAdUnitId = "";
        startGame();
        assertEquals("window['GromoreSDK'].onLoadRewardAd({\"status\":false,\"errCode\":\""
                + GMBaseAd.ERROR_EMPTY_UNIT_ID + "\"});", lastScript());

        // Refused for 10 s after the error, then a new load starts.
        AdConfig.GroMoreRewrdVideoAdUnitId = unitId;
        // At 9 s the 10 s wait has not ended, so the request that follows is refused.
        idle(9000);
        GromoreAdManager.loadRewardAd(true);
        idle(0);
        assertEquals(REFUSED, lastScript());
        assertFalse(AdManager.getAdManager().isRewardReady());
        // This second ends the wait, and the load started then answers within the same idle, so an
        // ad is ready by its end.
        idle(1000);
        assertTrue(AdManager.getAdManager().isRewardReady());

        // While the ad shows none is ready: a load starts, and a request during it is refused too.
        GromoreAdManager.loadRewardAd(true);
        // The request on the line before shows the ready ad and starts a new load. These two
        // arrive while that load is pending, and each is refused.
        GromoreAdManager.loadRewardAd(true);
        GromoreAdManager.loadRewardAd(true);
        int before = scripts().size();
        idle(0);
        // Only scripts delivered during the idle are counted, and they are just the two refusals,
        // one per extra request.
        assertEquals(Arrays.asList(REFUSED, REFUSED), scripts().subList(before, scripts().size()));
        // The load started by the show has answered by the end of the same idle.
        assertTrue(AdManager.getAdManager().isRewardReady());
    }
}
