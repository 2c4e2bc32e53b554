/*
 * Base ViewModel that gives subclasses a one-shot behavior event stream, a loading signal, a
 * holder for Rx subscriptions and a coroutine helper that mirrors a response flow into LiveData.
 * Subscriptions passed to addDisposable are disposed in onCleared, which also resets loadingFlag
 * to an empty event. launchResponsibility runs on viewModelScope, so its collection is cancelled
 * when the ViewModel is cleared.
 */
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

abstract class BaseViewModel : ViewModel() {
    private val _behavior = MutableLiveData<Event<BaseBehavior>>()
    val behavior: LiveData<Event<BaseBehavior>> get() = _behavior

    val loading = MutableLiveData<Event<Boolean>>()
    /**
     * Starts as Event(null) meaning no change; each later value is a step (INCREASE or DECREASE)
     * rather than an absolute state, so an observer has to keep its own count.
     */
    val loadingFlag = MutableLiveData<Event<Loading?>>(Event(null))

    enum class Loading {
        DECREASE, INCREASE
    }

    private var compositeDisposable: CompositeDisposable? = null

    fun addDisposable(disposable: Disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // created on first use or after onCleared.
        if (compositeDisposable == null || compositeDisposable?.isDisposed == true) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    public override fun onCleared() {
        loadingFlag.value = Event(null)
        compositeDisposable?.dispose()
        super.onCleared()
    }

    // Mirrors every emitted response into liveData and, if requested, adjusts the loading counter
    fun <T> launchResponsibility(
        showLoading: Boolean = true,
        liveData: MutableLiveData<Event<BaseResponse<T>>>,
        reposibleCalling: suspend () -> Flow<BaseResponse<T>>
    ) {
        viewModelScope.launch {
            reposibleCalling().collect {
                liveData.value = Event(it)
                if (showLoading) {
                    // LOADING counts up and any other status counts down, so a flow emitting
                    // LOADING then one final response nets to zero.
                    if (it.status == BaseStatus.LOADING) {
                        loadingFlag.value = Event(Loading.INCREASE)
                    } else {
                        loadingFlag.value = Event(Loading.DECREASE)
                    }
                }
            }
        }
    }

    fun postEvent(event: BaseBehavior) {
        // postValue may be called from any thread; if several posts land before the main thread
        // runs, only the last is delivered.
        _behavior.postValue(Event(event))
    }
}
