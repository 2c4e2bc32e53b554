package co.solvaza.library.utils

object PolicyUrls {
    /** Preference key of the last order id or purchase token the backend verified. */
    fun lastVerifiedIdKey() = "LAST_VERIFIED_ID"
}
