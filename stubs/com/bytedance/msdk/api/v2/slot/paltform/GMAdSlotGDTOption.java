// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

/**
 * Options for the GDT network. The stand-in serves no network, so it keeps none.
 */
public class GMAdSlotGDTOption {

    public static class Builder {
        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) {
            return this;
        }

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
