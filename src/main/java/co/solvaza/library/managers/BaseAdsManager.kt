package co.solvaza.library.managers

/** An ad network manager the app starts once consent allows it. */
interface BaseAdsManager {
    fun loadAds()

    fun canRequestAds(): Boolean
}
