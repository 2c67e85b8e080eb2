// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.adapter.pangle;

/**
 * The ADN app id and slot id of a splash request. The stand-in serves every ad from its unit id,
 * so it keeps neither.
 */
public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String slotId) {
    }
}
