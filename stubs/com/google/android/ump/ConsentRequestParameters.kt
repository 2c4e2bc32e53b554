// Stand-in for UMP's request parameters (com.google.android.ump); they change nothing here.
package com.google.android.ump

class ConsentRequestParameters private constructor() {
    class Builder {
        fun setTagForUnderAgeOfConsent(tag: Boolean) = this

        fun setConsentDebugSettings(settings: ConsentDebugSettings) = this

        fun build() = ConsentRequestParameters()
    }
}
