/*
 * Callback pair accepted by MainActivity's rewarded ad methods on behalf of the fragments.
 */
package com.selvirel.tagmods.application.ads.contract

/**
 * onSuccess comes once the reward is earned and the ad is closed; onError when no ad was shown.
 */
interface RewardedListener {
    fun onSuccess()
    fun onError()
}
