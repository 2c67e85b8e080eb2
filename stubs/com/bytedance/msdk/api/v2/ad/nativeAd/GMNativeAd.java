// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMNativeAd extends GMBaseAd {
    private GMDislikeCallback mDislikeCallback;
    private GMNativeExpressAdListener mListener;

    GMNativeAd(Activity activity, String unitId) {
        super(activity, unitId);
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        mDislikeCallback = callback;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        mListener = listener;
    }

    /**
     * Renders at the size the view wraps (-1 by -2), then the ad counts as shown.
     */
    public void render() {
        mListener.onRenderSuccess(-1, -2);
        mListener.onAdShow();
    }

    /**
     * A click on the ad is the user's dislike.
     */
    public View getExpressView() {
        View view = placeholder("Native AD", 0xFF2E7D32);
        view.setOnClickListener(v -> {
            if (mDislikeCallback != null) {
                mDislikeCallback.onSelected(0, "not interested");
            }
        });
        return view;
    }
}
