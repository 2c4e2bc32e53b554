/*
 * Runs the onboarding pager. setupView clears an onboarding flag in PrefManager, attaches the
 * adapter and dots indicator to the ViewPager2, wires the Next button and subscribes to RxBus.
 * Next advances one page; on the last page premium users go straight to MainActivity, and others
 * see the direct store, whose actualTask also opens MainActivity. A CloseFromDirectStore event for
 * the ONBOARDING screen leaves onboarding the same way, so goToApp is the one exit that starts
 * MainActivity and finishes this activity.
 */
package ai.metaverse.epsonprinter.features.onboarding.v2

import ai.metaverse.epsonprinter.base_lib.base.BaseActivity
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.ActivityOnboardingBinding
import ai.metaverse.epsonprinter.features.main.MainActivity
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.solvaza.library.extension.printLog
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import org.koin.android.ext.android.inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.localevent.CloseFromDirectStore
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import unnamed.enableEdgeToEdge

class OnboardingV2Activity :
    BaseActivity<ActivityOnboardingBinding>(ActivityOnboardingBinding::class.java) {

    companion object {
        const val VERSION = 2
        fun start(context: Context?) {
            context?.startActivity(Intent(context, OnboardingV2Activity::class.java))
        }
    }

    override val viewModel: OnboardingV2ViewModel by inject()
    /**
     * Built on first use, which happens in setupViewPagerAndIndicator, and filled once from the
     * view model's list.
     */
    private val mAdapter: OnboardingAdapter by lazy {
        OnboardingAdapter().apply {
            updateData(viewModel.listItemOnBoarding)
        }
    }
    override val billingManager: BillingClientManager by inject()
    private val directStoreUtils: DirectStoreUtils by inject()
    private val pref: PrefManager by inject()

    override fun setupView(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Written on every setupView call, before the pager is set up.
        pref.putBoolean("PREF_ONBOARDING", false)
        setupViewPagerAndIndicator()
        viewbinding.btnNext.setOnSingleClickListener {
            // viewPager is nullable in the binding; without it the button does nothing.
            viewbinding.viewPager?.apply {
                // With the four items from OnboardingV2ViewModel the last index is 3, so on pages
                // 0 to 2 only the page advances, for example from 1 to 2.
                if (currentItem == mAdapter.itemCount - 1) {
                    if (billingManager.isPremium) {
                        goToApp()
                    } else {
                        showDSOnBoarding()
                    }
                }
                setCurrentItem(currentItem + 1)
            }

        }
        handleLocalEvent()
    }

    private fun goToApp() {
        MainActivity.start(this)
        finish()
    }

    private fun handleLocalEvent() {
        val bus = RxBus
        // Subscriptions of this screen are collected per view UUID
        if (bus.tracking[viewUUID] == null) {
            bus.tracking[viewUUID] = CompositeDisposable()
        }
        printLog("Rxbus, New event listener: $viewUUID")
        bus.tracking[viewUUID]?.add(
            bus.publisher.ofType(CloseFromDirectStore::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { event ->
                        when (event.screenType) {
                            // An ONBOARDING CloseFromDirectStore on RxBus also leaves onboarding. All
                            // other screen types are ignored.
                            ScreenType.ONBOARDING -> {
                                goToApp()
                            }
                            else -> {

                            }
                        }
                    }
                )
        )
    }

    private fun setupViewPagerAndIndicator() {
        viewbinding.viewPager?.apply {
            adapter = mAdapter
            // The indicator is attached after the adapter, so the pager already has its pages when
            // it is bound.
            viewbinding.dotsIndicator?.setViewPager2(this)

        }
    }

    private fun showDSOnBoarding() {
        // Opened with ONBOARDING as the screen, the day key and the condition, and with goToApp
        // run as actualTask.
        directStoreUtils.showDS(
            context = this,
            fromScreen = ScreenType.ONBOARDING,
            day = LimitationWithDayManager.KeyLimitationWithDay.ONBOARDING,
            dsCondition = DirectStoreUtils.DSCondition.ONBOARDING,
            actualTask = {
                goToApp()
            })
    }

    /**
     * Ignores the requested animations and always uses the library's slide-from-right and
     * slide-to-left pair.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(
            co.solvaza.library.base.R.anim.slide_from_right,
            co.solvaza.library.base.R.anim.slide_to_left
        )
    }
}
