/*
 * Signs into Google, or into LocalGoogleSignIn when the drive.root.url system property is set,
 * then builds a Drive client for that account and hands one DriveServiceHelperCoroutines to the
 * view model and to the search fragment. From there the view model's LiveData drive the screen. A
 * picked file passes the direct store's print limit, then is downloaded. The download result is
 * printed and a rating request is counted. A successful sign-out brings back the sign-in fragment.
 * RxBus events ask for a sign-in or open a folder found by the search. showFragment swaps the
 * three fragments kept in `content`.
 */
package ai.metaverse.epsonprinter.features.driveprinter

import ai.metaverse.epsonprinter.MIME_TYPE_GOOGLE_DOC_ONLINE_SUPPORTED
import ai.metaverse.epsonprinter.MIME_TYPE_IMAGE_SUPPORTED
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.SUPPORT_DRIVE_CONVERT
import ai.metaverse.epsonprinter.base_lib.base.BaseActivity
import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.data.remote.response.BaseResponse
import ai.metaverse.epsonprinter.base_lib.data.remote.response.BaseStatus
import ai.metaverse.epsonprinter.base_lib.localevent.BackFromActivityToHome
import ai.metaverse.epsonprinter.base_lib.localevent.InterAdsEvent
import ai.metaverse.epsonprinter.base_lib.localevent.RequestSigninGoogleAccount
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.LimitPrint
import ai.metaverse.epsonprinter.base_lib.management.PrintButton
import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent
import ai.metaverse.epsonprinter.base_lib.utils.Event
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import ai.metaverse.epsonprinter.databinding.ActivityDrivePrinterBinding
import ai.metaverse.epsonprinter.extension.loadAd
import ai.metaverse.epsonprinter.extension.requestRating
import ai.metaverse.epsonprinter.extension.showInterAds
import ai.metaverse.epsonprinter.features.driveprinter.filebrowser.FileBrowserFragment
import ai.metaverse.epsonprinter.features.driveprinter.filebrowser.FileSearchingFragment
import ai.metaverse.epsonprinter.features.driveprinter.googlesignin.GoogleSigninFragment
import ai.metaverse.epsonprinter.localevent.DriveGoToFolder
import ai.metaverse.epsonprinter.model.DownloadedFileWithMimeType
import ai.metaverse.epsonprinter.model.findSupporter
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.DriveServiceHelperCoroutines
import ai.metaverse.epsonprinter.utils.PrintUtils
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import stubs.signin.LocalGoogleSignIn
import unnamed.hideKeyboard

/**
 * Prints from Google Drive: the sign-in prompt until an account is signed in, then the folder
 * browser (or the name search) in `content`. A picked file is downloaded as it is (PDF, image) or
 * turned into a PDF through Drive, then printed.
 */
class DrivePrinterActivity : BaseActivity<ActivityDrivePrinterBinding>(ActivityDrivePrinterBinding::class.java) {

