/*
 * Contract through which the fragments reach their host activity; MainActivity implements it.
 */
package com.selvirel.tagmods.application.activity;

import com.selvirel.tagmods.application.ads.contract.RewardedListener;

import java.util.ArrayList;

/**
 * What the fragments ask of the host activity: status bars, ads, the loading overlay, the purchase
 * state and the values kept in preferences.
 */
public interface MainListener {

    void setStatusBar();

    void setStatusBarTrial();

    void showBanner(boolean show);

    void showAppOpen();

    void showInterstitial(Runnable onClosed);

    void showRewarded(RewardedListener listener);

    void showRewardedInterstitial(RewardedListener listener);

    void showLoading(boolean show);

    boolean isPurchased();

    /**
     * The outcome arrives later through SubscribeCallback, not as a return value.
     */
    void subscribe(SubscribeCallback callback);

    void setAppOpenPurchase(boolean isPurchased);

    /**
     * The count and the string lists are read from and written to the host's preferences.
     */
    int getPreferenceCount();

    void setPreferenceCount(int count);

    ArrayList<String> getPreferenceStringList(String key);

    void setPreferenceStringList(ArrayList<String> list, String key);

    interface SubscribeCallback {
        void onResult(boolean isSubscribed);
    }
}
