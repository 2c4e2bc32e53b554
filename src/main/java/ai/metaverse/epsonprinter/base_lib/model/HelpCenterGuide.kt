/*
 * Pairs a help-center entry's string-resource title with its HelpCenterType.
 */
package ai.metaverse.epsonprinter.base_lib.model

import ai.metaverse.epsonprinter.base_lib.localevent.HelpCenterType
import androidx.annotation.StringRes

data class HelpCenterGuide(
    @StringRes val title: Int,
    val type: HelpCenterType
)
