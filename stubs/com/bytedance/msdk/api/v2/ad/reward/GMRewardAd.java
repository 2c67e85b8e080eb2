// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.UUID;

/**
 * Unlike the real SDK, loadAd ignores its ad slot, showRewardAd ignores its activity, and no click
 * or skip is ever reported.
 */
public class GMRewardAd extends GMBaseAd {
    private final String mRequestId = UUID.randomUUID().toString();
    private GMRewardedAdListener mListener;

    public GMRewardAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    public void showRewardAd(Activity activity) {
        play(mListener::onRewardedAdShow, () -> {
            mListener.onVideoComplete();
            mListener.onRewardVerify(reward());
            mListener.onRewardedAdClosed();
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo(getPreEcpm(), getAdNetworkRitId(), mRequestId, ADN_NAME, 0);
    }
}
