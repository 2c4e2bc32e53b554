package co.solvaza.library.views.setting

import androidx.annotation.DrawableRes

/** One row of a settings list: its icon and name. */
data class SettingItem(
    @DrawableRes val iconRes: Int,
    val name: String,
)
