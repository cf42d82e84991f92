/*
 * Activity that answers every MainListener call from its fragments. It sets status bar colours,
 * passes ad requests on with their callbacks adapted, shows one reused progress dialog and reports
 * purchase state. It also keeps a counter and string lists in private SharedPreferences.
 * preferences is set in onCreate, so every preference method needs onCreate to have run first.
 * isAppOpenPurchase is written through setAppOpenPurchase and read by showAppOpen.
 */
package com.selvirel.tagmods.application.activity

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.selvirel.tagmods.R
import com.selvirel.tagmods.application.ads.contract.RewardedListener
import com.selvirel.tagmods.application.helpers.Constants
import com.selvirel.tagmods.application.ui.dialogs.ProgressDialog
import com.selvirel.tagmods.stubs.AdsStandIn
import com.selvirel.tagmods.stubs.BillingStandIn
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the navigation graph and serves the fragments through MainListener. Ads and billing go
 * through the stand-ins in stubs/.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), MainListener {

    /**
     * lateinit, so reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences
    private var progressDialog: ProgressDialog? = null
    private var isAppOpenPurchase = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setContentView so that it is ready for anything the inflated layout
        // creates that reads preferences.
        preferences = getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE)
        setContentView(R.layout.activity_main)
    }

    override fun setStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_statusbar_main)
    }

    override fun setStatusBarTrial() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_statusbar_trial)
    }

    override fun showBanner(show: Boolean) {
        val banner = findViewById<View>(R.id.google_banner)
        if (show) AdsStandIn.showBanner(banner) else banner.visibility = View.GONE
    }

    /**
     * Once a purchase is made here, no app-open ad is shown for the rest of the session.
     */
    override fun showAppOpen() {
        if (!isAppOpenPurchase) AdsStandIn.showAppOpen()
    }

    override fun showInterstitial(onClosed: Runnable) {
        AdsStandIn.showInterstitial { onClosed.run() }
    }

    override fun showRewarded(listener: RewardedListener) {
        // Only onSuccess is forwarded; nothing in this class calls listener.onError.
        AdsStandIn.showRewarded { listener.onSuccess() }
    }

    override fun showRewardedInterstitial(listener: RewardedListener) {
        AdsStandIn.showRewardedInterstitial { listener.onSuccess() }
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            // One dialog is created on the first show and reused; hiding before any show does
            // nothing because of the safe call.
            if (progressDialog == null) progressDialog = ProgressDialog(this)
            progressDialog!!.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun isPurchased(): Boolean = BillingStandIn.isPurchased()

    override fun subscribe(callback: MainListener.SubscribeCallback) {
        BillingStandIn.subscribe { isSubscribed -> callback.onResult(isSubscribed) }
    }

    override fun setAppOpenPurchase(isPurchased: Boolean) {
        isAppOpenPurchase = isPurchased
    }

    override fun getPreferenceCount(): Int = preferences.getInt(Constants.KEY_COUNT, 0)

    override fun setPreferenceCount(count: Int) {
        // apply updates the in-memory value at once and writes to disk in the background.
        preferences.edit().putInt(Constants.KEY_COUNT, count).apply()
    }

    /**
     * Lists are kept as JSON, so order and repeated entries survive.
     */
    override fun getPreferenceStringList(key: String): ArrayList<String> {
        // A missing key yields a new empty list, and every call returns a new list, so changing it
        // leaves storage alone until setPreferenceStringList is called.
        val json = preferences.getString(key, null) ?: return ArrayList()
        // The anonymous TypeToken subclass keeps ArrayList<String> as a runtime Type, so Gson
        // builds a list of strings; for example ["a","a","b"] comes back in that order with the
        // repeat.
        return Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
    }

    override fun setPreferenceStringList(list: ArrayList<String>, key: String) {
        preferences.edit().putString(key, Gson().toJson(list)).apply()
    }
}
