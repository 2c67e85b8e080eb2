/*
 * Shows a GroMore splash ad at launch and then hands off to the game's main activity,
 * org.cocos2dx.javascript.AppActivity. onCreate inflates the layout and calls loadSplashAd, which
 * requests a full-screen ad with a 4000 ms timeout and shows it in the container on success. Load
 * failure, timeout, show failure, skip and dismiss each call startGameActivity, which starts the
 * game activity and finishes this one. Flags shared by the ad listener and by onPause, onResume
 * and onStop decide when a user who returns from the ad is sent on to the game.
 */
package org.cocos2dx.javascript.Gromore;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.gamelaoyou.hcmjdt.R;

/**
 * 仿穿山甲 开屏广告实现的开屏頁
 */
public class GameSplashActivity extends Activity {
    private static final String TAG = GameSplashActivity.class.getSimpleName();

    /**
     * Load timeout in milliseconds passed to setTimeOut; when it elapses, onAdLoadTimeout opens
     * the game.
     */
    private static final int AD_TIME_OUT = 4000;

    /**
     * View from the layout that the loaded splash ad is shown in.
     */
    ViewGroup adContainer;
    
    /**
     * Set in onStop, so that the next onResume goes straight to the game instead of waiting for
     * the ad.
     */
    private boolean mForceGoMain;
    private boolean mHasLoaded;
    private GMSplashAd mTTSplashAd;


    /**
     * Forwarded to the game activity as the playid extra, but only when it is non-empty.
     */
    private String pid=null;
    /**
     * True when the loaded ad came from ADN platform id 6; together with the click flag and
     * onPaused, it holds back the dismiss event.
     */
    private boolean isBaiduSplashAd = false;
    private boolean baiduSplashAdClicked = false;

    /**
     * Set on the first pause, for example when a click opens another screen, and never reset.
     */
    private boolean onPaused = false;
    /**
     * Finds the game activity by name through reflection; if that fails, the exception is printed
     * and the splash stays open. REORDER_TO_FRONT brings an existing instance forward, and finish
     * removes the splash from the back stack.
     */
    private void startGameActivity() {
        Log.v(TAG,"startGameActivity");
        try {
            Class mainActivityClass = Class.forName("org.cocos2dx.javascript.AppActivity");
            Intent intent = new Intent(this, mainActivityClass);
            if(!TextUtils.isEmpty(pid)){
                intent.putExtra("playid",pid);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is looked up by name at runtime, while the container id comes from the
        // generated R class.
        setContentView(getResources().getIdentifier("zq_game_splash", "layout",
                getPackageName()));
        adContainer = findViewById(R.id.splash_container);

        loadSplashAd();
    }



    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void loadSplashAd() {
        Log.i(TAG, "loadSplashAd");
        String GroMoreSplashAdUnitId = AdConfig.GroMoreSplashAdUnitId;
        // With no ad unit id, no ad is requested and the game opens immediately.
        if (TextUtils.isEmpty(GroMoreSplashAdUnitId)) {
            startGameActivity();
            return;
        }
        mTTSplashAd = new GMSplashAd(this, GroMoreSplashAdUnitId);
        mTTSplashAd.setAdSplashListener(mSplashAdListener);
        // Sizes the image to the full screen in pixels, for example 1080 by 2340 on such a
        // display.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(getScreenWidth(this), getScreenHeight(this))
                .setTimeOut(AD_TIME_OUT)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .build();
        // Supplies the app id and the splash ADN slot id from AdConfig along with the slot.
        PangleNetworkRequestInfo pangleNetworkRequestInfo = new PangleNetworkRequestInfo(AdConfig.GroMoreAppId, AdConfig.GroMoreSplashAdnSlotId);
        // 根据Adn配置的id——>appid填写对应参数
        mTTSplashAd.loadAd(adSlot, pangleNetworkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(TAG,adError.message);
                mHasLoaded = true;
                // Logs per-network load details, then moves on so that a failed load does not hold
                // up startup.
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                startGameActivity();
            }

            @Override
            public void onAdLoadTimeout() {
                mHasLoaded = true;
                Log.i(TAG, "开屏广告加载超时.......");
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                startGameActivity();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                if (mTTSplashAd != null) {
                    // Nothing here opens the game; after the ad is shown, mSplashAdListener's
                    // skip, dismiss and show-fail events call startGameActivity.
                    mTTSplashAd.showAd(adContainer);
                                        //获取当前成功加载开屏聚合广告的Adn平台id
                    isBaiduSplashAd = mTTSplashAd.getAdNetworkPlatformId() == 6;
                    Logger.e(TAG, "adNetworkPlatformId: " + mTTSplashAd.getAdNetworkPlatformId() + "   adNetworkRitId："+ mTTSplashAd.getAdNetworkRitId() + "   preEcpm: " + mTTSplashAd.getPreEcpm());
                    if (mTTSplashAd != null) {
                        //获取当前成功加载开屏聚合广告的Adn平台
                        Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                    }
                }
                Log.e(TAG, "load splash ad success ");
            }
        });
    }

    /**
     * Every exit event leads to the game, except a dismiss that follows a click on a platform-6 ad
     * after this activity paused.
     */
    GMSplashAdListener mSplashAdListener = new GMSplashAdListener() {
        @Override
        public void onAdShowFail(AdError adError) {
            Log.d(TAG, "onAdShowFail");
            // A show failure opens the game, as a load failure does.
            startGameActivity();
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            startGameActivity();
        }

        @Override
        public void onAdDismiss() {
            Log.d(TAG, "onAdDismiss");
            // In that case the user has left for the ad's target, and onResume opens the game when
            // they come back.
            if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
                return;
            }
            startGameActivity();
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClicked() {
            // Set for any ad that is clicked, but only read together with isBaiduSplashAd.
            baiduSplashAdClicked = true;
            Log.d(TAG, "onAdClicked");

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad when the activity is destroyed, including after finish in
        // startGameActivity.
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents carrying REORDER_TO_FRONT are handled; when this activity is not the task
        // root, its task is moved to the front, and only on API 19 or later.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (!isTaskRoot()) {
                    ActivityManager activityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
                    activityManager.moveTaskToFront(getTaskId(),ActivityManager.MOVE_TASK_NO_USER_ACTION);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lets onAdDismiss and onResume tell that the user left this screen.
        onPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a stop, any return here, such as coming back from a landing page, opens the game;
        // otherwise a resume opens it only after a clicked platform-6 ad.
        if(mForceGoMain){
            startGameActivity();
        } else if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
            startGameActivity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The splash is no longer visible once stopped, so the next onResume skips whatever is
        // left of the ad.
        mForceGoMain = true;
    }
}
