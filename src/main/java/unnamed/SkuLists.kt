package unnamed

import ai.metaverse.epsonprinter.PRIVACY_POLICY

/**
 * The release build's switches: no test store, no test version, tracking and ads on.
 */
object SkuLists {
    fun isTestingDirectStore(): Boolean = false

    fun isTestVersion(): Boolean = false

    fun isEventTrackingAllowed(): Boolean = true

    fun isOpenAppAdsEnabled(): Boolean = true

    fun shouldShowAds(): Boolean = true

    fun policyUrl(): String = PRIVACY_POLICY

    /** The consent form's keys; none is set for this app. */
    fun getConsentAppKey(): String = ""

    fun getConsentUnitId(): String = ""
}
