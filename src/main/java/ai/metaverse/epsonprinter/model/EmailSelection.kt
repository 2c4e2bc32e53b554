/*
 * Data class pairing the Int nameIdRes with a url string.
 */
package ai.metaverse.epsonprinter.model

data class EmailSelection(
    val nameIdRes:Int,
    val url:String
)
