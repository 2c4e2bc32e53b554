// Stand-in for Google Mobile Ads' native ad (not served at a usable version). No native ad ever
// loads here, so no instance is made.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract fun destroy()
}
