package co.solvaza.library.objects

/** Extra parameters logged with a banner impression: where it sits and anything the page adds. */
class BannerExtraTrackingInfo(
    private val placement: String? = null,
    private val extraInfo: Map<String, String>? = null,
) {
    fun getTrackingInfo(): Map<String, Any> =
        extraInfo.orEmpty() + (placement?.let { mapOf("placement" to it) } ?: emptyMap())
}
