// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener {
    void onRenderSuccess(float width, float height);

    void onAdShow();

    void onAdClick();

    void onRenderFail(View view, String msg, int code);
}
