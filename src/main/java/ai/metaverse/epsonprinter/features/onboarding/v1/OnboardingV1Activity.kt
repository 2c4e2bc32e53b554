/*
 * Runs the first-version onboarding flow: a ViewPager2 shows pages from the view model's list,
 * with a dots indicator tied to it. Each tap of the next button moves forward one page. A tap on
 * the last page opens the main screen for premium users, or else shows the direct store. The
 * direct store's completion task, or a CloseFromDirectStore bus event tagged ONBOARDING, opens the
 * main screen and finishes this activity.
 */
package ai.metaverse.epsonprinter.features.onboarding.v1

import ai.metaverse.epsonprinter.base_lib.base.BaseActivity
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.ActivityOnboardingBinding
import ai.metaverse.epsonprinter.features.main.MainActivity
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager

import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.solvaza.library.extension.log
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.inject

import io.reactivex.disposables.CompositeDisposable
import unnamed.enableEdgeToEdge
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import io.reactivex.android.schedulers.AndroidSchedulers
import ai.metaverse.epsonprinter.base_lib.localevent.CloseFromDirectStore
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class OnboardingV1Activity :
    BaseActivity<ActivityOnboardingBinding>(ActivityOnboardingBinding::class.java) {
    /**
     * NONE mode skips locking, so these lazily injected members must first be touched on one
     * thread, which here is the main thread during setup.
     */
    override val viewModel by inject<OnboardingV1ViewModel>(mode = LazyThreadSafetyMode.NONE)

    private val billingClientManager by inject<BillingClientManager>(mode = LazyThreadSafetyMode.NONE)
    private val directStoreUtils by inject<DirectStoreUtils>(mode = LazyThreadSafetyMode.NONE)
    private val pref by inject<PrefManager>(mode = LazyThreadSafetyMode.NONE)
    /**
     * Built on first use, from setupViewPagerAndIndicator or the next-button handler, and filled
     * once with the view model's fixed list, so its itemCount is the page count (four).
     */
    private val adapter by lazy {
        OnboardingAdapter().apply {
            updateData(viewModel.listItemOnBoarding)
        }
    }

    override val billingManager: BillingClientManager
        get() = billingClientManager

    /**
     * Finishing after starting MainActivity takes onboarding off the back stack.
     */
    private fun goToApp() {
        MainActivity.start(this)
        finish()
    }

    private fun handleLocalEvent() {
        val bus = RxBus
        // The container is created only when this viewUUID has none, so a second call adds to the
        // existing container rather than replacing it and dropping earlier subscriptions.
        if (bus.tracking[viewUUID] == null) {
            bus.tracking[viewUUID] = CompositeDisposable()
        }
        "Rxbus, New event listener: $viewUUID".log()
        bus.tracking[viewUUID]?.add(
            bus.publisher.ofType(CloseFromDirectStore::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Events from a direct store opened on other screens are ignored; only
                    // ONBOARDING ones leave onboarding.
                    if (it.screenType == ScreenType.ONBOARDING) {
                        MainActivity.start(this)
                        finish()
                    }
                }
        )
    }

    private fun setupViewPagerAndIndicator() {
        // Both views are nullable in the binding, so when the pager is absent neither the adapter
        // nor the indicator is set.
        viewbinding.viewPager?.let {
            it.adapter = adapter
            viewbinding.dotsIndicator?.setViewPager2(it)
        }
    }

    private fun showDSOnBoarding() {
        directStoreUtils.showDS(
            context = this,
            fromScreen = ScreenType.ONBOARDING,
            day = LimitationWithDayManager.KeyLimitationWithDay.ONBOARDING,
            dsCondition = DirectStoreUtils.DSCondition.ONBOARDING,
            actualTask = {
                goToApp()
            }
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        pref.putBoolean("PREF_ONBOARDING", false)
        setupViewPagerAndIndicator()
        viewbinding.btnNext.setOnSingleClickListener {
            // With four pages, taps on indices 0 to 2 only move forward; a tap on index 3
            // (itemCount - 1) also routes to the main screen or the direct store.
            viewbinding.viewPager?.let { viewPager ->
                if (viewPager.currentItem == adapter.itemCount - 1) {
                    if (billingClientManager.isPremium) {
                        goToApp()
                    } else {
                        showDSOnBoarding()
                    }
                }
                // This increment runs on every tap, including the last-page tap, after the routing
                // call.
                viewPager.currentItem++
            }
        }

        // Subscribed after the views are set up, so a close event from the direct store opened by
        // showDSOnBoarding can end this screen.
        handleLocalEvent()
    }

    /**
     * Ignores both arguments and always passes the library's slide-from-right and slide-to-left
     * animations to the superclass.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(
            co.solvaza.library.base.R.anim.slide_from_right,
            co.solvaza.library.base.R.anim.slide_to_left
        )
    }

    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            context?.let {
                Intent(it, OnboardingV1Activity::class.java).apply {
                    it.startActivity(this)
                }
            }
        }

        const val VERSION = 1
    }
}
