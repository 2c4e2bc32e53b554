// Stand-in for Meta Audience Network's ad settings (com.facebook.ads.AdSettings): the newest served
// SDK (5.8.0) lacks setDataProcessingOptions. No Audience Network ad is requested here, so the
// options have nothing to apply to.
package com.facebook.ads

object AdSettings {
    @JvmStatic
    fun setDataProcessingOptions(options: Array<String>) {
    }
}
