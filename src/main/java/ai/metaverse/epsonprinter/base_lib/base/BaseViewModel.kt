package ai.metaverse.epsonprinter.base_lib.base

import ai.metaverse.epsonprinter.base_lib.data.remote.response.BaseResponse
import ai.metaverse.epsonprinter.base_lib.data.remote.response.BaseStatus
import ai.metaverse.epsonprinter.base_lib.utils.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.Resource
import unnamed.ViewEvent

abstract class BaseViewModel : ViewModel() {
    private val _behavior = MutableLiveData<Event<ViewEvent>>()
    val behavior: LiveData<Event<ViewEvent>> get() = _behavior

    val loading = MutableLiveData<Event<Boolean>>()
    val loadingFlag = MutableLiveData<Resource<Loading>>(Resource(null))

    enum class Loading {
        DECREASE, INCREASE
    }

    private var compositeDisposable: CompositeDisposable? = null

    /**
     * A disposed CompositeDisposable disposes anything added to it afterwards, so a fresh one is
     * created once the old one has been disposed.
     */
    fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null || compositeDisposable?.isDisposed == true) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    public override fun onCleared() {
        // Resets the loading signal before the disposables are torn down.
        loadingFlag.value = Resource(null)
        compositeDisposable?.dispose()
        super.onCleared()
    }

    // Mirrors every emitted response into liveData and, if requested, adjusts the loading counter
    fun <T> launchResponsibility(
        showLoading: Boolean = true,
        liveData: MutableLiveData<Resource<BaseResponse<T>>>,
        reposibleCalling: suspend () -> Flow<BaseResponse<T>>
    ) {
        viewModelScope.launch {
            reposibleCalling().collect {
                liveData.value = Resource(it)
                if (showLoading) {
                    // The counter stays balanced only when each LOADING emission is followed by
                    // exactly one non-LOADING status from the same flow.
                    if (it.status == BaseStatus.LOADING) {
                        loadingFlag.value = Resource(Loading.INCREASE)
                    } else {
                        loadingFlag.value = Resource(Loading.DECREASE)
                    }
                }
            }
        }
    }

    fun postEvent(event: ViewEvent) {
        // postValue allows calls from any thread; several posts made before the main thread runs
        // keep only the last event.
        _behavior.postValue(Event(event))
    }
}
