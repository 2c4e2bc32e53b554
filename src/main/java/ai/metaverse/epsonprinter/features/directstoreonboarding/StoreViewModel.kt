/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package ai.metaverse.epsonprinter.features.directstoreonboarding

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel

class StoreViewModel : BaseViewModel()
