package co.solvaza.library.managers

import unnamed.be0

internal class KeywordMatchConsumer(
    private val keywords: List<String>,
    private val manager: AdsManager,
    private val onAdsLoaded: ((Boolean) -> Unit)?
) : be0<String> {

    /**
     * Only the all-lowercase and all-uppercase forms are looked up, so a mixed-case entry in
     * keywords never matches.
     */
    fun checkKeyword(it: String) {
        // Check if the keyword matches any of the given keywords in different cases.
        if (keywords.contains(it.lowercase()) || keywords.contains(it.uppercase())) {
            // If the keyword matches, set the keywordMatched flag to true.
            manager.keywordMatched = true
            manager.loadInterstitialAds(onAdsLoaded)
        }
    }

    override fun accept(p0: String) {
        checkKeyword(p0)
    }
}
