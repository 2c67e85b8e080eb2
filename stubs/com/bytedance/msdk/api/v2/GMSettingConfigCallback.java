// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
