// Stand-in for Google Mobile Ads' native ad request options (not served at a usable version).
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor() {
    class Builder {
        fun build() = NativeAdOptions()
    }
}
