// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

public class GMUnifiedNativeAd extends GMBaseAd {

    public GMUnifiedNativeAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        load(() -> callback.onAdLoaded(Collections.singletonList(new GMNativeAd(mActivity, mUnitId))),
                callback::onAdLoadedFail);
    }
}
