/*
 * Lists the toast styles, each with a text color resource, a background drawable and optional left
 * and right icon drawables.
 */
package ai.metaverse.epsonprinter.utils

import ai.metaverse.epsonprinter.R

enum class ToastType(
    val textColor: Int,
    val background: Int,
    val iconLeft: Int? = null,
    val iconRight: Int? = null,
) {
    SUCCESS(
        textColor = R.color.gnt_white,
        background = R.drawable.bg_toast_success
    ),
    /**
     * ERROR is the only style that sets a left icon, and neither style sets a right icon.
     */
    ERROR(
        textColor = R.color.gnt_white,
        background = R.drawable.bg_toast_error,
        iconLeft = R.drawable.ic_notify_error
    )
}
