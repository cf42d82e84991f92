// Stand-in for Google Mobile Ads' NativeAd (the SDK is not served): only the type that
// MainAdapter checks list entries against.
package com.google.android.gms.ads.nativead

/**
 * Unlike the SDK's NativeAd, which declares abstract getters such as getHeadline, this class has
 * no members, so an empty object subclass compiles.
 */
abstract class NativeAd
