// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

/**
 * Unlike the real SDK, loadAd ignores its ad slot and showFullAd ignores its activity.
 */
public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener mListener;

    public GMFullVideoAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        load(() -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, callback::onFullVideoLoadFail);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        mListener = listener;
    }

    public void showFullAd(Activity activity) {
        play(mListener::onFullVideoAdShow, () -> {
            mListener.onVideoComplete();
            mListener.onRewardVerify(reward());
            mListener.onFullVideoAdClosed();
        });
    }
}
