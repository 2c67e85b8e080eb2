/*
 * Checks the app's start under Robolectric. The SDK is initialised with AdConfig's values, and the
 * launch splash activity shows one ad in its container, then starts AppActivity and finishes. A
 * failed show, or an empty splash unit id, starts AppActivity at once. AdConfig's summary string
 * lists each unit id. Ad answers are posted to the main looper, so the tests idle it through
 * GameHarness.idle before checking what those answers produced.
 */
package org.cocos2dx.javascript.Gromore;

import static org.cocos2dx.javascript.Gromore.GameHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.gamelaoyou.hcmjdt.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartInitialisesSdkWithAdConfig() {
        // No activity is started in this test, so the initialize log is expected from the app's
        // own creation. It must be the first line under that tag, and openAdnTest is expected to
        // be false.
        assertEquals("initialize appId=" + AdConfig.GroMoreAppId + ", appName=" + AdConfig.GroMoreAppName
                        + ", debug=" + AdConfig.GroMoreDebugMode + ", openAdnTest=false",
                ShadowLog.getLogsForTag("GMMediationAdSdk").get(0).msg);
    }

    @Test
    public void launchSplashShowsAdThenOpensGame() {
        // setup() takes the activity through create, start and resume, so the splash asks for its
        // ad here.
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        // Idling for zero time runs the callbacks already posted, such as the load answer, without
        // moving the clock. The ad shows, but its play time has not yet run down.
        idle(0);
        ViewGroup container = splash.findViewById(R.id.splash_container);
        // Exactly one child means the splash ad's view, and nothing else, went into the container.
        assertEquals(1, container.getChildCount());
        // The game must not start while the splash is still on screen.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Moving the clock by PLAY_MILLIS fires the splash's posted end, which leads to the game
        // being started.
        idle(GMBaseAd.PLAY_MILLIS);
        Intent game = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowFailureOpensGame() {
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        idle(0);
        // The stand-in never fails a show: the SDK's call is made here.
        splash.mSplashAdListener.onAdShowFail(new AdError(1, "show failed", 1, "show failed"));
        // A failed show must start the game straight away, with no idle in between.
        Intent game = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
    }

    @Test
    public void emptySplashUnitIdOpensGameAtOnce() {
        // The saved value is put back in finally, so a failed assertion cannot leave the empty id
        // for later code.
        String unitId = AdConfig.GroMoreSplashAdUnitId;
        AdConfig.GroMoreSplashAdUnitId = "";
        try {
            // Only create() runs and nothing idles, so with an empty unit id the game must be
            // started from onCreate itself.
            GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).create().get();
            Intent game = shadowOf(splash).getNextStartedActivity();
            assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
            assertFalse(game.hasExtra("playid"));
        } finally {
            AdConfig.GroMoreSplashAdUnitId = unitId;
        }
    }

    @Test
    public void adConfigStringListsTheAdUnitIds() {
        // The string is "AdConfig:" followed by one line per unit id, each a newline, a space, the
        // field name, a colon and the value, in this fixed order.
        assertEquals("AdConfig:"
                + "\n GroMoreSplashAdUnitId:YOUR_SPLASH_AD_UNIT_ID"
                + "\n GroMoreNativeAdUnitId:YOUR_NATIVE_AD_UNIT_ID"
                + "\n GroMoreRewrdVideoAdUnitId:YOUR_REWARD_VIDEO_AD_UNIT_ID"
                + "\n GroMoreInterstitialAdUnitId:YOUR_INTERSTITIAL_AD_UNIT_ID"
                + "\n GroMoreVideoInterstitialAdUnitId:YOUR_VIDEO_INTERSTITIAL_AD_UNIT_ID"
                + "\n GroMoreBannerAdUnitId:YOUR_BANNER_AD_UNIT_ID", AdConfig.getAdConfigString());
    }
}
