// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2;

public class GMAdEcpmInfo {
    private final String preEcpm;
    private final String adNetworkRitId;
    private final String requestId;
    private final String adNetworkPlatformName;
    private final int reqBiddingType;

    public GMAdEcpmInfo(String preEcpm, String adNetworkRitId, String requestId,
                        String adNetworkPlatformName, int reqBiddingType) {
        this.preEcpm = preEcpm;
        this.adNetworkRitId = adNetworkRitId;
        this.requestId = requestId;
        this.adNetworkPlatformName = adNetworkPlatformName;
        this.reqBiddingType = reqBiddingType;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }
}
