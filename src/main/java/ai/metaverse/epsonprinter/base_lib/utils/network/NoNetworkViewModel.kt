/*
 * Empty view model whose behavior comes entirely from BaseViewModel.
 */
package ai.metaverse.epsonprinter.base_lib.utils.network

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel

class NoNetworkViewModel : BaseViewModel()
