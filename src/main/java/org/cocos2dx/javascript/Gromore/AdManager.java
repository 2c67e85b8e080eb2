package org.cocos2dx.javascript.Gromore;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.gamelaoyou.hcmjdt.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {
    private static final String TAG = "AdManager";
    /**
     * Volatile so the double-checked locking in getAdManager hands other threads a fully
     * constructed instance, never a half-built one.
     */
    private static volatile AdManager sManager;
    /**
     * Set by initAdSdk; the SDK callbacks call it without a null check, so initAdSdk must run
     * before any load is started.
     */
    private AdListener mAdListener;
    /**
     * Built once in initAdSdk and attached to each new GMFullVideoAd in showVideoInterstitialAd,
     * right before showFullAd.
     */
    private GMFullVideoAdListener mTTFullVideoAdListener;
    private GMSplashAd mTTSplashAd;
    /**
     * True after a full-screen video load succeeds; cleared on load failure, close and show
     * failure. showVideoInterstitialAd asks the SDK's isReady rather than this flag.
     */
    public static boolean isLoadVideoInterstitial = false;

    private GMInterstitialAd mInterstitialAd;
    /**
     * One listener instance shared by every GMInterstitialAd that loadInterstitialAd creates; it
     * restores the video gate and reloads on close.
     */
    private GMInterstitialAdListener mAdInterstitialListener;
    /**
     * Written only by the interstitial load callback: true on success, false on failure.
     */
    public static boolean isLoadInterstitial = false;

    /**
     * The banner view taken from the latest loaded GMBannerAd; it is the only child of
     * bannerAdFrame after a successful load.
     */
    private View mBannerView;
    private GMBannerAd mTTBannerViewAd;
    public static boolean isLoadBanner = false;

    /**
     * Holds the whole list from the latest non-empty native load; the ad that gets rendered is
     * kept separately in mTTNativeAd.
     */
    private List<GMNativeAd> mAds;
    private GMNativeAd mTTNativeAd;
    private GMUnifiedNativeAd mTTAdNative;
    /**
     * Computed in loadNativeAd to size the native slot (screen width minus margins);
     * onRenderSuccess overwrites both with -1 and -2 when the SDK reports that pair.
     */
    private int adViewWidth;
    private int adViewHeight;
    /**
     * True after a native load succeeds; cleared on load failure and again in onAdShow, once the
     * loaded ad has been displayed.
     */
    public static boolean isLoadNative = false;

    private GMRewardAd mttRewardAd;
    private GMRewardedAdListener mTTRewardedAdListener;
    private JSONObject mRewardVerifyJson;
    private GMFullVideoAd mTTFullVideoAd;
    /**
     * Becomes true only in onRewardVideoCached, not on the earlier onRewardVideoAdLoad, and
     * showRewardAd will not show unless it is set; close and show failure clear it.
     */
    private static boolean isLoadReward = false;
    /**
     * The user id from the last loadRewardAd call; each automatic reload after close, show failure
     * or a failed show attempt passes it again, so reloads keep the same user id.
     */
    private String openid;

    /**
     * Passed to the splash slot builder's setTimeOut.
     */
    private static final int AD_TIME_OUT = 4000;

    /**
     * A new splash frame is made for each show and removed by hideSplashAd; the banner frame is
     * created once in initAdSdk and reused; the native frame comes from the inflated layout.
     */
    private FrameLayout splashAdFrame;
    private FrameLayout bannerAdFrame;
    private FrameLayout nativeAdFrame;
    private ViewGroup adContainer;
    /**
     * Set by initAdSdk and overwritten by addAdView and removeAdView with whatever Activity they
     * receive.
     */
    private Activity mActivity;

    /**
     * Set true by the first successful splash load; showSplashAd then shows at once instead of
     * starting a load.
     */
    private boolean isLoadSplash = false;
    /**
     * Marks a pending or active splash show request: a load that finishes shows only while it is
     * set, and hideSplashAd reloads only while it is set.
     */
    private boolean isShowSplash = false;
    /**
     * Set by the show methods so the matching hide method reloads only after a real show, and only
     * once, since hide clears it first.
     */
    private boolean isShowNative = false;
    private boolean isShowBanner = false;
    private int videoClickNum = 0;
    /**
     * Gate checked by showInterstitialAd; full-screen video and rewarded shows clear it, and their
     * close or show-failure callbacks set it back to true.
     */
    public static boolean canShowInterstitial = true;
    /**
     * Gate checked by showVideoInterstitialAd; interstitial and rewarded shows clear it, and their
     * close or show-failure callbacks restore it.
     */
    public static boolean canShowVideoInterstitial = true;
    /**
     * Bound to the main looper; used only to post the delayed reload retries after show failures.
     */
    private Handler mHandler;

    /**
     * Converts dp to pixels and rounds half up for positive input, e.g. 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28.0, truncated to 28.
     */
    private int dip2Px(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Private so getAdManager is the only way to obtain an instance.
     */
    private AdManager() {
        if (mHandler == null)
            mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Double-checked locking: the unsynchronized first check avoids taking the lock once the
     * instance exists, and the second check inside the lock stops two racing threads from both
     * constructing one.
     */
    public static AdManager getAdManager() {
        if (sManager == null) {
            synchronized (AdManager.class) {
                if (sManager == null) {
                    sManager = new AdManager();
                }
            }
        }
        return sManager;
    }

    /**
     * Inflates the native layout straight into the Activity's content root (attachToRoot true),
     * then looks up the native frame inside the returned root, so that frame starts out attached
     * under the inflated layout.
     */
    public void initAdSdk(Activity activity, AdListener listener) {
        this.mAdListener = listener;
        mActivity = activity;

        /**NativeAd / BannerAd 容器*/
        nativeAdFrame = LayoutInflater.from(mActivity)
                .inflate(R.layout.gromore_ad_native_express, getRootLayout(mActivity), true)
                .findViewById(R.id.iv_listitem_express);
        // Stays empty until a banner load succeeds; showBannerAd attaches this frame, not the
        // banner view itself.
        bannerAdFrame = new FrameLayout(mActivity);
        //插屏广告监听器
        mAdInterstitialListener = new GMInterstitialAdListener() {

            @Override
            public void onInterstitialShow() {
                Log.d(TAG, "onInterstitialShow ");
                // Reports the pre-eCPM only when an interstitial object exists; otherwise the show
                // event is not forwarded at all.
                if (mInterstitialAd != null) {
                    String preEcpm = mInterstitialAd.getPreEcpm();
                    mAdListener.onInterstitialShow(preEcpm);
                }
            }

            @Override
            public void onInterstitialAdClick() {
                Log.d(TAG, "onInterstitialAdClick ");
            }

            @Override
            public void onInterstitialClosed() {
                Log.d(TAG, "onInterstitialClosed ");
                // Reopens the video-interstitial gate that showInterstitialAd closed just before
                // showing.
                canShowVideoInterstitial = true;
                mAdListener.onInterstitialAdClosed();
                // Loads a fresh interstitial right after close, so the next showInterstitialAd
                // call finds one ready.
                loadInterstitialAd();
            }

            @Override
            public void onInterstitialShowFail(AdError adError) {
                // Reopens the gate and reports the error code as a string, but starts no reload;
                // the next showInterstitialAd call loads if the ad is not ready.
                canShowVideoInterstitial = true;
                Log.d(TAG, "onInterstitialShowFail " + adError.code);
                mAdListener.onInterstitialAdFailed(adError.code + "");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication ");
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened ");
            }
        };
        //VideoInterstitialAd
        mTTFullVideoAdListener = new GMFullVideoAdListener() {

            @Override
            public void onFullVideoAdShow() {
                Log.d(TAG, "onFullVideoAdShow");
            }

            @Override
            public void onFullVideoAdClick() {
                Log.d(TAG, "onFullVideoAdClick");
            }

            @Override
            public void onFullVideoAdClosed() {
                Log.d(TAG, "onFullVideoAdClosed");
                // Reopens the interstitial gate cleared by showVideoInterstitialAd, marks the
                // video as used up and loads the next one at once.
                canShowInterstitial = true;
                isLoadVideoInterstitial = false;
                mAdListener.onVideoInterstitialAdClosed();
                loadVideoInterstitialAd();
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                Log.d(TAG, "onFullVideoAdShowFail" + adError.toString());
                canShowInterstitial = true;
                isLoadVideoInterstitial = false;
                // Retries the load 10 seconds later (postDelayed takes milliseconds) instead of
                // immediately.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadVideoInterstitialAd();
                    }
                },10*1000);
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "onSkippedVideo");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.d(TAG, "onRewardVerify");
                // Forwards the shown video's pre-eCPM as the reward event; nothing is sent when
                // mTTFullVideoAd is null.
                if (mTTFullVideoAd != null) {
                    String preEcpm = mTTFullVideoAd.getPreEcpm();
                    mAdListener.onVideoInterstitialAdRewards(preEcpm);
                }
            }
        };
        //RewardAd
        mTTRewardedAdListener = new GMRewardedAdListener() {

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed");
                // Clears the loaded flag so showRewardAd will not show the finished ad again, and
                // reopens both interstitial gates.
                isLoadReward = false;
                canShowInterstitial = true;
                canShowVideoInterstitial = true;
                // The close payload is this show's verification JSON plus the click count. It
                // stays an empty string when the show was not verified.
                String data = "";
                if (mRewardVerifyJson != null) {
                    try {
                        mRewardVerifyJson.put("rewardClickNum", videoClickNum);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    data = mRewardVerifyJson.toString();
                }
                mAdListener.onRewardAdClosed(data);
                // Preloads the next rewarded ad with the same openid as the one just closed.
                loadRewardAd(openid);
            }

            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow");

                // Only the show event is forwarded; the payload is an empty string.
                mAdListener.onRewardShow("");
            }

            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
                videoClickNum++;
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                // With a null error the listener receives "0" and the log shows an empty message.
                String s = "";
                int errCode = 0;
                if (error != null) {
                    errCode = error.thirdSdkErrorCode;
                    s = error.thirdSdkErrorMessage;
                }
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + errCode + ", errMsg: " + s);
                isLoadReward = false;
                canShowInterstitial = true;
                canShowVideoInterstitial = true;
                mAdListener.onRewardAdFailedToShow(errCode + "");

                // Retries the load 10 seconds later, after the listener has been told the show
                // failed.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadRewardAd(openid);
                    }
                },10*1000);

            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // Custom data from the rewarding network; only the "gdt" case logs its transId,
                // and any other value of adnName falls through.
                Map customData = rewardItem.getCustomData();
                if (customData != null) {
                    String adnName = (String) customData.get("adnName");
                    switch (adnName) {
                        case "gdt":
                            Logger.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                            break;
                    }
                }
                Log.d(TAG, "onRewardVerify");
                float amount = rewardItem.getAmount();
                String name = rewardItem.getRewardName();
                // Reads the eCPM details of the show that is running from mttRewardAd, the object
                // showRewardAd just displayed; each value is taken once at verify time.
                String preEcpm = mttRewardAd.getShowEcpm().getPreEcpm();
                String adNetworkRitId = mttRewardAd.getShowEcpm().getAdNetworkRitId();
                String requestId = mttRewardAd.getShowEcpm().getRequestId();
                String adNetworkPlatformName = mttRewardAd.getShowEcpm().getAdNetworkPlatformName();
                int reqBiddingType = mttRewardAd.getShowEcpm().getReqBiddingType();

                // A new JSON object per verification, so onRewardedAdClosed sees only this show's
                // data; status is true whenever this callback runs.
                mRewardVerifyJson = new JSONObject();
                try {
                    mRewardVerifyJson.put("name", name);
                    mRewardVerifyJson.put("amount", amount);
                    mRewardVerifyJson.put("preEcpm", preEcpm);
                    mRewardVerifyJson.put("adNetworkRitId", adNetworkRitId);
                    mRewardVerifyJson.put("requestId", requestId);
                    mRewardVerifyJson.put("adNetworkPlatformName", adNetworkPlatformName);
                    mRewardVerifyJson.put("reqBiddingType", reqBiddingType);
                    mRewardVerifyJson.put("status", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reward is reported as soon as it is verified, before close; the same object
                // is reused at close with rewardClickNum added.
                mAdListener.onRewarded(mRewardVerifyJson.toString());
            }
        };
    }


    /**
     * Creates a new GMSplashAd on each call, replacing any earlier one, and sets the show listener
     * before loadAd so no show event is lost.
     */
    public void loadSplashAd() {
        Log.i(TAG, "loadSplashAd");

        String splashId = AdConfig.GroMoreSplashAdUnitId;
        //开屏广告加载发起回调
        GMSplashAdLoadCallback splashADListener = new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // If showSplashAd already asked for a show, the ad goes up in a new transparent
                // full-screen frame at once; otherwise the load only marks the ad ready for a
                // later showSplashAd.
                if (mTTSplashAd != null) {
                    if (isShowSplash) {
                        splashAdFrame = new FrameLayout(mActivity);
                        splashAdFrame.setBackgroundColor(Color.TRANSPARENT);
                        FrameLayout.LayoutParams paramSplashFrameLayout = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                        addAdView(mActivity, splashAdFrame, paramSplashFrameLayout);
                        mTTSplashAd.showAd(splashAdFrame);
                    }
                    Log.e(TAG, "adNetworkPlatformId: " + mTTSplashAd.getAdNetworkPlatformId() + "   "
                            + "adNetworkRitId：" + mTTSplashAd.getAdNetworkRitId() + "   "
                            + "preEcpm: " + mTTSplashAd.getPreEcpm());
                    if (mTTSplashAd != null)
                        Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                Log.e(TAG, "load splash ad success ");
                // Set even when the ad was shown here, so a later showSplashAd call will show
                // mTTSplashAd directly.
                isLoadSplash = true;
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.e(TAG, adError.toString());
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                // Load failure goes through hideSplashAd so the listener still receives
                // onSplashAdClosed; removeAdView returns early if no frame was ever made.
                hideSplashAd();
            }

            @Override
            public void onAdLoadTimeout() {
                Log.i(TAG, "开屏广告加载超时.......");
                if (mTTSplashAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }
                hideSplashAd();
            }

        };
        //开屏广告展示监听器
        GMSplashAdListener splashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdShowFail(AdError error) {
                Log.d(TAG, "onAdShowFail:" + error.toString());
                // Drops the pending show request and tries a new load 10 seconds later.
                isShowSplash = false;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadSplashAd();
                    }
                }, 10*1000);
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
                hideSplashAd();
            }

            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdDismiss");
                hideSplashAd();
            }
        };


        // Requests a splash image the size of the whole screen in pixels, e.g. 1080 by 2400 on
        // such a display.
        int screenWidth = getScreenWidth(mActivity);
        int screenHeight = getScreenHeight(mActivity);
        mTTSplashAd = new GMSplashAd(mActivity, splashId);
        mTTSplashAd.setAdSplashListener(splashAdListener);
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(screenWidth, screenHeight) //根据广告平台选择的尺寸，合理选择
                .setTimeOut(AD_TIME_OUT)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .build();

        mTTSplashAd.loadAd(adSlot, splashADListener);

    }

    /**
     * Records the show request first so that, when no ad is loaded yet, the success callback of
     * the load started here shows it as soon as it arrives.
     */
    public void showSplashAd() {
        Log.i(TAG, "showSplashAd");
        isShowSplash = true;
        // Loaded case: builds a fresh transparent full-screen frame, adds it to the content root
        // and shows the ad into it.
        if (isLoadSplash) {
            splashAdFrame = new FrameLayout(mActivity);
            splashAdFrame.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout.LayoutParams paramSplashFrameLayout = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            addAdView(mActivity, splashAdFrame, paramSplashFrameLayout);
            mTTSplashAd.showAd(splashAdFrame);
        } else {
            loadSplashAd();
        }
    }

    /**
     * Runs on the UI thread because it removes a view; the listener hears onSplashAdClosed even if
     * no ad was shown.
     */
    public void hideSplashAd() {
        Log.i(TAG, "hideSplashAd");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                removeAdView(mActivity, splashAdFrame);

                mAdListener.onSplashAdClosed();

                // Reloads only after a requested show, and clears the flag first so a second hide
                // does not start a second load.
                if (isShowSplash) {
                    isShowSplash = false;
                    loadSplashAd();
                }
            }
        });
    }

    /* interstitial 广告*/
    public void loadInterstitialAd() {
        // Each call replaces mInterstitialAd with a new object and attaches the shared listener
        // before loadAd.
        Log.e(TAG, "loadInterstitialAd");

        String unitId = AdConfig.GroMoreInterstitialAdUnitId;
        mInterstitialAd = new GMInterstitialAd(mActivity, unitId);
        mInterstitialAd.setAdInterstitialListener(mAdInterstitialListener);
        // Requests a 600 by 600 image at half volume, with the default option objects from
        // GMAdOptionUtil.
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .build();
        mInterstitialAd.loadAd(adSlot, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                Log.e(TAG, "onInterstitialLoad");
                isLoadInterstitial = true;
                mAdListener.onInterstitialAdLoaded();
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                Log.e(TAG, "onInterstitialLoadFail....插屏加载失败！" + adError.toString());
                isLoadInterstitial = false;
                mAdListener.onInterstitialAdFailed(adError.code + "");

            }
        });
    }

    public void showInterstitialAd(String placementID) {
        Log.e(TAG, "showInterstitialAd");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Expects loadInterstitialAd to have created mInterstitialAd already. A call that
                // finds no ready ad only starts a load; the caller has to call again to show it.
                if (mInterstitialAd.isReady()) {
                    if (canShowInterstitial) {
                        // Clears the video gate before showing, so a video interstitial cannot
                        // start on top of this one until the listener restores it.
                        canShowVideoInterstitial = false;
                        mInterstitialAd.showAd(mActivity);
                    } else {
                        Log.e(TAG, "不展示插屏");
                    }
                } else {
                    loadInterstitialAd();
                }
            }
        });
    }

    /* Banner 广告*/
    public void loadBannerAd() {
        String unitId = AdConfig.GroMoreBannerAdUnitId;
        // Destroys the previous banner before it is replaced, so only one GMBannerAd is held at a
        // time.
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
        mTTBannerViewAd = new GMBannerAd(mActivity, unitId);
        // 设置广告状态监听
        mTTBannerViewAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail:" + adError.toString());
                // A banner show failure retries the whole load after 5 seconds.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadBannerAd();
                    }
                },5000);
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClosed");
                // Closing the banner through its close button loads a replacement at once.
                loadBannerAd();
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");
            }
        });
        // Slot size passed to the SDK as given; close-button display is enabled.
        int bannerSize = 6;
        int width = 468;
        int height = 60;
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(bannerSize)
                .setImageAdSize(width, height)
                .setAllowShowCloseBtn(true)
                .build();

        mTTBannerViewAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                isLoadBanner = true;
                // Clears the reused frame before adding the new banner view, so it never holds two
                // banners.
                bannerAdFrame.removeAllViews();
                if (mTTBannerViewAd != null) {
                    mBannerView = mTTBannerViewAd.getBannerView();
                    if (mBannerView != null) {
                        bannerAdFrame.addView(mBannerView);
                    }
                    Log.e(TAG, "adNetworkPlatformId: " + mTTBannerViewAd.getAdNetworkPlatformId() + "   "
                            + "adNetworkRitId：" + mTTBannerViewAd.getAdNetworkRitId() + "   "
                            + "preEcpm: " + mTTBannerViewAd.getPreEcpm());
                }

                Log.i(TAG, "banner load success ");

                if (mTTBannerViewAd != null)
                    Log.d(TAG, "banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());

                mAdListener.onBannerAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                isLoadBanner = false;
                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                if (mTTBannerViewAd != null) {
                    Log.d(TAG, "banner adLoadInfo:" + mTTBannerViewAd.getAdLoadInfoList().toString());
                }

                mAdListener.onBannerAdFailed(adError.code + "");
            }
        });
    }

    /**
     * Posts to the UI thread; the frame is detached from any previous parent first, since addView
     * throws IllegalStateException for a view that already has a parent.
     */
    public void showBannerAd() {
        Log.i(TAG, "showBannerAd:");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                isShowBanner = true;
                removeFromParent(bannerAdFrame);

                // The screen width is only logged; the frame itself uses WRAP_CONTENT.
                int screenW = mActivity.getWindowManager().getDefaultDisplay().getWidth();
                Log.i(TAG, "width:" + screenW);

                //MATCH_PARENT  宽度铺满
                //WRAP_CONTENT  宽度根据广告创意图
                FrameLayout.LayoutParams paramBannerFrameLayout = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // Bottom-centred with a 10 dp margin, e.g. 30 px at density 3.
                paramBannerFrameLayout.gravity = Gravity.CENTER_HORIZONTAL
                        | Gravity.BOTTOM;
                paramBannerFrameLayout.bottomMargin = dip2Px(mActivity, 10);
                addAdView(mActivity, bannerAdFrame, paramBannerFrameLayout);
            }
        });
    }

    /**
     * Removes the frame but keeps its banner view inside, so a later showBannerAd can re-add it
     * without a new load.
     */
    public void hideBannerAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (bannerAdFrame != null) {
                    removeAdView(mActivity, bannerAdFrame);
                }
                mAdListener.onBannerAdClosed();

                // Loads a replacement only after a real show, clearing the flag first so repeated
                // hides trigger a single reload.
                if (isShowBanner) {
                    isShowBanner = false;
                    loadBannerAd();
                }
            }
        });
    }


    /* 原生 广告*/
    public void loadNativeAd() {
        Log.i(TAG, "loadNativeAd");
        String unitId = AdConfig.GroMoreNativeAdUnitId;
        // Each call replaces mTTAdNative with a new loader.
        mTTAdNative = new GMUnifiedNativeAd(mActivity, unitId);
        // Places the native ad logo in a 40 by 13 dp box at the top right.
        FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(dip2Px(mActivity, 40), dip2Px(mActivity, 13),
                Gravity.RIGHT | Gravity.TOP);
        GMAdSlotGDTOption.Builder gdtBuilder = GMAdOptionUtil.getGMAdSlotGDTOption()
                .setNativeAdLogoParams(l);
        int margin = dip2Px(mActivity, 10);
        int widthPixels = mActivity.getResources().getDisplayMetrics().widthPixels;
        // E.g. 1080 px wide at density 3: margin 30, width 1080 − 60 = 1020, height dip2Px(340) =
        // 1020 minus 60 = 960. Only the width reaches the slot; a height of 0 is passed with it.
        adViewWidth = widthPixels - margin * 2;
        adViewHeight = dip2Px(mActivity, 340) - margin * 2;
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtBuilder.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(1)//1:模板广告
                .setImageAdSize(adViewWidth, 0)
                .setAdCount(1)
                .build();
        mTTAdNative.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // An empty result keeps the previous mTTNativeAd and flags and sends no listener
                // call.
                if (ads == null || ads.isEmpty()) {
                    Log.e(TAG, "on FeedAdLoaded: ad is null!");
                    return;
                }
                mAds = ads;
                // Every returned ad is logged, and the last one becomes mTTNativeAd; the slot asks
                // for one ad.
                for (GMNativeAd item : ads) {
                    Log.e(TAG, "adNetworkPlatformId: " + item.getAdNetworkPlatformId() + "   "
                            + "adNetworkRitId：" + item.getAdNetworkRitId() + "   "
                            + "preEcpm: " + item.getPreEcpm());
                    mTTNativeAd = item;
                }

                int adCount = ads.size();
                Log.d(TAG, "onAdLoaded feed adCount=" + adCount);
                if (mTTAdNative != null) {
                    Log.d(TAG, "feed adLoadInfos: " + mTTAdNative.getAdLoadInfoList().toString());
                }

                isLoadNative = true;

                mAdListener.onNativeAdLoaded();
            }

            @Override
            public void onAdLoadedFail(AdError adError) {

                Log.e(TAG, "load feed ad error : " + adError.code + ", " + adError.message);
                if (mTTAdNative != null) {
                    Log.d(TAG, "feed adLoadInfos: " + mTTAdNative.getAdLoadInfoList().toString());
                }

                isLoadNative = false;

                mAdListener.onNativeAdFailed(adError.code + "");
            }
        });
    }

    /**
     * Expects a loaded mTTNativeAd. Both callbacks are set before render(), which then reports
     * through onRenderSuccess or onRenderFail.
     */
    public void showNativeAd() {
        Log.i(TAG, "showNativeAd");

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isShowNative = true;
                //注意 dislike 弹窗需要 在ad render 之前设置
                if (mTTNativeAd.hasDislike()) {
                    mTTNativeAd.setDislikeCallback(mActivity, new GMDislikeCallback() {
                        @Override
                        public void onShow() {
                            Log.d(TAG, "dislike onShow");
                        }

                        @Override
                        public void onSelected(int position, String value) {
                            //用户选择不喜欢原因后，移除广告展示
                            Log.d(TAG, "dislike 点击了" + value);
                            // Choosing a dislike reason hides the ad through the same path as
                            // hideNativeAd, which also reloads.
                            hideNativeAd();
                        }

                        @Override
                        public void onCancel() {
                            Log.d(TAG, "dislike 点击了取消");
                        }

                        @Override
                        public void onRefuse() {
                            Log.d(TAG, "dislike onRefuse");
                        }
                    });
                }
                mTTNativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
                    /**
                     * 渲染成功
                     * 宽为-1、高为-2时按 WRAP_CONTENT 处理
                     */
                    @Override
                    public void onRenderSuccess(float width, float height) {

                        Log.d(TAG, "onRenderSuccess");

                        if (nativeAdFrame != null) {
                            Log.d(TAG, "nativeAdFrame != null");
                            View expressView = mTTNativeAd.getExpressView();
                            if (width == -1 && height == -2) {
                                adViewWidth = -1;
                                adViewHeight = -2;
                            }
                            if (expressView != null) {
                                Log.d(TAG, "expressView != null");
                                // Both the express view and the frame are detached and the frame
                                // emptied first, because the frame starts inside the inflated
                                // layout and may still be under the root from an earlier show.
                                removeFromParent(expressView);
                                removeFromParent(nativeAdFrame);
                                nativeAdFrame.removeAllViews();
                                FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT);
                                l.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                                nativeAdFrame.setBackgroundColor(Color.WHITE);

                                // The same params object sets the frame's layout and is passed to
                                // addAdView, which adds the frame to the root with it.
                                nativeAdFrame.setLayoutParams(l);
                                nativeAdFrame.addView(expressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT));

                                addAdView(mActivity, nativeAdFrame, l);

                                String preEcpm = mTTNativeAd.getPreEcpm();
                                mAdListener.onNativeAdRenderSuccess(preEcpm);
                            }
                        }
                    }


                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "onAdShow");
                        // Once displayed, the ad no longer counts as loaded.
                        isLoadNative = false;
                    }

                    @Override
                    public void onAdClick() {
                        Log.d(TAG, "onAdClick");
                    }


                    /**
                     * 渲染失败
                     * @param view，渲染失败的view
                     * @param msg，错误信息
                     * @param code，错误码
                     */
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.d(TAG, "onRenderFail   code=" + code + ",msg=" + msg);
                        // Reports the render error code; the frame is left as it was.
                        mAdListener.onNativeAdFailed(code + "");
                    }
                });
                mTTNativeAd.render();
            }
        });
    }
    public void hideNativeAd() {
        Log.i(TAG, "hideNativeAd");

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Empties the frame before detaching it, then notifies the listener and reloads if
                // an ad was shown.
                nativeAdFrame.removeAllViews();
                removeAdView(mActivity , nativeAdFrame);

                mAdListener.onNativeAdClosed();

                if (isShowNative) {
                    isShowNative = false;
                    loadNativeAd();
                }

            }
        });

    }

    /**
     * Stores openid before loading, so the automatic reloads in the reward listener and
     * showRewardAd reuse it.
     */
    public void loadRewardAd(String openid) {
        Log.i(TAG, "loadRewardAd");
        this.openid = openid;
        //广告位id
        String rewardId = AdConfig.GroMoreRewrdVideoAdUnitId;
        mttRewardAd = new GMRewardAd(mActivity, rewardId);

        // Custom data map handed to the slot through setCustomData.
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle");
        customData.put("gdt", "gdt");
        customData.put("ks", "ks");

        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)//静音
                .setVolume(0f)//广告播放的音量
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setUserID(openid)//用户id
                .setUseSurfaceView(true)
                .setOrientation(1)//设置横屏或竖屏
                .build();

        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            //激励视频广告被加载时执行该回调
            @Override
            public void onRewardVideoAdLoad() {
                // This callback only logs; readiness is recorded in onRewardVideoCached.
                Log.e(TAG, "load RewardVideo ad success !"+mttRewardAd.isReady());

                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
                isLoadReward = false;
                mAdListener.onRewardAdFailedToLoad(adError.code + "");
            }

            //激励视频广告被缓存成功时执行该回调
            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                // Only the cached event marks the ad showable and tells the listener it is loaded.
                isLoadReward = true;
                mAdListener.onRewardedLoaded();

            }
        });
    }

    /**
     * Asks the SDK directly and returns false before the first loadRewardAd call.
     */
    public boolean isRewardReady() {
        if (mttRewardAd == null)
            return false;
        return mttRewardAd.isReady();
    }

    //展示广告，一般设置完监听调用该方法展示广告
    public void showRewardAd(String placementID) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both the cached flag and isReady must hold to show; with the flag set but
                // isReady false the call does nothing, and without the flag it only starts a load.
                if (isLoadReward) {
                    Log.i(TAG, "showRewardAd: " + "已加载");
                    if (mttRewardAd.isReady()) {
                        Log.i(TAG, "showRewardAd: " + "展示");
                        // A rewarded show clears both interstitial gates. onRewardedAdClosed and
                        // onRewardedAdShowFail set both back to true.
                        canShowInterstitial = false;
                        canShowVideoInterstitial = false;
                        // The click counter starts over for each show. onRewardClick increments
                        // it, and onRewardedAdClosed copies it into the payload as rewardClickNum.
                        // The verification of an earlier show is dropped with it.
                        videoClickNum = 0;
                        mRewardVerifyJson = null;
                        // The shared reward listener is attached to the current ad object at each
                        // show, just before showRewardAd.
                        mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
                        mttRewardAd.showRewardAd(mActivity);
                    }
                } else {
                    Log.i(TAG, "isReady: " + "无可用广告");
                    loadRewardAd(openid);
                }
            }
        });
    }

    public void initCustomMap(String deviceToken) {

    }

    public void loadIconGameAd(String placementID) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public void showIconGameAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public void hideIconGameAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void loadIconWithdrawalAd(String gameId) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void hideIconWithdrawalAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    /**
     * Releases the full-screen video, banner and native ad objects when they exist.
     */
    public void onDestroy(Context context) {
        Log.i(TAG, "onDestroy");
        if (mTTFullVideoAd != null) {
            mTTFullVideoAd.destroy();
        }

        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
        if (mTTNativeAd != null) {
            mTTNativeAd.destroy();
        }
    }

    public void loadVideoInterstitialAd() {
        Log.e(TAG, "loadInterstitialAd");

        String interstitialUnitId = AdConfig.GroMoreVideoInterstitialAdUnitId;
        mTTFullVideoAd = new GMFullVideoAd(mActivity, interstitialUnitId);
        // Each call replaces mTTFullVideoAd; the slot passes a fixed user id string rather than
        // openid.
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID("user123")//用户id,必传参数
                .setOrientation(1)//期望视频的播放方向
                .build();
        mTTFullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {

            @Override
            public void onFullVideoAdLoad() {
                Log.d(TAG, "onFullVideoAdLoad....加载成功！");
                if (mTTFullVideoAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTFullVideoAd.getAdLoadInfoList());
                }

                // Both this callback and onFullVideoCached call onVideoInterstitialAdLoaded, so
                // the listener can hear it twice per load.
                isLoadVideoInterstitial = true;
                mAdListener.onVideoInterstitialAdLoaded();

            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                isLoadVideoInterstitial = false;
                Log.e(TAG, "onFullVideoLoadFail....全屏加载失败！" + adError.toString());
                if (mTTFullVideoAd != null) {
                    Log.e(TAG, "ad load infos: " + mTTFullVideoAd.getAdLoadInfoList());
                }
                mAdListener.onVideoInterstitialAdFailed(adError.code + "");
            }

            @Override
            public void onFullVideoCached() {
                Log.d(TAG, "onFullVideoCached....缓存成功！");
                mAdListener.onVideoInterstitialAdLoaded();

            }

        });
    }

    public void showVideoInterstitialAd(String placementID) {
        Log.e(TAG, "showInterstitialAd");

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //展示广告
                if (mTTFullVideoAd.isReady()) {
                    // Clears the interstitial gate before showing; the video listener restores it
                    // on close or show failure.
                    if (canShowVideoInterstitial) {
                        canShowInterstitial = false;
                        mTTFullVideoAd.setFullVideoAdListener(mTTFullVideoAdListener);
                        mTTFullVideoAd.showFullAd(mActivity);
                    } else {
                        Log.e(TAG, "不展示新插屏");
                    }

                } else {
                    // With no ready video, this only starts a load; the ad is shown on a later
                    // call.
                    loadVideoInterstitialAd();
                }
            }
        });
    }

    /**
     * Returns false before the first loadInterstitialAd call; otherwise defers to the SDK.
     */
    public boolean isInterstitialReady() {
        if (mInterstitialAd == null) {
            return false;
        }
        return mInterstitialAd.isReady();
    }

    /**
     * Does nothing for a null view or one with no ViewGroup parent.
     */
    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }

        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Raw pixel size of the display from DisplayMetrics; used to size the splash slot.
     */
    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns silently on any null argument; the add itself is posted to the UI thread, so the
     * view appears after this method returns.
     */
    public void addAdView(Activity activity, View adView,
                          FrameLayout.LayoutParams layoutParams) {
        if (activity == null) {
            return;
        }

        if (adView == null) {
            return;
        }

        if (layoutParams == null) {
            return;
        }
        // The Activity passed here replaces mActivity for all later calls.
        mActivity = activity;
        // A local class lets the posted task use the effectively final parameters.
        class AddAdViewRunnable implements Runnable {
            public void run() {
                FrameLayout layout = getRootLayout(activity);
                if (layout == null) {
                    return;
                }

                layout.addView(adView, layoutParams);
            }
        }
        activity.runOnUiThread(new AddAdViewRunnable());
    }

    /**
     * Posts the removal to the UI thread; removeView ignores a view that is not a child of the
     * root.
     */
    public void removeAdView(Activity activity, View adView) {
        if (activity == null) {
            return;
        }

        if (adView == null) {
            return;
        }
        mActivity = activity;
        class RemoveAdViewRunnable implements Runnable {
            public void run() {
                FrameLayout layout = getRootLayout(activity);
                if (layout == null) {
                    return;
                }

                layout.removeView(adView);
            }
        }
        activity.runOnUiThread(new RemoveAdViewRunnable());
    }

    /**
     * Casts the content view to FrameLayout, which throws ClassCastException if that view is some
     * other ViewGroup.
     */
    public FrameLayout getRootLayout(Activity activity) {
        if (activity == null) {
            return null;
        }

        ViewGroup view = activity.findViewById(android.R.id.content);
        if (view != null) {
            return (FrameLayout) view;
        }
        return null;
    }

    /**
     * Builds a small JSON object, e.g. openId "u1" and adSlot "s1" give
     * {"openid":"u1","platform":"s1"}.
     */
    private String getRewardAdnJson(String openId, String adSlot) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("openid", openId);
            extra.put("platform", adSlot);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return extra.toString();
    }

    /**
     * Inverse of dip2Px, e.g. 55 px at density 2.75 gives 20 + 0.5 = 20.5, truncated to 20.
     */
    private int px2dip(Context context, float px) {
        return (int) ((px / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

}
