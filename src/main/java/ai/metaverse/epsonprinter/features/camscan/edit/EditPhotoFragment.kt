/*
 * Shows one scanned photo at full size, picked by a position passed in the fragment arguments.
 * When the view is set up, the image path at that position is taken from the shared SourceManager
 * path list and decoded into a Bitmap with a blocking Glide request on the io scheduler. The
 * result goes to the paper view on the ui scheduler. Failures go to ErrorReporter. The
 * subscription is kept in a CompositeDisposable that is cleared in onStop.
 */
package ai.metaverse.epsonprinter.features.camscan.edit

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.databinding.FragmentCamEditPhotoBinding
import android.graphics.Bitmap
import android.os.Bundle
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import ai.metaverse.epsonprinter.features.camscan.SourceManager
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import unnamed.ErrorReporter
import kotlin.LazyThreadSafetyMode

class EditPhotoFragment :
    BaseFragment<FragmentCamEditPhotoBinding>(FragmentCamEditPhotoBinding::class.java) {
    override val viewModel: EditPhotoViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    private val schedulers: SchedulerProvider by inject(mode = LazyThreadSafetyMode.NONE)

    private val disposal = CompositeDisposable()

    companion object {
        private const val AGR_POSITION = "AGR_POSITION"
    }

    private fun setupPaper() {
        arguments?.let {
            // getInt returns 0 when the key is absent, so a missing argument shows the first
            // photo.
            val index = it.getInt(AGR_POSITION)
            val db = Observable.create<Bitmap> { emit ->
                try {
                    val path = SourceManager.getInstance().listOfImagePath?.get(index)
                    // submit().get() blocks until decoding finishes, so this must stay on the io
                    // scheduler; an out-of-range index also throws here and reaches the error
                    // handler.
                    val bitmap = Glide.with(App.instanceForApp).asBitmap().load(path).submit().get()
                    emit.onNext(bitmap)
                } catch (e: java.lang.Exception) {
                    emit.onError(e)
                }
            }.subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    viewbinding?.paper?.setImageBitmap(it)
                }, {
                    ErrorReporter.report(it)
                })
            disposal.add(db)
        }
    }

    override fun onStop() {
        super.onStop()
        // clear() cancels a pending load so it cannot set a bitmap after the fragment stops, while
        // leaving the container usable for later subscriptions.
        disposal.clear()
    }

    override fun setupView(saveInstanceState: Bundle?) {
        viewbinding.apply {
            setupPaper()
        }
    }

}
