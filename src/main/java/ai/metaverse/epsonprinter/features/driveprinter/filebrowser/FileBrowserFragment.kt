/*
 * Browses Google Drive folders, keeping the folder path in the shared view model. loadRootFolder
 * clears that path and asks for the "root" file. When that file arrives, goToNextFolder pushes it
 * onto the path, and loadCurrentFolder requests the first page of whatever folder is now last.
 * Page results come back on two LiveData streams, one for a fresh listing and one for an appended
 * page, and both feed the adapter. Back presses pop the path and reload.
 */
package ai.metaverse.epsonprinter.features.driveprinter.filebrowser

import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.data.remote.response.BaseStatus
import ai.metaverse.epsonprinter.databinding.FragmentFileBrowserBinding
import ai.metaverse.epsonprinter.features.driveprinter.DrivePrinterActivity
import ai.metaverse.epsonprinter.features.driveprinter.DrivePrinterViewModel
import ai.metaverse.epsonprinter.features.driveprinter.FileAdapter
import ai.metaverse.epsonprinter.utils.DriveServiceHelperCoroutines

import android.os.Bundle
import android.view.View

import com.google.api.services.drive.model.File

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import ai.metaverse.epsonprinter.base_lib.utils.Event
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class FileBrowserFragment :
    BaseFragment<FragmentFileBrowserBinding>(FragmentFileBrowserBinding::class.java) {

    companion object {
        val TAG: String = FileBrowserFragment::class.java.simpleName
    }


    override val viewModel: FileBrowserViewModel by inject(mode = LazyThreadSafetyMode.NONE)

    private val sharedViewModel: DrivePrinterViewModel by sharedViewModel()

    val adapter = FileAdapter()

    private fun loadCurrentFolder() {
        viewbinding?.tvEmptyFolder?.visibility = View.GONE
        adapter.clear(flagLoadingMore = true)
        // With no current parent folder, nothing is queried and the list stays cleared.
        sharedViewModel.currentParentFolder?.let {
            viewModel.queryFilesByParent(
                currentParentFolder = it, loadNew = true
            )
            updateTitleToolbar(it)
        }
    }

    private fun observeResponse() {
        // Appended pages go to the adapter. Failed responses are dropped without a message, so the
        // list stays as it was.
        viewModel.resultQueryFilesByParentLoadMore.observe(this) {
            it.content?.let { response ->
                if (response.status == BaseStatus.SUCCESS) {
                    response.data?.let { result ->
                        adapter.loadMore(result)
                    }
                }
            }
        }
        viewModel.resultQueryFilesByParentLoadNew.observe(this) {
            it.content?.let { response ->
                if (response.status == BaseStatus.SUCCESS) {
                    response.data?.let { result ->
                        viewbinding?.tvEmptyFolder?.visibility =
                            if (result.files.isEmpty() && result.nextPageToken == null) View.VISIBLE else View.GONE
                        adapter.loadNew(result)
                    }
                }
            }
        }

        // Only queryFile feeds this stream. Here that is the "root" lookup, so on success root
        // becomes the first entry of the path.
        viewModel.resultQueryFile.observe(this) { response ->
            response.content?.let {
                if (it.status == BaseStatus.SUCCESS) {
                    it.data?.let { result ->
                        goToNextFolder(result)
                    }
                }
            }
        }


        // The loading flag is wrapped in a new Event for the shared view model.
        viewModel.loadingFlag.observe(this) {
            it.content?.let { loadingFlag ->
                sharedViewModel.loadingFlag.value = Event(loadingFlag)
            }
        }
    }

    fun goToNextFolder(file: File) {
        sharedViewModel.addToFileTree(file)
        loadCurrentFolder()
    }

    fun loadRootFolder(driveServiceHelper: DriveServiceHelperCoroutines) {
        viewModel.driveServiceHelper = driveServiceHelper
        sharedViewModel.clearFileTree()
        // No loading row here, whereas loadCurrentFolder shows one.
        adapter.clear(flagLoadingMore = false)
        viewModel.queryFile("root")
    }

    override fun onBackPress(): Boolean {
        // A size above one keeps root on the path. At root this returns false, leaving the back
        // press to the caller.
        if (sharedViewModel.getTreeFiles().size > 1) {
            sharedViewModel.removeLastOfFileTree()
            loadCurrentFolder()
            return true
        }
        return false
    }

    override fun setupView(savedInstanceState: Bundle?) {
        observeResponse()
        with(adapter) {
            folderSelectedListening = { goToNextFolder(it) }
            fileSelectedListening = {
                sharedViewModel.fileSelected.value = Event(it)
            }
            // When the adapter holds no next-page token, the last page has been reached and no
            // query is sent.
            onNeedLoadMore = {
                adapter.tokenNextPage?.let { tokenNextPage ->
                    sharedViewModel.currentParentFolder?.let { parentFolder ->
                        viewModel.queryFilesByParent(parentFolder, pageToken = tokenNextPage, loadNew = false)
                    }
                }
            }
        }
        viewbinding?.apply {
            rvFile.adapter = adapter
            swipeRefresh.setOnRefreshListener {
                loadCurrentFolder()
                // The pull-to-refresh spinner stops at once, while the request it started is still
                // running.
                swipeRefresh.isRefreshing = false
            }
            floatingSearchButton.setOnSingleClickListener {
                sharedViewModel.isSearchMode.value = Event(true)
            }
        }
    }

    /**
     * A null file, or an activity that is not a DrivePrinterActivity, leaves the title unchanged.
     */
    private fun updateTitleToolbar(file: com.google.api.services.drive.model.File? = null) {
        file?.let {
            (activity as? DrivePrinterActivity?)?.updateTitleToolbar(file)
        }
    }
}
