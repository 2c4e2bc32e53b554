package co.solvaza.library.managers

/** An ad network manager the app starts once consent allows it. */
interface BaseAdsManager {
    fun initAds()

    fun canRequestAds(): Boolean
}
