// Stand-in for Meta Audience Network's entry point (com.facebook.ads.AudienceNetworkAds), kept with
// the AdSettings stand-in: no Audience Network ad is requested here, so there is nothing to start.
package com.facebook.ads

import android.content.Context

object AudienceNetworkAds {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
