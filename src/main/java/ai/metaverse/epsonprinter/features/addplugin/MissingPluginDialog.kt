/*
 * A small, non-fullscreen dialog whose only action, tapping the continue view, dismisses it;
 * onStart makes the window background transparent so only the layout's own drawing shows.
 */
package ai.metaverse.epsonprinter.features.addplugin

import ai.metaverse.epsonprinter.databinding.DialogMissingPluginBinding
import android.os.Bundle
import co.solvaza.library.views.base.CommonBaseDialogFragment
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class MissingPluginDialog : CommonBaseDialogFragment<DialogMissingPluginBinding>(DialogMissingPluginBinding::class.java) {

    override val isFullScreen: Boolean = false

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the null-safe chain simply
        // skips it otherwise.
        this.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.apply {
            tvContinue?.setOnSingleClickListener {
                if (activity != null) {
                    dismiss()
                }
            }
        }
    }
}
