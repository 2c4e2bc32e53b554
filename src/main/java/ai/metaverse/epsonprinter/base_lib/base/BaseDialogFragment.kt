/*
 * Gives data-binding dialog fragments a shared base: onCreateDialog removes the title and makes
 * the window background transparent so the bound layout draws its own background. onStart widens
 * the window to full width. onCreateView stores the subclass's viewBinding in mViewBinding and
 * returns its root.
 */
package ai.metaverse.epsonprinter.base_lib.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding

abstract class BaseDialogFragment<VM : BaseViewModel, VB : ViewDataBinding> :
    AppCompatDialogFragment() {
    abstract val viewModel: VM
    abstract val viewBinding: VB
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must run before any content is set on the dialog, or Android throws when the window
        // feature is requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Applied once the window decor exists, so the floating theme does not reset it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mViewBinding = viewBinding
        return mViewBinding.root
    }
}
