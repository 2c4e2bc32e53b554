/*
 * Shows a bottom sheet listing the email choices given to its constructor; tapping one closes the
 * sheet and then hands the choice to the listener. The list and listener live only in this
 * instance, and the adapter is built with the listener when the sheet is constructed, then given
 * the list in onViewCreated.
 */
package ai.metaverse.epsonprinter.features.emailprinter

import ai.metaverse.epsonprinter.databinding.BottomSheetEmailSelectionBinding
import ai.metaverse.epsonprinter.model.EmailSelection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.solvaza.library.extension.inflateViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EmailSelectionBottomSheet(
    val listEmail: List<EmailSelection> = emptyList(),
    listener: ((EmailSelection) -> Unit)? = null
) : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "EmailSelectionBottomSheet"
    }

    private var viewbinding: BottomSheetEmailSelectionBinding? = null
    /**
     * dismiss is called before the listener runs, so the sheet is already closing when the choice
     * is reported.
     */
    private val emailSelectionAdapter = EmailSelectionAdapter {
        this.dismiss()
        listener?.invoke(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because of the safe call, a null binding makes onCreateView return null.
        return inflater.inflateViewBinding(BottomSheetEmailSelectionBinding::class.java).apply {
            viewbinding = this
        }?.root
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A sheet the system re-creates has lost its list and listener, so it closes.
        if (bundle != null) return dismiss()
        viewbinding?.let {
            it.recyclerview.adapter = emailSelectionAdapter
        }
        // Runs even when viewbinding is null, so the adapter holds the list whether or not it was
        // attached.
        emailSelectionAdapter.updateData(listEmail)
    }

}
