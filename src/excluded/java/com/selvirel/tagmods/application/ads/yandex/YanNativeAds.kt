/*
 * Loads a batch of Yandex native ads for one ad unit and reports the result to a NativeListener
 * through onYandexResponse. Each start() call builds a new bulk loader, asks it for the batch, and
 * attaches a listener whose two callbacks both end in onYandexResponse, so success and failure
 * reach the caller the same way.
 */
package com.selvirel.tagmods.application.ads.yandex

import android.content.Context
import android.content.res.Resources
import com.selvirel.tagmods.R
import com.selvirel.tagmods.application.ads.contract.NativeListener
import com.selvirel.tagmods.application.helpers.Constants
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoader

class YanNativeAds(private val context: Context) {
    private val res: Resources = context.resources

    fun start(listener: NativeListener) {
        // The ad unit id is read from string resources on each call rather than kept in a field.
        val adUnitId = res.getString(R.string.yan_native)
        val configuration: NativeAdRequestConfiguration =
            NativeAdRequestConfiguration.Builder(adUnitId).build()
        val loader = NativeBulkAdLoader(context)
        // Requests up to 5 ads in one bulk load.
        loader.loadAds(configuration, Constants.NUMBER_OF_ADS)
        loader.setNativeBulkAdLoadListener(object : NativeBulkAdLoadListener {
            override fun onAdsLoaded(nativeBulkAd: List<NativeAd>) {
                // The loaded ads are passed on unchanged, in the order the loader returned them.
                listener.onYandexResponse(nativeBulkAd)
            }

            override fun onAdsFailedToLoad(adRequestError: AdRequestError) {
                // A failure is reported as an empty list, so the listener always receives a list,
                // never null.
                listener.onYandexResponse(ArrayList())
            }
        })
    }
}
