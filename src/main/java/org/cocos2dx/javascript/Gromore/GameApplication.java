/*
 * Initializes the GroMore mediation SDK when the application process starts. onCreate first calls
 * the superclass and then initGroMoreSdk. That method builds a GMAdConfig from AdConfig's app id,
 * app name and debug flag, and passes it with the application context to
 * GMMediationAdSdk.initialize.
 */
package org.cocos2dx.javascript.Gromore;

import android.app.Application;
import android.util.Log;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * 描述 : 启动Application 在这里进行sdk的初始化
 */
public class GameApplication extends Application {

    private static final String TAG = GameApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate");
        super.onCreate();
        initGroMoreSdk();
    }

    private void initGroMoreSdk() {
        // Logs at error level so the values still appear when lower log levels are filtered out.
        Log.e(TAG, "AdConfig.GroMoreAppId = " + AdConfig.GroMoreAppId);
        Log.e(TAG, "AdConfig.GroMoreAppName = " + AdConfig.GroMoreAppName);

        // ADN test mode is always off here.
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(AdConfig.GroMoreAppId)
                .setAppName(AdConfig.GroMoreAppName)
                .setDebug(AdConfig.GroMoreDebugMode)
                .setOpenAdnTest(false)
                .build();
        // Uses the application context so the SDK is given a context that lives as long as the
        // process rather than one screen.
        GMMediationAdSdk.initialize(getApplicationContext(), config);
    }
}
