/*
 * Interstitial callbacks; the ads manager here takes a listener but calls neither method.
 */
package co.solvaza.library.managers

interface InterstitialAdListener {
    fun onImpression()

    fun onAdClosed()
}
