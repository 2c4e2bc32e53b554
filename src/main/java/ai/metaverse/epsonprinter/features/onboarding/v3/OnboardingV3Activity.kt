/*
 * Runs the onboarding screen: a view pager with an indicator shows the view model's slides, and a
 * Next button moves forward. On the last slide it starts the Play in-app review. When review ends
 * or fails, premium users go to MainActivity and others are sent to the direct store, which is
 * given goToApp as its task. Two RxBus listeners also act on this screen: a CloseFromDirectStore
 * tagged ONBOARDING goes to the main app, and any RatingEvent starts the same review path.
 * isRatingInProgress is shared by both routes into the review.
 */
package ai.metaverse.epsonprinter.features.onboarding.v3

import ai.metaverse.epsonprinter.base_lib.base.BaseActivity
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.ActivityOnboardingV3Binding
import ai.metaverse.epsonprinter.features.main.MainActivity
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.solvaza.library.extension.printLog
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.android.inject
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable
import unnamed.enableEdgeToEdge
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import unnamed.RatingEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import ai.metaverse.epsonprinter.base_lib.localevent.CloseFromDirectStore

class OnboardingV3Activity :
        BaseActivity<ActivityOnboardingV3Binding>(ActivityOnboardingV3Binding::class.java) {
    companion object {
        const val VERSION = 3

        /**
         * Does nothing when the context is null.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, OnboardingV3Activity::class.java))
        }
    }

    override val viewModel: OnboardingV3ViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    override val billingManager: BillingClientManager by
    inject(mode = LazyThreadSafetyMode.NONE)

    private val directStoreUtils: DirectStoreUtils by inject(mode = LazyThreadSafetyMode.NONE)
    private val pref: PrefManager by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Created on first use, which is the first review request.
     */
    private val reviewManager: ReviewManager by lazy { ReviewManagerFactory.create(this) }

    /**
     * True from the review request until either completion branch clears it, so a second Next tap
     * or RatingEvent cannot start another review in the meantime.
     */
    private var isRatingInProgress = false

    /**
     * Ignores the animations passed in and always uses the library's slide-from-right and
     * slide-to-left pair.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(
                co.solvaza.library.base.R.anim.slide_from_right,
                co.solvaza.library.base.R.anim.slide_to_left,
        )
    }

    private fun goToApp() {
        MainActivity.start(this)
        finish()
    }

    /**
     * Runs only once the review attempt has finished, whether the request succeeded or not.
     */
    private fun handleActionAfterRatingApp() {
        if (billingManager.isPremium) {
            goToApp()
        } else {
            showDSOnBoarding()
        }
    }

    /**
     * Both subscriptions go into the CompositeDisposable stored in RxBus.tracking under this
     * screen's viewUUID. The map entry is created on first use, and both are observed on the main
     * thread so they can start activities and finish this one.
     */
    private fun handleLocalEvent() {
        // Listener event
        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        printLog("Rxbus, New event listener: $viewUUID")

        (RxBus.tracking[viewUUID] as CompositeDisposable?)?.add(
                RxBus.publisher
                        .ofType(CloseFromDirectStore::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Consumer { event ->
                                    if (event.screenType == ScreenType.ONBOARDING) {
                                        // A CloseFromDirectStore tagged ONBOARDING closes this screen
                                        // into the main app.
                                        MainActivity.start(this)
                                        finish()
                                    }
                                },
                        ),
        )

        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        printLog("Rxbus, New event listener: $viewUUID")
        (RxBus.tracking[viewUUID] as CompositeDisposable?)?.add(
                RxBus.publisher.ofType(RatingEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        Consumer {
                            showRatingSystem()
                        },
                ),
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        pref.putBoolean("PREF_ONBOARDING", false)
        setupViewPagerAndIndicator()
        viewbinding.textNext.setOnClickListener {
            // With four slides, the last index is 3. Pressing Next there starts the review, and
            // the increment below still runs. On earlier slides only the increment runs, for
            // example moving from 1 to 2.
            if (viewbinding.viewPager.currentItem == adapter.itemCount - 1) {
                // last slide
                showRatingSystem()
            }
            viewbinding.viewPager.currentItem += 1
        }

        handleLocalEvent()
    }

    /**
     * Lazy, so the list is loaded on first access in setupViewPagerAndIndicator. The click handler
     * uses the same instance, so itemCount there matches the slides shown.
     */
    private val adapter: OnboardingAdapter by lazy {
        OnboardingAdapter().apply { updateData(viewModel.listItemOnBoarding) }
    }

    private fun setupViewPagerAndIndicator() {
        viewbinding.viewPager.adapter = adapter
        viewbinding.indicator.setViewPager(viewbinding.viewPager)
    }

    /**
     * Opens the direct store with the onboarding screen type, limitation key and condition.
     * goToApp is passed as actualTask, so leaving for the main app depends on DirectStoreUtils
     * calling it.
     */
    private fun showDSOnBoarding() {
        directStoreUtils.showDS(
                this,
                ScreenType.ONBOARDING,
                LimitationWithDayManager.KeyLimitationWithDay.ONBOARDING,
                DirectStoreUtils.DSCondition.ONBOARDING,
                actualTask = {
                    goToApp()
                },
        )
    }

    /**
     * Works in two stages: requestReviewFlow gets a ReviewInfo, and launchReviewFlow shows the
     * dialog. RATING_POPUP is set whenever the launch completes, but not when the request fails.
     * Both branches clear the flag before moving on.
     */
    private fun showRatingSystem() {
        if (isRatingInProgress) return
        isRatingInProgress = true
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener {
            if (it.isSuccessful) {
                val reviewInfo = it.result as ReviewInfo
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    pref.putBoolean("RATING_POPUP", true)
                    isRatingInProgress = false
                    handleActionAfterRatingApp()
                }
            } else {
                isRatingInProgress = false
                handleActionAfterRatingApp()
            }
        }
    }
}
