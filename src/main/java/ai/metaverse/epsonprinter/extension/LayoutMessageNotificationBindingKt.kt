/*
 * Wires a message banner to the RxBus. The banner starts hidden, then shows and fills itself on
 * each ShowMessageNotification event, picking an error or success background, and hides again when
 * the close button is tapped. Its subscription goes into the CompositeDisposable kept in
 * RxBus.tracking under the listener's viewUUID.
 */
package ai.metaverse.epsonprinter.extension

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.localevent.ShowMessageNotification
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import ai.metaverse.epsonprinter.databinding.LayoutMessageNotificationBinding
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.extension.logDebug
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

fun LayoutMessageNotificationBinding.setupView(listener: RxBusListener): MutableLiveData<Boolean> {
    val isSuccess = MutableLiveData<Boolean>(false)
    root.visibility = View.GONE
    icClose.setOnSingleClickListener {
        root.visibility = View.GONE
    }
    run {
        // A container is created only when this viewUUID has none, so repeat setups with one
        // listener add to the same container.
        if (RxBus.tracking[listener.viewUUID] == null) RxBus.tracking[listener.viewUUID] =
            CompositeDisposable()
    }
    logDebug("Rxbus, New event listener: ${listener.viewUUID}")
    val disposable = RxBus.tracking[listener.viewUUID] ?: return isSuccess
    disposable.add(RxBus.publisher.ofType(ShowMessageNotification::class.java)
        .observeOn(AndroidSchedulers.mainThread()).subscribe {
            root.visibility = View.VISIBLE
            message.text = it.message

            root.background = ContextCompat.getDrawable(
                root.context,
                if (it.isError) {
                    R.drawable.message_error_bg
                } else {
                    R.drawable.message_success_bg
                }
            )

        });
    return isSuccess
}
