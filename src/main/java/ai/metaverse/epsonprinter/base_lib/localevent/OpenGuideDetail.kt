/*
 * Carries one SetupGuide, and data class equality compares that guide.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.model.SetupGuide

data class OpenGuideDetail(val guide: SetupGuide)
