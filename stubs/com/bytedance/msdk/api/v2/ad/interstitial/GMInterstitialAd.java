// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

/**
 * Unlike the real SDK, loadAd ignores its ad slot and showAd ignores its activity.
 */
public class GMInterstitialAd extends GMBaseAd {
    private GMInterstitialAdListener mListener;

    public GMInterstitialAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd(GMAdSlotInterstitial adSlot, GMInterstitialAdLoadCallback callback) {
        load(callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void showAd(Activity activity) {
        play(mListener::onInterstitialShow, mListener::onInterstitialClosed);
    }
}
