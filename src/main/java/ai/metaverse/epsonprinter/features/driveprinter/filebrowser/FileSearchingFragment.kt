/*
 * Searches Drive files by name and shows the results in a paged list. searchFileByName empties the
 * adapter and asks the view model for a first page. Results come back through two observed
 * streams: one replaces the list and the other appends to it. When the adapter needs more rows, it
 * asks for the next page using its stored page token and the remembered query. Loading state and
 * picked files go to the view model shared with the host, and picked folders are posted on RxBus.
 */
package ai.metaverse.epsonprinter.features.driveprinter.filebrowser

import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.data.remote.response.BaseResponse
import ai.metaverse.epsonprinter.base_lib.data.remote.response.BaseStatus
import ai.metaverse.epsonprinter.databinding.FragmentFileSearchingBinding
import ai.metaverse.epsonprinter.features.driveprinter.DrivePrinterViewModel
import ai.metaverse.epsonprinter.features.driveprinter.FileAdapter
import ai.metaverse.epsonprinter.features.driveprinter.filesearching.FileSearchingViewModel
import ai.metaverse.epsonprinter.utils.DriveServiceHelperCoroutines
import android.os.Bundle
import android.view.View
import co.solvaza.library.managers.RxBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ai.metaverse.epsonprinter.base_lib.utils.Event
import ai.metaverse.epsonprinter.remote.data.FileDriveResponse
import ai.metaverse.epsonprinter.localevent.DriveGoToFolder
import unnamed.hideKeyboard

class FileSearchingFragment :
    BaseFragment<FragmentFileSearchingBinding>(FragmentFileSearchingBinding::class.java) {

    companion object {
        private val TAG = "FileSearchingFragment"
        fun getTag(): String {
            return TAG
        }
    }

    override val viewModel: FileSearchingViewModel by inject()
    /**
     * Scoped to the host activity, so the parent screen reads the loading flag, search mode and
     * selected file set here.
     */
    private val sharedViewModel: DrivePrinterViewModel by sharedViewModel()
    val adapter = FileAdapter()

    private fun observeResponse() {
        // Appended pages with a non-success status or null data are dropped, and the current list
        // is left unchanged.
        viewModel.resultQueryFilesLoadMore.observe(this) { ev: Event<BaseResponse<FileDriveResponse>> ->
            ev.content?.let {
                if (it.status == BaseStatus.SUCCESS) {
                    it.data?.let { data ->
                        adapter.loadMore(data)
                    }
                }
            }
        }
        viewModel.resultQueryFilesLoadNew.observe(this) { ev: Event<BaseResponse<FileDriveResponse>> ->
            ev.content?.let {
                if (it.status == BaseStatus.SUCCESS) {
                    it.data?.let { data ->
                        // Show the "no result" hint only when the page is empty and nothing more can be loaded
                        viewbinding?.tvNoResult?.visibility =
                            if (data.files.isEmpty() && data.nextPageToken == null) View.VISIBLE else View.GONE
                        adapter.loadNew(data)
                    }
                }
            }
        }

        // Bind loading flag
        viewModel.loadingFlag.observe(this) { ev: Event<BaseViewModel.Loading?> ->
            ev.content?.let {
                // Each loading change is rewrapped in a new Event on the shared view model, so the
                // host shows the progress state.
                sharedViewModel.loadingFlag.value = Event(it)
            }
        }
    }

    /**
     * setupView clears with the default false, while a new search passes true to the adapter's
     * clear.
     */
    fun clearData(withModel: Boolean = false) {
        viewbinding?.tvNoResult?.visibility = View.GONE
        adapter.clear(withModel)
    }

    override fun onBackPress(): Boolean {
        viewbinding?.root?.hideKeyboard()
        // Returning true marks the back press as handled here, and leaving search mode is left to
        // whoever observes the shared flag.
        sharedViewModel.isSearchMode.value = Event(false)
        return true
    }

    fun searchFileByName(query: String) {
        clearData(true)
        viewModel.searchFileByName(query, isLoadNew = true)
        // The query is stored after the request starts, and both paging and pull-to-refresh read
        // it back from here.
        viewModel.querySearching = query
    }

    fun setDriveServiceHelper(driveServiceHelper: DriveServiceHelperCoroutines) {
        viewModel.driveServiceHelper = driveServiceHelper
    }

    override fun setupView(savedInstanceState: Bundle?) {
        observeResponse()
        clearData()

        adapter.folderSelectedListening = {
            RxBus.post(DriveGoToFolder(it))
        }
        adapter.fileSelectedListening = {
            sharedViewModel.fileSelected.value = Event(it)
        }
        // No request is made when the adapter holds no next-page token or no query has been
        // searched yet.
        adapter.onNeedLoadMore = {
            adapter.tokenNextPage?.let { tokenNextPage ->
                viewModel.querySearching?.let { query ->
                    viewModel.searchFileByName(query, tokenNextPage, false)
                }
            }
        }

        viewbinding?.apply {
            rvFile.adapter = adapter

            // A pull reruns the last query from page one, and the spinner is turned off at once
            // rather than when results arrive.
            swipeRefresh.setOnRefreshListener {
                viewModel.querySearching?.let(::searchFileByName)
                swipeRefresh.isRefreshing = false
            }
        }
    }
}
