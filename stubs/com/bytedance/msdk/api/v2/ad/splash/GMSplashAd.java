// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    private GMSplashAdListener mListener;

    public GMSplashAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        mListener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo requestInfo, GMSplashAdLoadCallback callback) {
        loadAd(adSlot, callback);
    }

    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        load(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    /**
     * Fills the container and counts down: onAdDismiss a few seconds after onAdShow.
     */
    public void showAd(ViewGroup container) {
        play(() -> {
            container.addView(placeholder("Splash AD", 0xFF1565C0), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mListener.onAdShow();
        }, mListener::onAdDismiss);
    }
}
