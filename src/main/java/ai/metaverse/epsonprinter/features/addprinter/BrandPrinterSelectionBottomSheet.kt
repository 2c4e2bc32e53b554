/*
 * Bottom sheet showing a looping carousel of printer brands, with close and Next buttons. It opens
 * fully expanded and cannot be dragged. Next runs the optional onNextClicked callback and then
 * dismisses the sheet.
 */
package ai.metaverse.epsonprinter.features.addprinter

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.databinding.BottomSheetBrandPrinterSelectionBinding
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import co.solvaza.library.extension.inflateViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class BrandPrinterSelectionBottomSheet(
    val onNextClicked: (() -> Unit)? = null
) : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "BrandPrinterSelectionBottomSheet"
    }

    /**
     * Set in onCreateView; may be null if inflation returns null.
     */
    private var viewbinding: BottomSheetBrandPrinterSelectionBinding? = null
    /**
     * Created with the fragment, so the same adapter is reused if the view is rebuilt.
     */
    private val brandPrinterSelectionAdapter = BrandPrinterSelectionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate because the style must be set before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Deferred to the show listener because the design_bottom_sheet container is looked up
        // only once the dialog is shown.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.let {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
                // With dragging off and the state set to expanded, a swipe down does not close the
                // sheet and it opens at full height instead of a peek height.
                behavior.isDraggable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater
            .inflateViewBinding(BottomSheetBrandPrinterSelectionBinding::class.java)
            .apply { viewbinding = this }
            ?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewbinding?.run {
            picker.apply {
                // Wrapping lets the carousel scroll around endlessly in both directions.
                adapter = InfiniteScrollAdapter.wrap(brandPrinterSelectionAdapter)
                setItemTransitionTimeMillis(300)
                setItemTransformer(CenterItemTransformer())
                setSlideOnFling(true)
                setSlideOnFlingThreshold(800)
            }

            ivClose.setOnSingleClickListener {
                dismiss()
            }

            btnNext.setOnSingleClickListener {
                // The callback runs before dismiss; with no callback, Next only closes the sheet.
                onNextClicked?.invoke()
                dismiss()
            }
        }
    }
}
