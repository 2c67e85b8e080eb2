// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public class RewardItem {
    private final float amount;
    private final String rewardName;
    private final Map<String, Object> customData;

    public RewardItem(float amount, String rewardName, Map<String, Object> customData) {
        this.amount = amount;
        this.rewardName = rewardName;
        this.customData = customData;
    }

    public float getAmount() {
        return amount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
