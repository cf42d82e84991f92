/*
 * Loads a batch of native ads from the AdMob unit named in resources, keeping each delivered ad
 * and counting every result. start resets that state, attaches callbacks for success and failure,
 * then sends one request for several ads.
 */
package com.selvirel.tagmods.application.ads.google

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.selvirel.tagmods.R
import com.selvirel.tagmods.application.ads.contract.NativeListener
import com.selvirel.tagmods.application.helpers.Constants

class NativeManager(private val context: Context) {
    private var adsList: ArrayList<NativeAd>? = null
    /**
     * Counts delivered ads plus failure callbacks, so it is not the number of ads held in adsList.
     */
    private var count = 0

    fun start(listener: NativeListener) {
        count = 0
        adsList = ArrayList()
        val adLoader = AdLoader.Builder(context, context.getString(R.string.key_ad_mob_native))
            .forNativeAd { nativeAd ->
                adsList!!.add(nativeAd)
                count++
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // Failures also bump count: after 2 ads and 1 failure, count is 3 while the
                    // list holds 2.
                    count++
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder().setReturnUrlsForImageAssets(true).setMediaAspectRatio(
                    NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE
                ).build()
            )
            .build()
        // One call requests Constants.NUMBER_OF_ADS ads, and results arrive later through the
        // callbacks above.
        adLoader.loadAds(AdManagerAdRequest.Builder().build(), Constants.NUMBER_OF_ADS)
    }
}
