package co.solvaza.library.security

/** A failed security check and what to do about it ([type]), with the popup text. */
data class SecurityResult(
    val type: SecurityType,
    val title: String,
    val message: String,
)