    /**
     * A null context starts nothing.
     */
    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, DrivePrinterActivity::class.java))
        }
    }

    override val viewModel: DrivePrinterViewModel by viewModel()
    override val billingManager: BillingClientManager by inject()
    private val adsManager: MultiAdsManager by inject()
    private val directStoreUtils: DirectStoreUtils by inject()
    private val pref: PrefManager by inject()
    private val clientRatingManager: ClientRatingManager by inject()
    private val limitationWithAppLifeCycle: LimitationWithAppLifeCycle by inject()

    // Drive pointed at the local stand-in is signed into through the local account stand-in.
    private val isLocalDrive = System.getProperty("drive.root.url") != null
    /**
     * Set by onSignedIn and cleared on a successful sign-out; the avatar tap opens the sign-out
     * dialog only while it is set.
     */
    private var account: GoogleSignInAccount? = null

    /**
     * Made once per activity and reused: showFragment hides and shows them, so each keeps its
     * folder or search state.
     */
    private val googleSigninFragment = GoogleSigninFragment()
    private val fileBrowserFragment = FileBrowserFragment()
    private val fileSearchingFragment = FileSearchingFragment()

    /**
     * Registered while the activity is constructed, as the result API requires before the activity
     * starts. Only a successful sign-in reaches onSignedIn; a failed or cancelled one leaves the
     * screen as it is.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        GoogleSignIn.getSignedInAccountFromIntent(it.data).addOnSuccessListener(::onSignedIn)
    }

    /**
     * The interstitial is asked for without forcing it. The sign-in client is stored before
     * anything can call signIn. The observers and bus subscriptions are in place before
     * onSignedIn, which loads the root folder.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        showInterAds(adsManager, InterAdsEvent.HOME_PRINT_CLOUD_BUTTON, false, pref = pref)
        viewModel.googleSignInClient = GoogleSignIn.getClient(this, viewModel.signInOptions)
        with(viewbinding) {
            viewIconLeft.setOnSingleClickListener { onBackPressed() }
            // Returning true consumes the editor action, so the keyboard's default action does not
            // run as well.
            etSearch.setOnEditorActionListener { v, _, _ ->
                fileSearchingFragment.searchFileByName(v.text.toString())
                v.hideKeyboard()
                true
            }
            ivClear.setOnSingleClickListener { etSearch.setText("") }
            viewAvatarGoogle.setOnSingleClickListener {
                account?.let {
                    SignOutGoogleAccountDialog(it) { signOut() }.show(supportFragmentManager, SignOutGoogleAccountDialog.TAG)
                }
            }
            // Emptied first so the container holds one banner only.
            adContainer.removeAllViews()
            val adView = AdView(this@DrivePrinterActivity)
            adView.loadAd(this@DrivePrinterActivity, adsManager, pref, billingManager, ScreenType.DRIVE_PRINTER)
            adContainer.addView(adView)
        }
        observeViewModel()
        handleLocalEvent()
        // An account kept from an earlier session opens the browser with no prompt; without one
        // the sign-in fragment is shown.
        val lastAccount = if (isLocalDrive) LocalGoogleSignIn.account else GoogleSignIn.getLastSignedInAccount(this)
        lastAccount?.let(::onSignedIn) ?: showSignIn()
    }

    private fun handleLocalEvent() {
        RxBus.tracking.getOrPut(viewUUID) { CompositeDisposable() }.apply {
            add(RxBus.publisher.ofType(RequestSigninGoogleAccount::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { signIn() })
            // A folder found by the search opens in the browser.
            add(RxBus.publisher.ofType(DriveGoToFolder::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Search mode is switched off first, so the observer brings the browser back
                    // before the folder opens in it.
                    viewModel.isSearchMode.value = Event(false)
                    fileBrowserFragment.goToNextFolder(it.folder)
                })
        }
    }

    private fun observeViewModel() {
        viewModel.isSearchMode.observe(this) { event ->
            val isSearch = event.getContentIfNotHandled() as? Boolean ?: return@observe
            with(viewbinding) {
                etSearch.isVisible = isSearch
                ivClear.isVisible = isSearch
                tvHeader.isVisible = !isSearch
            }
            if (isSearch) showFragment(fileSearchingFragment, FileSearchingFragment.getTag())
            else showFragment(fileBrowserFragment, FileBrowserFragment.TAG)
        }
        viewModel.fileSelected.observe(this) { event ->
            val file = event.getContentIfNotHandled() as? File ?: return@observe
            // The download runs only through actualTask, once the direct store lets this print
            // from Drive go ahead.
            directStoreUtils.showDS(
                this,
                ScreenType.DRIVE_PRINTER,
                LimitationWithDayManager.KeyLimitationWithDay.PREMIUM_PRINT_FILE_DRIVE,
                DirectStoreUtils.DSCondition.LIMIT_PRINT,
                LimitPrint.PRINT_FROM_DRIVE,
                actualTask = { download(file) }
            )
        }
        viewModel.resultDowloadedSupported.observe(this) { event ->
            val response = event.getContentIfNotHandled() ?: return@observe
            // Any other status, such as loading, changes nothing here.
            when (response.status) {
                BaseStatus.SUCCESS -> response.data?.let(::print)
                BaseStatus.ERROR -> Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
        // The helper is dropped from the view model with the account, so no Drive call can use the
        // old account before the next sign-in.
        viewModel.resultSignOut.observe(this) { event ->
            if (event.getContentIfNotHandled()?.status == BaseStatus.SUCCESS) {
                account = null
                viewModel.setDriveServiceHelper(null)
                showSignIn()
            }
        }
        // Loading requests from several calls are counted. Example: INCREASE, INCREASE, DECREASE
        // leaves 1, so the loader stays until the last DECREASE; an extra DECREASE at 0 stays at
        // 0.
        viewModel.loadingFlag.observe(this) { event ->
            val counter = viewModel.loadingCounter.value ?: 0
            when (event.getContentIfNotHandled()) {
                BaseViewModel.Loading.INCREASE -> viewModel.loadingCounter.value = counter + 1
                BaseViewModel.Loading.DECREASE -> viewModel.loadingCounter.value = (counter - 1).coerceAtLeast(0)
                null -> {}
            }
        }
        viewModel.loadingCounter.observe(this) { if (it > 0) showLoading() else hideLoading() }
    }

    /**
     * The local account is signed in at once. Otherwise the Google intent is launched; with no
     * client set, nothing happens.
     */
    private fun signIn() {
        if (isLocalDrive) onSignedIn(LocalGoogleSignIn.signIn())
        else viewModel.googleSignInClient?.let { signInLauncher.launch(it.signInIntent) }
    }

    /**
     * The local sign-out posts its own success result, so both paths end in the resultSignOut
     * observer.
     */
    private fun signOut() {
        if (isLocalDrive) {
            LocalGoogleSignIn.signOut()
            viewModel.resultSignOut.value = Event(BaseResponse.success(null))
        } else viewModel.signOut()
    }

    /**
     * The credential asks for read-only Drive access plus access to files the app makes. The root
     * URL falls back to Drive's default when the property is unset. The same helper serves the
     * view model and the search fragment. The browser is shown before the root folder is loaded
     * into it.
     */
    private fun onSignedIn(googleAccount: GoogleSignInAccount) {
        account = googleAccount
        val credential = if (isLocalDrive) LocalGoogleSignIn.credential else
            GoogleAccountCredential.usingOAuth2(this, listOf(DriveScopes.DRIVE_READONLY, DriveScopes.DRIVE_FILE))
                .setSelectedAccount(googleAccount.account)
        val drive = Drive.Builder(AndroidHttp.newCompatibleTransport(), GsonFactory(), credential)
            .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL))
            .setApplicationName(getString(R.string.app_name))
            .build()
        val helper = DriveServiceHelperCoroutines(drive)
        viewModel.setDriveServiceHelper(helper)
        fileSearchingFragment.setDriveServiceHelper(helper)
        showFragment(fileBrowserFragment, FileBrowserFragment.TAG)
        fileBrowserFragment.loadRootFolder(helper)
        viewbinding.viewAvatarGoogle.isVisible = true
        Glide.with(this).load(googleAccount.photoUrl).circleCrop().into(viewbinding.ivAvatarGoogle)
    }

    /**
     * The avatar is hidden, since there is no account to sign out.
     */
    private fun showSignIn() {
        viewbinding.viewAvatarGoogle.isVisible = false
        showFragment(googleSigninFragment, GoogleSigninFragment.getTag())
    }

    // Only one of the fragments in `content` is shown; the others keep their state hidden.
    private fun showFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().apply {
            // Every other fragment in `content` is hidden in the same transaction as the show or
            // add.
            supportFragmentManager.fragments.filter { it.id == R.id.content && it != fragment }.forEach { hide(it) }
            // commitNow finishes the swap before returning, so loadRootFolder in onSignedIn runs
            // on a fragment that is already added.
            if (fragment.isAdded) show(fragment) else add(R.id.content, fragment, tag)
        }.commitNow()
    }

    /**
     * Puts the given file's name in the header.
     */
    fun updateTitleToolbar(file: File) {
        viewbinding.tvHeader.text = file.name
    }

    // Google documents are exported, other convertible types go through a Drive conversion, the
    // rest (PDF, images) are downloaded as they are.
    private fun download(file: File) {
        // Fixed names in cacheDir: each download overwrites the file of the one before. The paths
        // are set before the view model call that writes them.
        viewModel.outDownloadedFile = java.io.File(cacheDir, "drive_download").path
        viewModel.outExportPDF = java.io.File(cacheDir, "drive_print.pdf").path
        when {
            file.mimeType in MIME_TYPE_GOOGLE_DOC_ONLINE_SUPPORTED -> viewModel.exportPdfFile(file)
            // A file with no extension is looked up as an empty string.
            SUPPORT_DRIVE_CONVERT.findSupporter(file.fileExtension.orEmpty()) != null -> viewModel.convertFilePDF(file)
            else -> viewModel.saveFileNotConvert(file)
        }
    }

    private fun print(file: DownloadedFileWithMimeType) {
        // Images are printed from the image; everything else is printed as a PDF.
        if (file.mimeType in MIME_TYPE_IMAGE_SUPPORTED) {
            PrintUtils.printImageByUri(PrintButton.PRINT_DRIVE, billingManager.isPremium, file.uri, this, ScreenType.DRIVE_PRINTER) {}
        } else {
            PrintUtils.printPdfFile(PrintButton.PRINT_DRIVE, billingManager.isPremium, this, file.uri, ScreenType.DRIVE_PRINTER)
        }
        // One rating event is counted for each print started.
        requestRating(
            clientRatingManager,
            limitationWithAppLifeCycle,
            RatingRequestEvent.RatingConditionEventPram.PRINT_DRIVE,
            LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_PRINT_BUTTON
        )
    }

    /**
     * The visible fragment in `content` handles back first; for example, a browser deeper than its
     * root can step up a folder. Only when it does not, Home is told through
     * BackFromActivityToHome and the activity closes.
     */
    override fun onBackPressed() {
        val visible = supportFragmentManager.fragments.firstOrNull { it.id == R.id.content && it.isVisible }
        if ((visible as? BaseFragment<*>)?.onBackPress() != true) {
            RxBus.post(BackFromActivityToHome)
            super.onBackPressed()
        }
    }
}
