/*
 * Shows one sub-category of printable images in a two-column grid, lets the user check items, and
 * prints the checked ones. updateSubPrintable starts a load, and the view model's LiveData streams
 * feed handleBehaviorSuccess, which fills the adapter, inserts an ad slot and loads a native ad
 * for free users. Pressing print passes a premium gate or a daily-limit gate. The
 * GetLocalPrintableSuccess branch then keeps only the checked items, sorts them by id, downloads
 * them and hands the paths to PrintUtils.printImage. When that route asks for a PDF,
 * createPDFWithMultipleImage writes one page per image to internal storage and print(file) sends
 * it through PrintUtil.
 */
package ai.metaverse.epsonprinter.features.subprintable

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.extension.capitalizeWords
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.LimitPrint
import ai.metaverse.epsonprinter.base_lib.management.PrintButton
import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent
import ai.metaverse.epsonprinter.base_lib.management.UserType
import ai.metaverse.epsonprinter.databinding.FragmentSubPrintableBinding
import ai.metaverse.epsonprinter.extension.requestRating
import ai.metaverse.epsonprinter.features.printable.PrintableSource
import ai.metaverse.epsonprinter.utils.AnimationDialog
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.PrintUtils
import ai.metaverse.epsonprinter.utils.adconfigenable.AdEnableThreshold
import ai.metaverse.epsonprinter.utils.adunitidconfig.AdUnitIdConfigManager
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus

import com.google.android.gms.ads.nativead.NativeAd
import com.hp.mss.hpprint.model.PDFPrintItem
import com.hp.mss.hpprint.model.PrintItem
import com.hp.mss.hpprint.model.PrintJobData
import com.hp.mss.hpprint.model.asset.PDFAsset

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.inject

import co.solvaza.library.managers.ClientRatingManager
import ai.metaverse.epsonprinter.base_lib.localevent.GetPrintableSuccess
import ai.metaverse.epsonprinter.base_lib.utils.Event
import ai.metaverse.epsonprinter.base_lib.localevent.GetLocalPrintableSuccess
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.base_lib.localevent.LoadAllPrinterSuccess
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import io.reactivex.Completable
import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import ai.metaverse.epsonprinter.base_lib.extension.delay
import com.hp.mss.hpprint.util.PrintUtil
import ai.metaverse.epsonprinter.base_lib.localevent.OpenPrintPreviewEvent
import unnamed.ErrorReporter
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import ai.metaverse.epsonprinter.extension.showToast

