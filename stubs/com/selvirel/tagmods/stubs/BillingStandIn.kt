// Stand-in for the billing service, which is not rebuilt: it answers unpaid. Only a test's own
// call to setPurchasedForTest changes that; nothing in the app does.
package com.selvirel.tagmods.stubs

import androidx.annotation.VisibleForTesting

object BillingStandIn {
    private var purchased = false

    fun isPurchased(): Boolean = purchased

    /**
     * A real store would show its purchase sheet here; the answer is the current state.
     */
    fun subscribe(onResult: (Boolean) -> Unit) {
        onResult(purchased)
    }

    @VisibleForTesting
    fun setPurchasedForTest(paid: Boolean) {
        purchased = paid
    }
}
