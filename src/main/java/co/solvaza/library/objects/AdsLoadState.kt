package co.solvaza.library.objects

/** The loading state of each kind of ad. */
class AdsLoadState {
    private var openState = TypeLoadAds.START
    private var bannerState = TypeLoadAds.START
    private var interstitialState = TypeLoadAds.START

    fun setOpenState(state: TypeLoadAds) {
        openState = state
    }

    fun getOpenState() = openState

    fun setBannerState(state: TypeLoadAds) {
        bannerState = state
    }

    fun getBannerState() = bannerState

    fun setInterstitialState(state: TypeLoadAds) {
        interstitialState = state
    }

    fun getInterstitialState() = interstitialState
}