class SubPrintableFragment :
    BaseFragment<FragmentSubPrintableBinding>(
        FragmentSubPrintableBinding::class.java
    ) {

    override val viewModel by inject<SubPrintableViewModel>(mode = LazyThreadSafetyMode.NONE)
    private val pageName: String = "SubPrintableFragment"
    /**
     * Name of the sub-category now shown. updateSubPrintable sets it, and it is reused as the
     * header text, as the key for getLocalPrintableByName and as the key for unlockPremium.
     */
    private var selectedPrintable = ""
    private val schedulers by inject<SchedulerProvider>(mode = LazyThreadSafetyMode.NONE)
    /**
     * True when billingClientManager's purchase list is non-empty. When true, GetPrintableSuccess
     * skips ad loading and calls notifyNativeAdsError, so the adapter handles the ad slot without
     * an ad.
     */
    private var isPremium = false
    /**
     * True while everything is checked. handleSelectAll flips it, handleCheckAll sets it, and the
     * adapter's selection callback overwrites it whenever the adapter reports a non-null state.
     */
    private var isSelectAll = false

    /**
     * Must be set before createPDFPrintJob runs, because the PDF asset is built from it;
     * print(file) does both in that order.
     */
    private var userPickedUri: Uri? = null

    /**
     * Builds a job for an A4 page with zero margins and centered scaling from the PDF at
     * userPickedUri, and stores it in printJobData for PrintUtil to pick up.
     */
    private fun createPDFPrintJob() {
        val mediaSize = PrintAttributes.MediaSize.ISO_A4

        val margins = PrintAttributes.Margins(0, 0, 0, 0)
        val scaleType: PrintItem.ScaleType =
            PrintItem.ScaleType.CENTER

        val pdfAsset =
            PDFAsset(userPickedUri, false)
        val printItem = PDFPrintItem(mediaSize, margins, scaleType, pdfAsset)
        printJobData = PrintJobData(activity, printItem)
        printJobData?.addPrintItem(printItem)
    }

    private val directStoreUtils by inject<DirectStoreUtils>(mode = LazyThreadSafetyMode.NONE)
    private val billingClientManager by inject<BillingClientManager>(mode = LazyThreadSafetyMode.NONE)
    /**
     * Parent category label. When non-empty, it prefixes analytics event names in the adapter's
     * fourth callback.
     */
    private var categoryName: String = ""

    private var printJobData: PrintJobData? = null

    /**
     * Turns the downloaded image paths into one PDF, one page per image in list order, then prints
     * it. Nothing happens if getOutputFile returns null.
     */
    internal fun createPDFWithMultipleImage(listImages: List<String>) {
        val file = getOutputFile()
        if (file != null) {
            try {
                val fileOutputStream = FileOutputStream(file)
                val document = PdfDocument()
                try {
                listImages.forEachIndexed { index, it ->
                    val options = BitmapFactory.Options()
                    // Decodes at half width and height, so a 4000x3000 photo becomes 2000x1500 and
                    // uses about a quarter of the memory. The page then takes that reduced size.
                    options.inSampleSize = 2

                    val bitmap = BitmapFactory.decodeFile(it, options)
                    // Each page is sized to its own bitmap, and page numbers start at 1, so the
                    // third image becomes page 3.
                    val documentInfo =
                        PdfDocument.PageInfo.Builder(
                            bitmap.width, bitmap.height, index + 1,
                        ).create()

                    val page = document.startPage(documentInfo)
                    val canvas = page.canvas

                    val paint = Paint()
                    paint.color = Color.WHITE
                    // The white fill shows only where the bitmap has transparent pixels.
                    canvas.drawPaint(paint)
                    canvas.drawBitmap(bitmap, 0F, 0F, null)

                    document.finishPage(page)
                    // Frees the pixels as soon as the page is finished, so only one decoded bitmap
                    // is held at a time.
                    bitmap.recycle()
                }

                document.writeTo(fileOutputStream)
                } finally {
                    // The finally block closes the document and the stream even if decoding or
                    // writing throws. print(file) is reached only after both have closed without
                    // an IOException.
                    document.close()
                    fileOutputStream.close()
                }
                print(file)
            } catch (e: IOException) {
                e.printStackTrace()
                // The toast is posted with runOnUiThread so it works whichever thread this method
                // runs on. If the fragment is detached, no toast appears.
                activity?.let { act ->
                    act.runOnUiThread {
                        Toast.makeText(act, act.getString(R.string.error), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Returns a new PDF path in the app's internal files directory, under "My PDF Folder", and
     * creates that folder on first use. If the folder cannot be created, it shows a toast and
     * returns null.
     */
    private fun getOutputFile(): File? {
        val rootPath = ContextWrapper(App.instanceForApp).filesDir.toString()
        val folder = File(rootPath, "My PDF Folder")
        var file: File? = null
        val isFolderCreated: Boolean =
            if (!folder.exists())
                folder.mkdir()
            else
                true

        if (isFolderCreated) {
            // Locale.US keeps the timestamp digits ASCII whatever the device locale, giving names
            // of the form PDF_yyyyMMdd_HHmmss.pdf filled with the current time.
            val timeStamp: String = SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.US
            ).format(Date())
            val pdfName = "PDF_$timeStamp"
            file = File(folder, "$pdfName.pdf")
        } else {
            Toast.makeText(
                requireContext(), "Folder is not created", Toast.LENGTH_SHORT
            ).show()
        }

        return file
    }

    private val clientRatingManager by inject<ClientRatingManager>(mode = LazyThreadSafetyMode.NONE)
    private val limitationWithAppLifeCycle by inject<LimitationWithAppLifeCycle>(mode = LazyThreadSafetyMode.NONE)
    private val printableSource by inject<PrintableSource>(mode = LazyThreadSafetyMode.NONE)
    private val multiAdsManager by inject<MultiAdsManager>(mode = LazyThreadSafetyMode.NONE)
    private val adUnitIdConfigManager by inject<AdUnitIdConfigManager>(mode = LazyThreadSafetyMode.NONE)

    @SuppressLint("SetTextI18n")
    private fun handleBehaviorSuccess(event: BaseBehavior) {
        when (event) {
            is GetPrintableSuccess -> {
                val items = event.listOfLocalPrintable.toMutableList()
                // A blank LocalPrintable is inserted at position 2 as an ad slot, but only when
                // there are more than two items. With five items the list becomes six entries, and
                // the real third item moves to position 3.
                if (items.size > 2) {
                    items.add(2, LocalPrintable())
                }
                subPrintableAdapter.updatePrintable(items)
                // Resets the selection for the new list: it unchecks everything, hides the print
                // button and restores the back arrow.
                handleCheckAll(false)
                // The grid stays invisible until 300 ms after the adapter update. viewbinding is
                // null-checked in case the view is gone by then.
                delay(300) { viewbinding?.rvPrintable?.visibility = View.VISIBLE }
                // Premium users, and free users for whom the detail-category native ad is
                // disabled, both get notifyNativeAdsError, so the adapter handles the slot without
                // an ad.
                if (!isPremium) {
                    if (AdEnableThreshold.isEnableAds(AdUnitIdConfigManager.KeyAdUnitId.NATIVE_DETAIL_CATEGORY)) {
                        requestLoadNativeAds(items)
                    } else {
                        subPrintableAdapter.notifyNativeAdsError(items)
                    }
                } else {
                    subPrintableAdapter.notifyNativeAdsError(items)
                }
            }

            is GetLocalPrintableSuccess -> {
                val listPaths = event.listOfLocalPrintable

                // get item selected
                val itemSelect = subPrintableAdapter.checkedList.map { item ->
                    item.id
                }

                // compare
                val itemSelectList = listPaths.filter {
                    itemSelect.contains(it.id)
                }
                // Sorting by id fixes the print order, whatever order the items were checked in.
                val listPathsPaired = itemSelectList.sortedWith(ItemComparator())
                // When isLoaded is false the download failed, so only the loading dialog is closed
                // and nothing prints.
                printableSource.downloadPrintable(listPathsPaired) { listOfPaths, isLoaded ->
                    if (isLoaded) {
                        // printImage runs on the io scheduler, and completion and error are
                        // observed on the ui scheduler. On both paths the loading dialog is closed
                        // there, and on success a rating request is made for the gallery print
                        // button.
                        Completable.create { emitter ->
                            PrintUtils.printImage(
                                feature = PrintButton.GALLERY,
                                eventTracking = billingClientManager.isPremium,
                                filePaths = listOfPaths,
                                context = requireContext(),
                                fromScreen = ScreenType.SUB_PRINTABLE,
                                printByMopria = { createPDFWithMultipleImage(listOfPaths) },
                            )
                            emitter.onComplete()
                        }.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                            .subscribe(
                                {
                                    viewModel.showDialogLoading.value = Event(false)
                                    activity?.let {
                                        it.requestRating(
                                            clientRatingManager,
                                            limitationWithAppLifeCycle,
                                            RatingRequestEvent.RatingConditionEventPram.PRINT_GALLERY,
                                            LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_PRINT_BUTTON,
                                        )
                                    }
                                }, {
                                    viewModel.showDialogLoading.value = Event(false)
                                }
                            )
                    } else {
                        viewModel.showDialogLoading.value = Event(false)
                    }
                }
            }

            is LoadAllPrinterSuccess -> {
                // the printer list needs no handling on this screen
            }

            is BaseBehavior.ErrorSnackBar -> {
                // event.msg is a string resource id, resolved here before it is reported.
                ErrorReporter.report(getString(event.msg))
            }

            else -> {}
        }
    }

    /**
     * Created on first access. Its four callbacks handle an item tap, a change of the all-selected
     * state, a change of the checked count, and analytics logging for a tapped item.
     */
    val subPrintableAdapter by lazy {
        SubPrintableAdapter(
            { item ->
                val actualTask = {
                    if (item != null) {
                        RxBus.post(
                            OpenPrintPreviewEvent(
                                item,
                                ScreenType.SUB_PRINTABLE
                            )
                        )
                    }
                }

                // A premium item opens the direct-store flow, which receives the preview as
                // actualTask; a free item opens the preview at once. A null item posts nothing on
                // either path.
                if (item?.isPremium == true) {
                    activity?.let { fragmentActivity ->
                        directStoreUtils.showDS(
                            context = fragmentActivity,
                            fromScreen = ScreenType.SUB_PRINTABLE,
                            dsCondition = DirectStoreUtils.DSCondition.PREMIUM_GALLERY,
                            actualTask = { actualTask() }
                        )
                    }
                } else {
                    actualTask()
                }
            },
            { selected, _ ->
                if (selected == false) {
                    viewbinding?.tvSelectAll?.text = getText(R.string.select_all)
                } else {
                    viewbinding?.tvSelectAll?.text = getText(R.string.deselect_all)
                }
                if (selected != null) {
                    isSelectAll = selected
                    updateIconLeftToolbar(selected)
                }
            },
            {
                // The count drives the header and the print button. Zero hides the button, and any
                // positive count shows it with that number.
                if (it != null) {
                    updateHeader(it)
                    if (it > 0) {
                        togglePrintButton(true, it)
                    } else {
                        togglePrintButton(false)
                    }
                }
            },
            { item ->
                val category = item?.categoryName?.lowercase()?.replace(" ", "_")
                val name = item?.name?.lowercase()
                    ?.replace(" ", "_")
                // Spaces become underscores and all text is lower-cased. Category "Home Decor",
                // item category "Wall Art" and name "Blue Sky" give home_decor_wall_art_blue_sky.
                // Without a category name, a null item gives null_null, because Kotlin string
                // templates print null.
                val event = if (categoryName.isNotEmpty()) {
                    "${categoryName.lowercase().replace(" ", "_")}_${category}_${name}"
                } else {
                    "${category}_${name}"
                }

                viewModel.logGalleryCategoryEvent(
                    event,
                    item?.name.toString().lowercase().replace(" ", "_"),
                    userStatus = if (billingClientManager.isPremium)
                        UserType.PREMIUM_USER
                    else
                        UserType.FREE_USER
                )
            },
            billingClientManager,
            multiAdsManager,
        )
    }

    /**
     * Fades the print button container in or out over 200 ms. The label is updated only when
     * enabling, with item as the count shown, for example 3 pictures.
     */
    internal fun togglePrintButton(enabled: Boolean, item: Int = 0) {
        val transition: Transition = Fade(Fade.IN)
        transition.duration = 200
        transition.addTarget(R.id.container_btn_print)
        // The transition must begin before the visibility change below, so that the change is
        // animated.
        TransitionManager.beginDelayedTransition(viewbinding?.root as ViewGroup, transition)
        if (enabled) {
            viewbinding?.btnPrint?.text =
                String.format(getString(R.string.print_with_number_count_picture), item)
        }
        viewbinding?.containerBtnPrint?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Sets the selection directly, unlike handleSelectAll, which toggles. It always hides the
     * print button and does not update the header.
     */
    private fun handleCheckAll(isSelectAll: Boolean) {
        if (isSelectAll) {
            viewbinding?.tvSelectAll?.text = getText(R.string.deselect_all)
            subPrintableAdapter.checkAll()
        } else {
            viewbinding?.tvSelectAll?.text = getText(R.string.select_all)
            subPrintableAdapter.uncheckAll()
        }
        viewbinding?.containerBtnPrint?.visibility = View.GONE
        this.isSelectAll = isSelectAll
        updateIconLeftToolbar(isSelectAll)
    }


    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed;
     * setupView registers them again.
     */
    private fun handleLocalEvents() {
        viewModel.getCategoryRefByName.observe(viewLifecycleOwner) { handleBehaviorSuccess(it) }
        viewModel.getLocalPrintablePath.observe(viewLifecycleOwner) { handleBehaviorSuccess(it) }
        viewModel.loadAllPrinter.observe(viewLifecycleOwner) { handleBehaviorSuccess(it) }
    }

    /**
     * Flips between all checked and none checked, using isSelectAll as the state before the flip.
     * The header and print button are then refreshed from checkedList, so checking 6 items shows
     * "6 selected" and a print button for 6.
     */
    private fun handleSelectAll() {
        if (isSelectAll) {
            viewbinding?.tvSelectAll?.text = getText(R.string.select_all)
            subPrintableAdapter.uncheckAll()
        } else {
            viewbinding?.tvSelectAll?.text = getText(R.string.deselect_all)
            subPrintableAdapter.checkAll()
        }
        updateHeader(subPrintableAdapter.checkedList.size)
        isSelectAll = !isSelectAll
        updateIconLeftToolbar(isSelectAll)
        togglePrintButton(
            subPrintableAdapter.checkedList.isNotEmpty(),
            subPrintableAdapter.checkedList.size
        )
    }

    /**
     * Prints the checked items, and shows a toast if nothing is checked. If any checked item is
     * premium, the premium-gallery store gate runs; otherwise the daily print-limit gate runs.
     * Either gate receives actualTask to continue.
     */
    private fun print() {
        if (subPrintableAdapter.checkedList.isNotEmpty()) {
            // The loading dialog is shown only for more than one item. Which items print is
            // decided later, in the GetLocalPrintableSuccess branch, from checkedList.
            val actualTask = {
                if (subPrintableAdapter.checkedList.size > 1) {
                    viewModel.showDialogLoading.value = Event(true)
                }
                viewModel.getLocalPrintableByName(selectedPrintable)
            }

            val p = subPrintableAdapter.checkedList.find {
                it.isPremium == true
            }

            // The premium gate takes priority, so a selection containing any premium item never
            // reaches the print-limit gate.
            if (p != null) {
                activity?.let { fragmentActivity ->
                    directStoreUtils.showDS(
                        context = fragmentActivity,
                        fromScreen = ScreenType.SUB_PRINTABLE,
                        dsCondition = DirectStoreUtils.DSCondition.PREMIUM_GALLERY,
                        actualTask = { actualTask() }
                    )
                }
                return
            }

            activity?.let { fragmentActivity ->
                directStoreUtils.showDS(
                    context = fragmentActivity,
                    fromScreen = ScreenType.SUB_PRINTABLE,
                    day = LimitationWithDayManager.KeyLimitationWithDay.PRINT_BTN,
                    dsCondition = DirectStoreUtils.DSCondition.LIMIT_PRINT,
                    limitPrint = LimitPrint.GALLERY,
                    actualTask = { actualTask() }
                )
                return
            }
        } else {
            this@SubPrintableFragment.context?.let { context ->
                context?.showToast(R.string.choose_at_least)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun updateHeader(count: Int) {
        if (count > 1) {
            viewbinding?.tvHeader?.text =
                String.format(getString(R.string.item_selected_with_number), count)
        } else {
            viewbinding?.tvHeader?.text = selectedPrintable.capitalizeWords()
        }
    }

    /**
     * When isEdit is true, the back arrow is swapped for the cancel icon, whose click runs
     * handleSelectAll and so clears the selection.
     */
    internal fun updateIconLeftToolbar(isEdit: Boolean) {
        viewbinding?.ivArrowLeft?.visibility = if (!isEdit) View.VISIBLE else View.GONE
        viewbinding?.ivCancel?.visibility = if (!isEdit) View.GONE else View.VISIBLE
    }

    /**
     * Registers the observers first, then wires the grid and the buttons. The loading event is set
     * to false before observeResponse subscribes.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        handleLocalEvents()
        viewbinding?.apply {
            rvPrintable.apply {
                adapter = subPrintableAdapter
                // With item animations off, list updates redraw without change animations.
                itemAnimator = null
                layoutManager = GridLayoutManager(context, 2).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // For free users, position 2, the ad slot, takes both columns. When
                            // premiumLiveData is null or true, every cell takes one column.
                            return if (position == 2 && billingClientManager.premiumLiveData
                                    .value == false
                            ) {
                                2
                            } else 1
                        }
                    }
                }
            }
            tvSelectAll.setOnSingleClickListener { handleSelectAll() }
            btnPrint.setOnSingleClickListener { print() }
            ivCancel.setOnSingleClickListener { handleSelectAll() }
            ivArrowLeft.setOnSingleClickListener { activity?.onBackPressed() }
        }
        // Any purchase unlocks the premium items of the sub shown at that moment and marks the
        // user premium. An empty list sets isPremium back to false but unlocks nothing.
        billingClientManager.purchaseList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                viewModel.unlockPremium(selectedPrintable)
            }
            isPremium = it.isNotEmpty()
        }
        viewModel.showDialogLoading.value = Event(false)
        observeResponse()
    }

    /**
     * The list stays invisible until GetPrintableSuccess shows it. selectedPrintable must be set
     * before updateHeader, which displays it.
     */
    fun updateSubPrintable(newSubName: String, categoryName: String) {
        // Replaces the layout manager with a fresh one on every call, using the same span rule as
        // setupView.
        viewbinding?.rvPrintable?.apply {
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 2 && billingClientManager.premiumLiveData
                                .value == false
                        ) 2
                        else 1
                    }
                }
            }
        }
        viewModel.getSubByName(newSubName)
        selectedPrintable = newSubName
        updateHeader(subPrintableAdapter.checkedList.size)
        viewbinding?.rvPrintable?.visibility = View.INVISIBLE
        viewModel.getAllPrinter()
        this.categoryName = categoryName
        // Premium users get the new sub unlocked here, because the purchase observer unlocks only
        // the sub that was shown when it fired.
        if (billingClientManager.isPremium) {
            viewModel.unlockPremium(selectedPrintable)
        }
    }

    /**
     * Sets userPickedUri first, because createPDFPrintJob reads it. The job is then handed to
     * PrintUtil, and printing starts from the hosting activity, which must be an AppCompatActivity
     * for the cast.
     */
    private fun print(file: File) {
        userPickedUri = Uri.fromFile(file)
        createPDFPrintJob()

        PrintUtil.setPrintJobData(printJobData)
        PrintUtil.print(activity as AppCompatActivity)

    }

    private fun observeResponse() {
        // Any dialog already shown under AnimationDialog.TAG is dismissed before a new one is
        // shown, so repeated true events leave a single dialog, while false only dismisses. Null
        // content is ignored.
        viewModel.showDialogLoading.observe(viewLifecycleOwner) {
            val shouldShow = it.content
            if (shouldShow != null) {
                childFragmentManager.findFragmentByTag(AnimationDialog.TAG)?.run {
                    (this as? DialogFragment)?.dismiss()
                }
                if (shouldShow) {
                    AnimationDialog(R.string.loading).show(
                        childFragmentManager,
                        AnimationDialog.TAG
                    )
                }
            }
        }

    }

    /**
     * Requests one native ad for this page. On error the grid falls back to a plain two-column
     * layout with no spanning. On success, after 1000 ms, the grid gets a new span rule and the ad
     * is added to the adapter.
     */
    private fun requestLoadNativeAds(items: MutableList<LocalPrintable>) {
        multiAdsManager.loadNativeAd(pageName, null, null, null,
            object : AdsManager.NativeAdLoadedCallback {
                override fun onError(exception: Exception) {
                    viewbinding?.rvPrintable?.apply {
                        layoutManager = GridLayoutManager(context, 2)
                    }
                    subPrintableAdapter.notifyNativeAdsError(items)
                }

                override fun onSuccess(nativeAd: NativeAd) {
                    delay(1000) {
                        viewbinding?.rvPrintable?.apply {
                            layoutManager = GridLayoutManager(context, 2).apply {
                                // the ad placeholder at position 2 spans both columns
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        // Position 2 spans both columns only while items holds an
                                        // entry without a thumbnail; otherwise every cell takes
                                        // one column.
                                        return if (position == 2 && items.find { it.thumbnail == null } != null) {
                                            2
                                        } else {
                                            1
                                        }
                                    }
                                }
                            }
                        }
                        subPrintableAdapter.addNativeAds(nativeAd)
                    }
                }
            }, null
        )
    }

}
