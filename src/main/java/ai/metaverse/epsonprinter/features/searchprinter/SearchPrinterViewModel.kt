/*
 * An empty view model that the fragment obtains from Koin.
 */
package ai.metaverse.epsonprinter.features.searchprinter

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel

class SearchPrinterViewModel : BaseViewModel()
