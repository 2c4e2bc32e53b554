package co.solvaza.library.objects

/** The app's SDK signature: its id and four key parts, as the app declares them. */
data class SdkSignatureModel(
    val id: Long,
    val key1: Long,
    val key2: Long,
    val key3: Long,
    val key4: Long,
)
