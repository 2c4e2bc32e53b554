/*
 * Subclass of BaseViewModel that adds no members of its own.
 */
package ai.metaverse.epsonprinter.features.webpageprinter

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel

class WebpagePrinterViewModel : BaseViewModel() {
}
