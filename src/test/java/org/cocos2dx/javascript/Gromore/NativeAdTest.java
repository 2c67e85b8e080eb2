/*
 * Checks the native ad in the game activity. It renders inside the iv_listitem_express frame at
 * the bottom centre. A hide request takes it off at once, and a show after an idle brings a new
 * view. Clicking the ad removes it, and no replacement appears.
 */
package org.cocos2dx.javascript.Gromore;

import static org.cocos2dx.javascript.Gromore.GameHarness.idle;
import static org.cocos2dx.javascript.Gromore.GameHarness.shown;
import static org.cocos2dx.javascript.Gromore.GameHarness.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.gamelaoyou.hcmjdt.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    @Test
    public void nativeAdRendersAtTheBottomHidesReloadsAndGoesOnDislike() {
        AppActivity game = startGame().get();
        GromoreAdManager.loadNativeAd(true);
        idle(0);
        View ad = shown(game, "Native AD");
        View frame = (View) ad.getParent();
        // The ad goes into the frame already in the layout, unlike the banner, whose frame is
        // added to the content view.
        assertEquals(R.id.iv_listitem_express, frame.getId());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
                ((FrameLayout.LayoutParams) frame.getLayoutParams()).gravity);

        // The hide works without idling. The idle after it lets a new native ad load, so the
        // following show needs no idle.
        GromoreAdManager.loadNativeAd(false);
        assertNull(shown(game, "Native AD"));
        idle(0);
        GromoreAdManager.loadNativeAd(true);
        View next = shown(game, "Native AD");
        assertNotNull(next);
        assertNotSame(ad, next);

        // Clicking the native ad must take it off the screen at once.
        next.performClick();
        assertNull(shown(game, "Native AD"));
    }
}
