// Stand-in for the ad SDKs (Google Mobile Ads, Yandex Mobile Ads), which are not served: no ad is
// loaded or drawn. Each ad reports shown and closed at once; a rewarded one reports the reward.
package com.selvirel.tagmods.stubs

import android.util.Log
import android.view.View

object AdsStandIn {
    private const val TAG = "AdsStandIn"

    fun showBanner(banner: View) {
        banner.visibility = View.VISIBLE
        Log.i(TAG, "banner shown")
    }

    fun showAppOpen() {
        Log.i(TAG, "app open shown and closed")
    }

    fun showInterstitial(onClosed: () -> Unit) {
        Log.i(TAG, "interstitial shown and closed")
        onClosed()
    }

    fun showRewarded(onEarned: () -> Unit) {
        Log.i(TAG, "rewarded shown, reward earned")
        onEarned()
    }

    fun showRewardedInterstitial(onEarned: () -> Unit) {
        Log.i(TAG, "rewarded interstitial shown, reward earned")
        onEarned()
    }
}
