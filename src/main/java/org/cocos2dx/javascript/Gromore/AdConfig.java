/*
 * Holds mutable static settings for the GroMore mediation SDK. The app id, app name and debug flag
 * are read when the SDK is initialized, and there is one ad unit id per ad format.
 * getAdConfigString joins the ad unit ids into multi-line text for logging.
 */
package org.cocos2dx.javascript.Gromore;

public class AdConfig {
    /**
     * Passed to GMAdConfig.Builder.setDebug when GameApplication initializes the SDK.
     */
    public static boolean GroMoreDebugMode = false;
    public static String GroMoreAppId = "YOUR_GROMORE_APP_ID";
    public static String GroMoreAppName = "末世守卫赚金版";
    /**
     * An empty value makes GameSplashActivity skip the splash ad and open the game at once.
     */
    public static String GroMoreSplashAdUnitId = "YOUR_SPLASH_AD_UNIT_ID";
    public static String GroMoreSplashAdnSlotId = "YOUR_SPLASH_ADN_SLOT_ID";
    public static String GroMoreNativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
    public static String GroMoreRewrdVideoAdUnitId = "YOUR_REWARD_VIDEO_AD_UNIT_ID";
    public static String GroMoreInterstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String GroMoreVideoInterstitialAdUnitId = "YOUR_VIDEO_INTERSTITIAL_AD_UNIT_ID";
    public static String GroMoreBannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";

    /**
     * Lists only the six ad unit ids, one per line; the app id, app name, debug flag and splash
     * ADN slot id are left out.
     */
    public static String getAdConfigString() {
        return "AdConfig:" + "\n GroMoreSplashAdUnitId:" + GroMoreSplashAdUnitId +
                "\n GroMoreNativeAdUnitId:" + GroMoreNativeAdUnitId +
                "\n GroMoreRewrdVideoAdUnitId:" + GroMoreRewrdVideoAdUnitId +
                "\n GroMoreInterstitialAdUnitId:" + GroMoreInterstitialAdUnitId +
                "\n GroMoreVideoInterstitialAdUnitId:" + GroMoreVideoInterstitialAdUnitId +
                "\n GroMoreBannerAdUnitId:" + GroMoreBannerAdUnitId;
    }
}
