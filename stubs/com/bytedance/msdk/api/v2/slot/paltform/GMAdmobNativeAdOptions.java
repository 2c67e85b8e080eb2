// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * Native ad options for the AdMob network. The stand-in serves no network, so it keeps none.
 */
public class GMAdmobNativeAdOptions {
}
