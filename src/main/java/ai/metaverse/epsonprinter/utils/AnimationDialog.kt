/*
 * Shows a dialog with a description text and an ad view, sized to the full screen width with a
 * transparent background. onStart adjusts the dialog window, and setupView fills in the text and
 * starts the ad load once the view binding exists.
 */
package ai.metaverse.epsonprinter.utils

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.DialogAnimationBinding
import ai.metaverse.epsonprinter.extension.loadAd
import android.os.Bundle
import android.view.ViewGroup
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.views.base.CommonBaseDialogFragment
import org.koin.android.ext.android.inject
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager

/**
 * resIdTextDescr is a string resource id shown as the description; a dialog the system re-creates
 * shows the loading text that every caller passes.
 */
class AnimationDialog(val resIdTextDescr: Int = R.string.loading) :
    CommonBaseDialogFragment<DialogAnimationBinding>(DialogAnimationBinding::class.java) {

    /**
     * The window exists only once the dialog has started, so the background and size are set here.
     * Width fills the parent and height wraps the content, so the dialog is only as tall as its
     * layout.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        val TAG = "AnimationDialog"
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.apply {
            descr.setText(resIdTextDescr)
            // The ad load is tied to viewLifecycleOwner and uses the injected managers.
            // CONVERT_POPUP tells the loader which placement this ad belongs to.
            adView.loadAd(
                viewLifecycleOwner,
                adsManager = adsManager,
                prefManager = pref,
                billingClientManager = billingClientManager,
                screenType = ScreenType.CONVERT_POPUP
            )
        }
    }

    override val isFullScreen: Boolean = false

    /**
     * Koin resolves these lazily on first access, which happens when setupView loads the ad.
     */
    private val adsManager: MultiAdsManager by inject()
    private val pref: PrefManager by inject()
    private val billingClientManager: BillingClientManager by inject()
}
