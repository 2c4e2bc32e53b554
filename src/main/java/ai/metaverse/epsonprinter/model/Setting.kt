/*
 * Bundles a title Int, a drawable icon resource and a SettingType for one setting.
 */
package ai.metaverse.epsonprinter.model

import ai.metaverse.epsonprinter.base_lib.localevent.SettingType
import androidx.annotation.DrawableRes

data class Setting(
    val title:Int,
    @DrawableRes val resIcon:Int,
    val type:SettingType
)
