/*
 * A dialog fragment base that inflates its content either from a resolved layout id or from a view
 * binding of the class given to the constructor, then calls setupView. It keeps a map of named
 * child fragments, each entry holding a fragment and a creator. Entries are registered in
 * onCreate, written to the saved state while added, and read back by key when the dialog is
 * recreated. getMaintainFragment and the loading helpers fetch an entry's fragment, building a new
 * one through the creator when it is absent or being removed. A LoadingView entry is always
 * registered, so showLoading and hideLoading need no setup from subclasses.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import co.solvaza.library.extension.castActivity
import co.solvaza.library.extension.inflateViewBinding
import co.solvaza.library.extension.logError
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import co.solvaza.library.views.customs.LoadingView

abstract class CommonBaseDialogFragment<T : ViewBinding>(
    val viewBindingClass: Class<T>
) : DialogFragment(), LayoutProvider, RxBusListener {
    /**
     * Created on first use and then fixed for the life of this instance; getViewUUID returns it
     * for the RxBusListener contract.
     */
    private val uuid by lazy { RxBus.newUUID }

    /**
     * Set only when onCreateView takes the binding path (layout id 0); it stays null when a layout
     * id is resolved, and it is cleared in onDestroyView so the binding does not outlive the view.
     */
    var viewbinding: T? = null

    /**
     * Keyed by tag; the same key serves as the saved-state key and as the default lookup name (the
     * simple class name) in getMaintainFragment.
     */
    var maintainFragmentList = hashMapOf<String, MaintainFragmentEntry>()

    /**
     * Called only after setupView returns normally.
     */
    var onFinishLoading: (() -> Unit)? = null

    /**
     * Read in onCreate, so an override must already hold its value there; false keeps the default
     * dialog style.
     */
    open val isFullScreen = true

    fun isTablet() = castActivity<CommonBaseActivity<*>>(requireActivity()).isTablet()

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
            key = LoadingView::class.java.simpleName,
            fragment = null,
            creator = { LoadingView() }
        )
        // Subclasses register their entries here, before the restore loop below, so their
        // fragments are restored as well.
        initMaintainFragment()
        // Each entry's fragment is replaced by the one saved under its key; on a fresh start the
        // empty bundle has no such key and yields null, so a fragment passed to
        // addMaintainFragment does not survive onCreate.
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
        // A nonzero resolved layout id wins, and viewbinding then stays null.
        return if (getLayoutResourceId() != 0) {
            View.inflate(context, getLayoutResourceId(), null)
        } else {
            this.viewbinding = inflater.inflateViewBinding(viewBindingClass)
            this.viewbinding?.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.viewbinding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only fragments that are currently added are saved; the filter keeps only keys with a
        // non-null, added fragment, which is what lets the !! below hold.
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
        // An exception from setupView is logged, not rethrown, and onFinishLoading is then not
        // called.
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
        // Replaces any existing entry under the same key.
        maintainFragmentList[key] = MaintainFragmentEntry(fragment, creator)
    }

    // recreates the fragment when forced, missing (if allowed) or being removed
    inline fun <reified T : Fragment> getMaintainFragment(
        key: String? = null,
        createNewIfNotFound: Boolean = true,
        forceCreateNew: Boolean = false
    ): T? {
        // With a null key, the reified type picks the key: getMaintainFragment<LoadingView>()
        // looks up "LoadingView". A missing entry, or a fragment of another type, gives null.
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
            maintainFragmentList[LoadingView::class.java.simpleName]?.run {
                if (fragment == null) {
                    fragment = creator.invoke()
                }
                if (fragment?.isRemoving == true) {
                    fragment = creator.invoke()
                }
                fragment as? LoadingView
            }

        // If the view is already added it is dismissed first, so a second call shows it again with
        // the new text and callback under the same tag.
        loadingView?.run {
            if (isAdded) dismiss()
            loadingInfo = infoText
            onDismissPressed = onDismiss
            show(
                this@CommonBaseDialogFragment.childFragmentManager,
                LoadingView::class.java.simpleName
            )
        }
    }

    open fun hideLoading() {
        val loadingView =
            maintainFragmentList[LoadingView::class.java.simpleName]?.run {
                // A fresh LoadingView may be created here; it is dismissed only once added.
                if (fragment == null) {
                    fragment = creator.invoke()
                }
                if (fragment?.isRemoving == true) {
                    fragment = creator.invoke()
                }
                fragment as? LoadingView
            }
        // Does nothing when the loading view was never added.
        loadingView?.run {
            if (isAdded) this.dismiss()
        }
    }
}
