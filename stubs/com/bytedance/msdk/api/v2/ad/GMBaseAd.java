// Stand-in for the ad SDK (no ad service here): what every kind of ad shares.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class GMBaseAd {
    /**
     * How long a full-screen ad plays, and a splash counts down, before it ends by itself.
     */
    public static final long PLAY_MILLIS = 3000;
    public static final int ERROR_EMPTY_UNIT_ID = 40001;
    protected static final String ADN_NAME = "pangle";

    protected final Activity mActivity;
    protected final String mUnitId;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<String> mLoadInfos = new ArrayList<>();
    private boolean mReady = false;
    private TextView mView;

    public GMBaseAd(Activity activity, String unitId) {
        mActivity = activity;
        mUnitId = unitId;
    }

    /**
     * Answers later on the main looper, never inside the call: a non-empty unit id loads, an
     * empty one fails.
     */
    protected void load(Runnable onLoad, Consumer<AdError> onFail) {
        mHandler.post(() -> {
            if (TextUtils.isEmpty(mUnitId)) {
                mLoadInfos.add("unitId=" + mUnitId + ": empty ad unit id");
                onFail.accept(new AdError(ERROR_EMPTY_UNIT_ID, "empty ad unit id",
                        ERROR_EMPTY_UNIT_ID, "empty ad unit id"));
            } else {
                mLoadInfos.add("unitId=" + mUnitId + ": loaded by " + ADN_NAME);
                mReady = true;
                onLoad.run();
            }
        });
    }

    /**
     * A show: onShow now, onEnd a few seconds later. The ad is used up once shown.
     */
    protected void play(Runnable onShow, Runnable onEnd) {
        mReady = false;
        onShow.run();
        mHandler.postDelayed(onEnd, PLAY_MILLIS);
    }

    protected RewardItem reward() {
        return new RewardItem(1f, "reward", Map.of("adnName", ADN_NAME));
    }

    /**
     * The ad's view: one solid colour per kind of ad with a word on it, off any earlier parent.
     */
    protected View placeholder(String word, int color) {
        if (mView == null) {
            mView = new TextView(mActivity);
            mView.setText(word);
            mView.setTextColor(Color.WHITE);
            mView.setBackgroundColor(color);
            mView.setGravity(Gravity.CENTER);
            mView.setPadding(96, 48, 96, 48);
        }
        removeView();
        return mView;
    }

    private void removeView() {
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }

    public boolean isReady() {
        return mReady;
    }

    public String getPreEcpm() {
        return "120.00";
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return mUnitId;
    }

    public List<String> getAdLoadInfoList() {
        return mLoadInfos;
    }

    /**
     * Releases the ad: it can no longer show, its pending callbacks are dropped and its view
     * leaves the screen.
     */
    public void destroy() {
        mReady = false;
        mHandler.removeCallbacksAndMessages(null);
        removeView();
    }
}
