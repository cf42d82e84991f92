// Stand-in for Yandex Mobile Ads' native ad types (the SDK is not served): the members that
// MainAdapter and item_native_yan use, and nothing that loads or shows an ad.
package com.yandex.mobile.ads.nativeads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

interface NativeAd {
    val adAssets: NativeAdAssets

    @Throws(NativeAdException::class)
    fun bindNativeAd(binder: NativeAdViewBinder)
}

interface NativeAdAssets {
    val title: String?
    val body: String?
    val callToAction: String?
}

class NativeAdException(message: String) : Exception(message)

class NativeAdView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class MediaView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

/**
 * The views an ad is drawn into, gathered by the Builder.
 */
class NativeAdViewBinder private constructor(val nativeAdView: NativeAdView, val views: Map<String, View>) {

    class Builder(private val nativeAdView: NativeAdView) {
        private val views = LinkedHashMap<String, View>()

        fun setDomainView(view: TextView) = apply { views["domain"] = view }
        fun setSponsoredView(view: TextView) = apply { views["sponsored"] = view }
        fun setFeedbackView(view: ImageView) = apply { views["feedback"] = view }
        fun setMediaView(view: MediaView) = apply { views["media"] = view }
        fun setIconView(view: ImageView) = apply { views["icon"] = view }
        fun setTitleView(view: TextView) = apply { views["title"] = view }
        fun setRatingView(view: View) = apply { views["rating"] = view }
        fun setPriceView(view: TextView) = apply { views["price"] = view }
        fun setCallToActionView(view: TextView) = apply { views["callToAction"] = view }
        fun setWarningView(view: TextView) = apply { views["warning"] = view }
        fun build() = NativeAdViewBinder(nativeAdView, views)
    }
}
