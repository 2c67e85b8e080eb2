package org.cocos2dx.javascript.Gromore;

import static org.cocos2dx.javascript.Gromore.GameHarness.idle;
import static org.cocos2dx.javascript.Gromore.GameHarness.scripts;
import static org.cocos2dx.javascript.Gromore.GameHarness.shown;
import static org.cocos2dx.javascript.Gromore.GameHarness.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPriorityTest {

    @Test
    public void higherAdsRefuseAndHideLowerOnes() {
        AppActivity game = startGame().get();
        GromoreAdManager.loadBannerAd(true);
        idle(0);
        assertNotNull(shown(game, "Banner AD"));

        // An allowed native hides the banner; while it is open a banner is refused.
        GromoreAdManager.loadNativeAd(true);
        idle(0);
        assertNotNull(shown(game, "Native AD"));
        assertNull(shown(game, "Banner AD"));
        GromoreAdManager.loadBannerAd(true);
        idle(0);
        assertNull(shown(game, "Banner AD"));

        // An allowed interstitial hides the native; while it is open a splash is refused.
        GromoreAdManager.loadInterstitialAd(true);
        idle(0);
        assertTrue(GromoreAdManager.IsShowingInterstitial());
        assertNull(shown(game, "Native AD"));
        GromoreAdManager.AppReback_TimeOut("x");
        idle(0);
        assertNull(shown(game, "Splash AD"));
        idle(GMBaseAd.PLAY_MILLIS);

        // While a rewarded ad is open, an interstitial and a splash are refused.
        GromoreAdManager.loadRewardAd(true);
        int before = scripts().size();
        GromoreAdManager.loadInterstitialAd(true);
        GromoreAdManager.AppReback_TimeOut("x");
        idle(0);
        assertEquals(before, scripts().size());
        assertFalse(GromoreAdManager.IsShowingInterstitial());
        assertNull(shown(game, "Splash AD"));
    }
}
