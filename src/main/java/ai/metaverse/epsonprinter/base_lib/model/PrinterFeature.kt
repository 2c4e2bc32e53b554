/*
 * Display entry for one printer feature, with optional string and drawable resource ids, its
 * PrintFeatureType, and a coming-soon flag that defaults to false.
 */
package ai.metaverse.epsonprinter.base_lib.model

import ai.metaverse.epsonprinter.base_lib.localevent.PrintFeatureType
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PrinterFeature(
    @StringRes val name: Int? = null,
    @DrawableRes val icon: Int? = null,
    val featureType: PrintFeatureType,
    val isComingSoon: Boolean = false

)
