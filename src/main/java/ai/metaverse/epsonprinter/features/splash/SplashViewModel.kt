/*
 * Keeps splash screen state: a remote config fetch flag, a network-change LiveData starting false
 * and a reload counter.
 */
package ai.metaverse.epsonprinter.features.splash

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class SplashViewModel : BaseViewModel() {
    var isFetchedRemoteConfigBefore = false
    val statusNetWorkChanged = MutableLiveData<Boolean>(false)
    var timeReloadConfig = 0
}
