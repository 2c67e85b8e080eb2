/*
 * Connects a Cocos JavaScript game to an ad SDK wrapper. The game calls the static load*Ad
 * methods. Each one either shows an ad that is already loaded, or starts a load and sets a pending
 * flag that the matching listener load callback uses to show the ad. Static open* flags record
 * which ad is up. canShowAd ranks the kinds as reward, interstitial, splash, native, banner, and
 * refuses a kind while one ranked above it is open. Results go back to script through callTsAd and
 * callJS on the GL thread of the activity stored by initSdk, so initSdk must run first.
 */
package org.cocos2dx.javascript.Gromore;

import android.os.Handler;
import android.util.Log;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class GromoreAdManager {
    private static final String TAG = "GROMORE";
    /**
     * Shared instance used for initSdk. All ad state below is static, so every caller sees the
     * same flags.
     */
    public static final GromoreAdManager Instance = new GromoreAdManager();
    /**
     * The isShow* flags mark a show request made before its ad had loaded. The matching load
     * callback shows the ad and clears the flag.
     */
    private static boolean isShowReward = false;
    private static boolean isShowNative = false;
    private static boolean isShowBanner = false;
    private static boolean isShowInterstitial = false;
    private static boolean isShowVideoInterstitial = false;
    /**
     * isLoadingReward is true from a reward load request until a load callback arrives.
     * isLoadRewardErr is true during the 10-second wait after a load failure, until the scheduled
     * retry resets it.
     */
    private static boolean isLoadingReward = false;
    private static boolean isLoadRewardErr = false;

    /**
     * The open* flags record which ad kind is on screen. canShowAd reads them to refuse
     * lower-ranked ads, and the close and failure callbacks clear them.
     */
    private static boolean openReward = false;
    private static boolean openInterstitial = false;
    private static boolean openSplash = false;
    private static boolean openBanner = false;
    private static boolean openNative = false;
    /**
     * Empty until setUserId is called. It is passed to reward loads and to the show made from
     * loadRewardAd.
     */
    private static String UserID = "";

    /**
     * Set by initSdk. callJS and callTsAd dereference it, so calling either before initSdk throws
     * a NullPointerException.
     */
    public static AppActivity mActivity = null;

    /**
     * With isShow false this only preloads: it starts a load when no ad is ready and tells the
     * script nothing. With isShow true the script gets either the ad or an onLoadRewardAd failure
     * with status false and errCode "-1000". The failure comes after a failed load, during a load
     * in flight, or when nothing is ready, and the last case also starts a load.
     */
    public static void loadRewardAd(boolean isShow) {
        if (!isShow) {
            if (!AdManager.getAdManager().isRewardReady()){
                isShowReward = false;
                isLoadingReward = true;
                AdManager.getAdManager().loadRewardAd(UserID);
            }
            return;
        }


        Log.d(TAG, "loadRewardAd");

        // During the back-off after a failed load, failure is reported at once, because the
        // scheduled retry will make the next load.
        if(isLoadRewardErr){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status",false);
                jsonObject.put("errCode","-1000");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callTsAd("onLoadRewardAd",jsonObject.toString());
            return;
        }

        // A load is already in flight, so failure is reported rather than starting a second load.
        if (isLoadingReward) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status",false);
                jsonObject.put("errCode","-1000");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            callTsAd("onLoadRewardAd",jsonObject.toString());
            return;
        }

        if (AdManager.getAdManager().isRewardReady()) {
            isShowReward = false;
            // The result is not checked because reward is never refused. The call is made to hide
            // splash, banner and native before the reward ad shows.
            canShowAd("reward");
            // While this is true, every other ad kind is refused, until onRewardAdClosed or a
            // reward failure callback clears it.
            openReward = true;
            AdManager.getAdManager().showRewardAd(UserID);
        } else {
            isShowReward = false;
            isLoadingReward = true;
            AdManager.getAdManager().loadRewardAd(UserID);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status",false);
                jsonObject.put("errCode","-1000");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callTsAd("onLoadRewardAd",jsonObject.toString());
        }
    }

    /**
     * With isShow false nothing happens, so there is no preload. A ready ad is shown unless a
     * reward is open. Otherwise a load starts, and isShowInterstitial lets onInterstitialAdLoaded
     * show it.
     */
    public static void loadInterstitialAd(boolean isShow) {

        if (!isShow)
            return;

        if (AdManager.getAdManager().isInterstitialReady()) {


            if(!canShowAd("interstitial")){
                Log.e(TAG,"拒绝打开插屏");
                return;
            }
            openInterstitial = true;
            AdManager.getAdManager().showInterstitialAd("");
        } else {
            isShowInterstitial = true;
            AdManager.getAdManager().loadInterstitialAd();
        }

    }

    /**
     * Same flow as loadInterstitialAd for the video interstitial. Readiness comes from AdManager's
     * static isLoadVideoInterstitial field, and openInterstitial is shared with the plain
     * interstitial.
     */
    public static void loadVideoInterstitialAd(boolean isShow) {

        if (!isShow)
            return;

        if (AdManager.isLoadVideoInterstitial) {


            if(!canShowAd("interstitial")){
                Log.e(TAG,"拒绝打开插屏");
                return;
            }
            openInterstitial = true;
            AdManager.getAdManager().showVideoInterstitialAd("");
        } else {
            isShowVideoInterstitial = true;
            AdManager.getAdManager().loadVideoInterstitialAd();
        }

    }

    /**
     * Shows the splash ad unless a reward or interstitial is open. canShowAd hides banner and
     * native first.
     */
    public static void AppReback_TimeOut(String errorCode) {
        if(!canShowAd("splash")){
            Log.e(TAG,"拒绝打开开屏");
            return;
        }
        openSplash = true;
        AdManager.getAdManager().showSplashAd();
    }

    /**
     * With isShow true, the ad is refused while a reward, interstitial or splash is open;
     * otherwise a loaded ad is shown, or the ad is marked pending and a load starts. With isShow
     * false, the native ad is hidden, and a load starts only when none is loaded.
     */
    public static void loadNativeAd(boolean isShow) {

        if (isShow) {

            if(!canShowAd("native")){
                Log.e(TAG,"拒绝打开信息流");
                return;
            }
            // As for the banner, set before the ad exists; onNativeAdLoaded shows it once it
            // arrives.
            openNative = true;
            if (AdManager.isLoadNative) {
                AdManager.getAdManager().showNativeAd();
                return;
            }
            isShowNative = true;

        } else {
            // If an ad is already loaded, returning here keeps it for the next show instead of
            // reloading.
            AdManager.getAdManager().hideNativeAd();
            if (AdManager.isLoadNative)
                return;

        }

        AdManager.getAdManager().loadNativeAd();

    }

    /**
     * Works like loadNativeAd, except that canShowAd also refuses the banner while a native ad is
     * open, and hiding always starts a new load.
     */
    public static void loadBannerAd(boolean isShow) {

        if (isShow) {

            if(!canShowAd("banner")){
                Log.e(TAG,"拒绝打开横幅");
                return;
            }
            // Set even when the banner is only pending, so openBanner means "requested" as well as
            // "shown".
            openBanner = true;

            if (AdManager.isLoadBanner) {
                AdManager.getAdManager().showBannerAd();
                return;
            } else {
                isShowBanner = true;
            }

        } else
            AdManager.getAdManager().hideBannerAd();

        AdManager.getAdManager().loadBannerAd();

    }

    /**
     * Builds "method();" or "method(args);" and evaluates it on the Cocos GL thread. args is
     * inserted verbatim, so it must already be valid JavaScript, such as JSON text or a quoted
     * string.
     */
    public static void callJS(final String method, final String args)
    {
        mActivity.runOnGLThread(new Runnable(){
            @Override
            public void run(){
                String jsCode = "";
                if (args == null) {
                    jsCode = String.format("%s();", method);

                } else {
                    jsCode = String.format("%s(%s);", method, args);
                }
                Log.d(TAG, "callJS() jsCode:" + jsCode);

                Cocos2dxJavascriptJavaBridge.evalString(jsCode);
            }
        });
    }

    /**
     * For methodName foo and data {"a":1}, this calls window.SendMsg2Cocos("foo", {"a":1}). With
     * null data it calls window.SendMsg2Cocos("foo").
     */
    public static void callSDKJSCallback(String methodName, String data) {
        String args = "";
        if (data == null) {
            args = String.format("\"%s\"", methodName);
        } else {
            args = String.format("\"%s\", %s", methodName, data);
        }
        callJS("window.SendMsg2Cocos", args);
    }



    /**
     * Targets methods of the window['GromoreSDK'] object. For example, method onLoadRewardAd with
     * a JSON object's text as args evaluates window['GromoreSDK'].onLoadRewardAd({...}).
     */
    public static void callTsAd(final String method, final String args)
    {
        mActivity.runOnGLThread(new Runnable(){
            @Override
            public void run(){
                String jsCode = "";
                if (args == null) {
                    jsCode = String.format("window['GromoreSDK'].%s();", method);

                } else {
                    jsCode = String.format("window['GromoreSDK'].%s(%s);", method, args);
                }
                Log.d(TAG, "callJS() jsCode:" + jsCode);

                Cocos2dxJavascriptJavaBridge.evalString(jsCode);
            }
        });
    }

    /**
     * True from an interstitial or video interstitial show until that ad's close or failure
     * callback.
     */
    public static boolean IsShowingInterstitial() {
        return openInterstitial;
    }

    public static void setUserId(String userId) {
       UserID = userId;
    }

    /**
     * Reward is always allowed and hides splash, banner and native. Interstitial hides the same
     * three. Splash hides banner and native, and native hides only banner. Banner hides nothing,
     * and an unknown name returns true without hiding anything.
     */
    private static boolean canShowAd(String adName) {
        Log.e(TAG,"hide ad name:"+adName);

        if("reward".equals(adName)){
            AdManager.getAdManager().hideSplashAd();
            AdManager.getAdManager().hideBannerAd();
            AdManager.getAdManager().hideNativeAd();
            return true;
        } else if("interstitial".equals(adName)){
            if(openReward){
                return false;
            }
            AdManager.getAdManager().hideSplashAd();
            AdManager.getAdManager().hideBannerAd();
            AdManager.getAdManager().hideNativeAd();
            return true;
        }else if("splash".equals(adName)){
            if(openReward){
                return false;
            }
            if(openInterstitial){
                return false;
            }
            AdManager.getAdManager().hideBannerAd();
            AdManager.getAdManager().hideNativeAd();
            return true;
        }else if("native".equals(adName)){
            if(openReward){
                return false;
            }
            if(openInterstitial){
                return false;
            }
            if(openSplash){
                return false;
            }
            AdManager.getAdManager().hideBannerAd();
        }else if("banner".equals(adName)){
            if(openReward){
                return false;
            }
            if(openInterstitial){
                return false;
            }
            if(openSplash){
                return false;
            }
            if(openNative){
                return false;
            }
        }
        return true;
    }


    /**
     * Stores the activity and initialises the wrapper with adListener. The first reward load then
     * starts at once if the mediation SDK already has its config, or otherwise from the config
     * callback.
     */
    public void initSdk(final AppActivity activity) {

        mActivity = activity;

        AdManager.getAdManager().initAdSdk(mActivity,adListener);
        if (GMMediationAdSdk.configLoadSuccess()) {
            mSettingConfigCallback.configLoad();
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Starts the first reward load and marks it in flight. Until a load callback arrives,
     * loadRewardAd answers show requests with a failure.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad 在config 回调中加载广告");
            AdManager.getAdManager().loadRewardAd(UserID);
            isLoadingReward = true;
        }
    };

    /**
     * Runs the 500 ms close notification and the 10-second load retry.
     */
    private Handler handler = new Handler();
    private boolean isVedioClicked = true;

    /**
     * Passed to AdManager in initSdk. Its callbacks clear open* flags on close or failure, show
     * pending ads once loaded, and forward show and reward events to script.
     */
    private AdListener adListener =  new AdListener() {

        @Override
        public void onSplashAdClosed() {
            openSplash = false;
        }

        @Override
        public void onVideoInterstitialAdClosed() {
            openInterstitial = false;
        }
        @Override
        public void onVideoInterstitialAdLoaded() {
            // If a reward opened meanwhile, this returns before clearing isShowVideoInterstitial,
            // so the next load callback tries again.
            if (isShowVideoInterstitial) {

                if(!canShowAd("interstitial")){
                    Log.e(TAG,"拒绝打开插屏");
                    return;
                }
                openInterstitial = true;
                AdManager.getAdManager().showVideoInterstitialAd("");
                isShowVideoInterstitial = false;
            }
        }

        @Override
        public void onVideoInterstitialAdFailed(String error) {
            openInterstitial = false;
        }

        @Override
        public void onVideoInterstitialAdRewards(String preEcpm) {
            callTsAd("onVideoInterstitialAdRewards", preEcpm);
        }

        @Override
        public void onBannerAdClosed() {
            openBanner = false;
            isShowBanner = false;
        }

        @Override
        public void onBannerAdLoaded() {
            // The banner is shown without checking canShowAd again; the check ran when
            // loadBannerAd marked it pending.
            if (isShowBanner) {
                AdManager.getAdManager().showBannerAd();
                isShowBanner = false;
            }
        }

        @Override
        public void onInterstitialAdClosed() {
            openInterstitial = false;
        }

        @Override
        public void onInterstitialAdLoaded() {
            if (isShowInterstitial) {

                if(!canShowAd("interstitial")){
                    Log.e(TAG,"拒绝打开插屏");
                    return;
                }

                openInterstitial = true;
                AdManager.getAdManager().showInterstitialAd("");

                isShowInterstitial = false;

            }
        }

        @Override
        public void onInterstitialShow(String preEcpm) {
            callTsAd("onInterstitialShow",preEcpm);
        }

        @Override
        public void onInterstitialAdFailed(String error) {
            openInterstitial = false;
        }

        @Override
        public void onNativeAdClosed() {
            openNative = false;
            isShowNative = false;
        }

        @Override
        public void onNativeAdRenderSuccess(String preEcpm) {
        }

        @Override
        public void onNativeAdLoaded() {
            // The ad is shown without checking canShowAd again, as for the banner.
            if (isShowNative) {
                AdManager.getAdManager().showNativeAd();
                isShowNative = false;
            }


        }
        @Override
        public void onRewardAdClosed(final String rewardJson) {
            // Cleared at once so other ads may show; the script hears of the close 500 ms later.
            openReward = false;
            //延迟回调
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callTsAd("onRewardAdClosed",rewardJson);
                }
            },500);
        }
        @Override
        public void onRewardShow(String error) {
        }

        @Override
        public void onRewarded(String rewardJson) {
            // This class sends rewardJson to the script only through onRewardAdClosed.
            super.onRewarded(rewardJson);
        }

        @Override
        public void onRewardClicked(String error) {
            Log.d(TAG, "onRewardClicked:" + error);
            if (isVedioClicked){
                isVedioClicked = false;
            }
        }

        @Override
        public void onRewardAdFailedToLoad(String error) {

            // Clears the loading flag and sets the error flag, so loadRewardAd fails fast. A retry
            // is scheduled 10 * 1000 = 10 000 ms later. If that load fails too, this callback runs
            // again, so retries repeat every 10 s while loads keep failing.
            Log.d(TAG, "onRewardAdFailedToLoad:" + error);

            isLoadingReward = false;
            isLoadRewardErr = true;

            openReward = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isShowReward = false;
                    isLoadRewardErr = false;
                    isLoadingReward = true;
                    AdManager.getAdManager().loadRewardAd(UserID);
                }
            },10*1000);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status",false);
                jsonObject.put("errCode",error);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callTsAd("onLoadRewardAd",jsonObject.toString());

        }

        @Override
        public void onRewardAdFailedToShow(String error) {
            // A show failure reuses the onLoadRewardAd event, with the SDK's error text as
            // errCode; no new load starts here.
            openReward = false;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status",false);
                jsonObject.put("errCode",error);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callTsAd("onLoadRewardAd",jsonObject.toString());
        }

        @Override
        public void onRewardedLoaded() {
            // Clearing this lets the next loadRewardAd with isShow true find the ad ready and show
            // it.
            isLoadingReward = false;

            if (isShowReward) {
                AdManager.getAdManager().showRewardAd("");
                isShowReward = false;

            }
        }

    };


}
