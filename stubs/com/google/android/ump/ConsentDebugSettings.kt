// Stand-in for UMP's debug settings (com.google.android.ump); they change nothing here.
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings private constructor() {
    object DebugGeography {
        const val DEBUG_GEOGRAPHY_DISABLED = 0
        const val DEBUG_GEOGRAPHY_EEA = 1
    }

    class Builder(context: Context) {
        fun setDebugGeography(geography: Int) = this

        fun addTestDeviceHashedId(hashedId: String) = this

        fun build() = ConsentDebugSettings()
    }
}
