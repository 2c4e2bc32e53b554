/*
 * Sealed set of UI behaviours a screen can be told to show: error snackbars from a string resource
 * or from raw text, a full-screen error, or an open subtype for feature-specific cases.
 */
package ai.metaverse.epsonprinter.base_lib.base

import ai.metaverse.epsonprinter.base_lib.R

sealed class BaseBehavior {
    data class ErrorSnackBar(val msg: Int = R.string.error_common) : BaseBehavior()
    data class ErrorSnackBarAsString(val msg: String = "") : BaseBehavior()
    data class ErrorFullScreen(val resTitle: Int? = null, val resMsg: Int? = null) :
        BaseBehavior()

    open class FeatureBehavior : BaseBehavior()
}
