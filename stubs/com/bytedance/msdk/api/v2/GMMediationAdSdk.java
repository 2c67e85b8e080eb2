// Stand-in for the ad SDK (no ad service here): only what the project calls.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final String TAG = "GMMediationAdSdk";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<GMSettingConfigCallback> sConfigCallbacks = new ArrayList<>();
    private static boolean sConfigLoaded = false;

    /**
     * Keeps the config; it counts as loaded right after, on the main looper.
     */
    public static void initialize(Context context, GMAdConfig config) {
        Log.i(TAG, "initialize appId=" + config.appId + ", appName=" + config.appName
                + ", debug=" + config.debug + ", openAdnTest=" + config.openAdnTest);
        MAIN.post(() -> {
            sConfigLoaded = true;
            for (GMSettingConfigCallback callback : sConfigCallbacks) {
                callback.configLoad();
            }
            sConfigCallbacks.clear();
        });
    }

    public static boolean configLoadSuccess() {
        return sConfigLoaded;
    }

    /**
     * The callback gets configLoad() once the config is loaded.
     */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        sConfigCallbacks.add(callback);
    }
}
