/*
 * Empty view model that gives EditPhotoFragment a BaseViewModel to inject.
 */
package ai.metaverse.epsonprinter.features.camscan.edit

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel

class EditPhotoViewModel :
    BaseViewModel() {

}
