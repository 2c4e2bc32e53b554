/*
 * An empty view model that gives the sign-in fragment a BaseViewModel to inject.
 */
package ai.metaverse.epsonprinter.features.driveprinter.googlesignin

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel

class GoogleSigninViewModel : BaseViewModel() {

}
