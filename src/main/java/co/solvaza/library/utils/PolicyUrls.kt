package co.solvaza.library.utils

/** The app's policy pages and the keys the purchase checks use. */
object PolicyUrls {
    fun privacyPolicyUrl() = "https://appmaker.example/privacy-policy/"

    fun termsAndConditionsUrl() = "https://appmaker.example/terms-of-use/"

    /** Preference key of the last order id or purchase token the backend verified. */
    fun lastVerifiedIdKey() = "LAST_VERIFIED_ID"
}
