/*
 * Holds one nullable email URL string, null until a caller sets it.
 */
package ai.metaverse.epsonprinter.features.emailprinter

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel

class EmailPrinterViewModel: BaseViewModel() {
    var urlEmail : String? = null
}
