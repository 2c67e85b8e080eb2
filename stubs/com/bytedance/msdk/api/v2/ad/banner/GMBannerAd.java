// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {
    private GMBannerAdListener mListener;

    public GMBannerAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        mListener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        load(callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    /**
     * A click on the banner is its close button: it leaves the screen and onAdClosed is called.
     */
    public View getBannerView() {
        View view = placeholder("Banner AD", 0xFFBF360C);
        view.setOnClickListener(v -> {
            destroy();
            mListener.onAdClosed();
        });
        return view;
    }
}
