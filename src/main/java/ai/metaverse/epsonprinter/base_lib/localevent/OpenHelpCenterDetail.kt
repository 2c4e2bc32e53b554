/*
 * Carries a HelpCenterGuide plus a Boolean flag that defaults to false when omitted.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.model.HelpCenterGuide

data class OpenHelpCenterDetail(val guide: HelpCenterGuide, val isFromNoPrinterFound: Boolean = false)
