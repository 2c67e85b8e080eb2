/*
 * Defines a callback class with one group of event methods per ad format: splash, native, rewarded
 * video, interstitial, video interstitial and banner, plus download and install status events.
 * Every method body is empty, so a subclass overrides only the events it needs, and any event it
 * does not override is ignored. Results and errors all arrive as plain strings rather than SDK
 * objects.
 */
package org.cocos2dx.javascript.Gromore;

public class AdListener {

    /**
     * 开屏广告
     */
    public void onSplashAdClosed() {
    }
    /**
     * 信息流广告
     */
    public void onNativeAdLoaded() {
    }
    public void onNativeAdFailed(String error) {
    }
    public void onNativeAdRenderSuccess(String preEcpm) {
    }
    public void onNativeAdClosed() {
    }
    /**
     * 激励视频广告
     */
    public void onRewardedLoaded() {
    }
    /**
     * Failure events in this class receive the error as a String, so whoever reports them passes
     * text rather than an AdError.
     */
    public void onRewardAdFailedToLoad(String error) {
    }
    /**
     * The parameter is named error on success events too, such as show and click.
     */
    public void onRewardShow(String error) {
    }
    public void onRewardClicked(String error) {
    }
    /**
     * Both the reward event and the close event receive a String named rewardJson; no parsing
     * happens here.
     */
    public void onRewarded(String rewardJson) {
    }
    public void onRewardAdClosed(String rewardJson) {
    }
    public void onRewardAdFailedToShow(String error) {
    }
    /**
     * 插屏广告
     */
    public void onInterstitialAdLoaded() {
    }
    public void onInterstitialAdFailed(String error) {
    }
    public void onInterstitialAdClosed() {
    }

    public void onInterstitialShow(String preEcpm) {
    }
    /**
     * 插屏广告
     */
    public void onVideoInterstitialAdLoaded() {
    }
    public void onVideoInterstitialAdFailed(String error) {
    }
    public void onVideoInterstitialAdClosed() {
    }
    public void onVideoInterstitialAdRewards(String preEcpm) {
    }
    /**
     * Banner广告
     */
    public void onBannerAdLoaded() {
    }
    public void onBannerAdFailed(String error) {
    }
    public void onBannerAdClosed() {
    }
    /**
     * Ad状态信息
     */
    public void onRewardDownloadPause(String error) {
    }
    /**
     * Download and install events also take a single String, and like the rest of the class they
     * do nothing until overridden.
     */
    public void onRewardDownloadFail(String error) {
    }
    public void onRewardDownloadFinish(String error) {
    }
    public void onRewardInstalled(String error) {
    }
}
