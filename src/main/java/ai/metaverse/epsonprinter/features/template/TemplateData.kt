/*
 * Groups a template name with its printables and flags for child templates and native-ad entries.
 */
package ai.metaverse.epsonprinter.features.template

import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable

data class TemplateData(
    val templateName: String,
    val listOfPrintable: List<LocalPrintable>,
    val isHaveChildTemplate: Boolean = false,
    val isNativeAdsItem: Boolean = false,
)
