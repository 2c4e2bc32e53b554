/*
 * A dialog fragment base whose content is always inflated from the layout id resolved for it,
 * before setupView runs. Named child fragments are kept in a map of entries with creators.
 * Subclasses register these in onCreate via initMaintainFragment; added ones are stored in the
 * saved state under their keys and looked up again on recreation. getMaintainFragment, showLoading
 * and hideLoading reuse an entry's fragment, or build a new one through its creator when it is
 * missing or being removed. A LoadingViewNoBinding entry is always registered first, so the
 * loading helpers need no setup.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import co.solvaza.library.extension.castActivity
import co.solvaza.library.extension.logError
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import co.solvaza.library.views.customs.LoadingViewNoBinding

abstract class CommonBaseDialogFragmentNoBinding : DialogFragment(), LayoutProvider, RxBusListener {
    /**
     * Lazily created once per instance and returned by getViewUUID.
     */
    private val uuid by lazy { RxBus.newUUID }

    /**
     * Keys double as saved-state keys and as the default names looked up by getMaintainFragment.
     */
    var maintainFragmentList = hashMapOf<String, MaintainFragmentEntry>()

    /**
     * Skipped when setupView throws.
     */
    var onFinishLoading: (() -> Unit)? = null

    /**
     * Read during onCreate, so an override must hold its value by then.
     */
    open val isFullScreen = true

    /**
     * requireActivity throws while the fragment is not attached.
     */
    fun isTablet() = castActivity<CommonBaseActivityNoBinding>(requireActivity()).isTablet()

    override fun getViewUUID() = uuid

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // no title bar, translucent theme
        if (isFullScreen) setStyle(
            STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar
        )

        // add maintain fragments
        this.addMaintainFragment(
            key = LoadingViewNoBinding::class.java.simpleName,
            fragment = null,
            creator = { LoadingViewNoBinding() }
        )
        // Must run before the restore loop so that entries added by subclasses are restored too.
        initMaintainFragment()
        // Each entry's fragment is overwritten by the one saved under its key; with no saved state
        // the empty bundle yields null for every key.
        maintainFragmentList.keys.toList().forEach {
            maintainFragmentList[it]?.fragment = childFragmentManager.getFragment(
                savedInstanceState ?: Bundle(), it
            )
        }
    }

    @CallSuper
    open fun initMaintainFragment() {
    }

    override fun getLayoutResourceId(): Int = LayoutProvider.LayoutResolver.resolve(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The resolved layout id is inflated with no parent view.
        return View.inflate(context, getLayoutResourceId(), null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only added fragments are saved, and the filter keeps only non-null, added ones, so the
        // !! below cannot fail.
        val maintainFragmentTag = maintainFragmentList.keys.toList()
        val actualTags = maintainFragmentTag.filter {
            maintainFragmentList[it] != null &&
                    maintainFragmentList[it]?.fragment?.isAdded == true
        }
        actualTags.forEach {
            childFragmentManager.putFragment(outState, it, maintainFragmentList[it]?.fragment!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Errors in setupView are logged instead of crashing the dialog.
        try {
            this.setupView(savedInstanceState)
            onFinishLoading?.invoke()
        } catch (t: Exception) {
            logError(t)
        }
    }

    abstract fun setupView(savedInstanceState: Bundle?)

    fun addMaintainFragment(
        key: String,
        fragment: Fragment?,
        creator: () -> Fragment
    ) {
        // A second call with the same key replaces the earlier entry.
        maintainFragmentList[key] = MaintainFragmentEntry(fragment, creator)
    }

    // recreates the fragment when forced, missing (if allowed) or being removed
    inline fun <reified T : Fragment> getMaintainFragment(
        key: String? = null,
        createNewIfNotFound: Boolean = true,
        forceCreateNew: Boolean = false
    ): T? {
        // A null key falls back to the reified type's simple name, e.g.
        // getMaintainFragment<LoadingViewNoBinding>() looks up "LoadingViewNoBinding"; an unknown
        // key or a mismatched type returns null.
        return (maintainFragmentList[key ?: T::class.java.simpleName]?.run {
            if (forceCreateNew || (this.fragment == null && createNewIfNotFound)) {
                this.fragment = this.creator.invoke()
            }
            if (this.fragment?.isRemoving == true) {
                this.fragment = this.creator.invoke()
            }
            this.fragment
        }) as? T
    }

    open fun showLoading(infoText: String?, onDismiss: (() -> Unit)?) {
        val loadingView =
            maintainFragmentList[LoadingViewNoBinding::class.java.simpleName]?.run {
                if (fragment == null) {
                    fragment = creator.invoke()
                }
                if (fragment?.isRemoving == true) {
                    fragment = creator.invoke()
                }
                fragment as? LoadingViewNoBinding
            }

        // An already added view is dismissed before being shown again, so repeated calls update
        // the text and callback and reuse the tag.
        loadingView?.run {
            if (isAdded) dismiss()
            loadingInfo = infoText
            onDismissPressed = onDismiss
            show(
                this@CommonBaseDialogFragmentNoBinding.childFragmentManager,
                LoadingViewNoBinding::class.java.simpleName
            )
        }
    }

    open fun hideLoading() {
        val loadingView =
            maintainFragmentList[LoadingViewNoBinding::class.java.simpleName]?.run {
                // Hiding may instantiate a LoadingViewNoBinding, which is only dismissed once added.
                if (fragment == null) {
                    fragment = creator.invoke()
                }
                if (fragment?.isRemoving == true) {
                    fragment = creator.invoke()
                }
                fragment as? LoadingViewNoBinding
            }
        // Nothing happens if the view is not added.
        loadingView?.run {
            if (isAdded) this.dismiss()
        }
    }
}
