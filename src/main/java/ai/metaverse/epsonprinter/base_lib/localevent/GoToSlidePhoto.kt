/*
 * Carries a photo index plus a Set of selected Ints, which can hold no duplicates.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

data class GoToSlidePhoto(
    val photoIndex: Int,
    val listOfSelected: Set<@JvmSuppressWildcards Int>,
)
