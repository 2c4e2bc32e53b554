package co.solvaza.library.utils

/** The app's policy pages and the keys the purchase checks use. */
object PolicyUrls {
    fun privacyPolicyUrl() = "https://appmaker.example/privacy-policy/"

    fun termsAndConditionsUrl() = "https://appmaker.example/terms-of-use/"

    /** Subscriptions whose id holds this are bought as new ones, never in place of the current one. */
    fun productIdMarker() = "trial"

    /** Owning a product whose id holds this (a lifetime one) leaves nothing else to buy. */
    fun disablingProductKeyword() = "lifetime"

    /** Preference key of the last order id or purchase token the backend verified. */
    fun lastVerifiedIdKey() = "LAST_VERIFIED_ID"
}
