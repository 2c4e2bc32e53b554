// Stand-in for the UMP consent form callbacks (com.google.android.ump); see UserMessagingPlatform.
package com.google.android.ump

class ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}
