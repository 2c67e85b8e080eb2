/*
 * Checks one video interstitial cycle. After an idle the ad shows and IsShowingInterstitial turns
 * true. When the play time ends, the script gets onVideoInterstitialAdRewards with the ad's eCPM,
 * the flag clears, and AdManager.isLoadVideoInterstitial is set for the next ad.
 */
package org.cocos2dx.javascript.Gromore;

import static org.cocos2dx.javascript.Gromore.GameHarness.idle;
import static org.cocos2dx.javascript.Gromore.GameHarness.lastScript;
import static org.cocos2dx.javascript.Gromore.GameHarness.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoInterstitialAdTest {

    @Test
    public void videoInterstitialLoadsShowsRewardsAndReloadsAfterClose() {
        startGame();
        GromoreAdManager.loadVideoInterstitialAd(true);
        idle(0);
        assertTrue(GromoreAdManager.IsShowingInterstitial());

        idle(GMBaseAd.PLAY_MILLIS);
        // The reward report is sent at the close, not at the show, and it carries 120.00 from
        // getPreEcpm.
        assertEquals("window['GromoreSDK'].onVideoInterstitialAdRewards(120.00);", lastScript());
        assertFalse(GromoreAdManager.IsShowingInterstitial());
        assertTrue("a new video interstitial loads", AdManager.isLoadVideoInterstitial);
    }
}
