package ai.metaverse.epsonprinter.features.camscan.photoshow

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.managers.ClientRatingManager
import ai.metaverse.epsonprinter.base_lib.utils.Event
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager

/**
 * View model for the photo list screen; it keeps the injected PrefManager and ClientRatingManager.
 */
class PhotoShowViewModel (
    private val pref: PrefManager,
    private val clientRatingManager: ClientRatingManager
) : BaseViewModel() {

    /**
     * Starts as Event(false), so the loading dialog stays hidden until a new Event is posted.
     */
    val showDialogLoading = MutableLiveData<Event<Boolean>>(Event(false))


}
