/*
 * Checks the banner's life in the game activity. It shows inside a frame at the bottom centre of
 * the content view, and a repeated show keeps the same view. A hide removes it, and the next show
 * brings a new view. Clicking the banner closes it, and a freshly loaded banner appears once the
 * main looper runs.
 */
package org.cocos2dx.javascript.Gromore;

import static org.cocos2dx.javascript.Gromore.GameHarness.idle;
import static org.cocos2dx.javascript.Gromore.GameHarness.shown;
import static org.cocos2dx.javascript.Gromore.GameHarness.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    @Test
    public void bannerShowsAtTheBottomHidesAndReloads() {
        AppActivity game = startGame().get();
        GromoreAdManager.loadBannerAd(true);
        idle(0);
        // The banner's view carries the words "Banner AD", which is how GameHarness.shown finds
        // it.
        View banner = shown(game, "Banner AD");
        View frame = (View) banner.getParent();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
                ((FrameLayout.LayoutParams) frame.getLayoutParams()).gravity);
        // The frame is added directly to android.R.id.content, not nested deeper.
        assertSame(game.findViewById(android.R.id.content), frame.getParent());

        GromoreAdManager.loadBannerAd(true);
        // There is no idle here: a banner already on screen is kept rather than loaded and shown
        // again.
        assertSame(banner, shown(game, "Banner AD"));

        GromoreAdManager.loadBannerAd(false);
        idle(0);
        assertNull(shown(game, "Banner AD"));
        // This show comes without an idle, so a banner loaded during the previous idle must appear
        // at once, as a different view.
        GromoreAdManager.loadBannerAd(true);
        View next = shown(game, "Banner AD");
        assertNotNull(next);
        assertNotSame(banner, next);

        // Its close brings a newly loaded banner in its place.
        next.performClick();
        // The click takes the banner off at once. Its replacement appears only after idle(0) lets
        // the new load answer.
        assertNull(shown(game, "Banner AD"));
        idle(0);
        View reloaded = shown(game, "Banner AD");
        assertNotNull(reloaded);
        assertNotSame(next, reloaded);
    }
}
