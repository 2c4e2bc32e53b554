package ai.metaverse.epsonprinter.features.driveprinter

import ai.metaverse.epsonprinter.base_lib.data.remote.response.BaseResponse
import ai.metaverse.epsonprinter.model.findSupporter
import ai.metaverse.epsonprinter.utils.DriveServiceHelperCoroutines
import androidx.core.net.toFile
import com.google.api.services.drive.model.File
import java.io.FileInputStream
import ai.metaverse.epsonprinter.SUPPORT_DRIVE_CONVERT

class DriveFileRepository {
     /**
      * While this is null, every call skips Drive and execute wraps a null result.
      */
     var driveServiceHelper: DriveServiceHelperCoroutines? = null

    // Saves the Drive file locally, re-uploads it in a convertible format and exports the result as PDF.
    suspend fun convertFilePDF(fileName: String, googleFile: File, jobId: String) = BaseResponse.execute {
        val tempFile = driveServiceHelper?.saveFileCoroutines(googleFile, fileName)
        // Null when the extension matches no supporter; then nothing is uploaded or exported and
        // the result is null.
        val fileType = SUPPORT_DRIVE_CONVERT.findSupporter(googleFile.fileExtension)
        val convertedFile: File? = fileType?.let {
            // toFile() accepts only a file-scheme Uri and throws otherwise, inside the execute
            // block.
            tempFile?.uri?.let { uri ->
                driveServiceHelper?.createFileCoroutines(uri.toFile(), FileInputStream(uri.toFile()), it, googleFile.fileExtension)
            }
        }
        convertedFile?.let {
            // jobId is the output PDF path; the converted copy is deleted from Drive after the export.
            driveServiceHelper?.exportFilePDFCoroutines(it.id, jobId, isDeleteFileDrive = true)
        }
    }

    suspend fun exportFilePDF(fileName: String, file: File, ai: Boolean) = BaseResponse.execute {
        driveServiceHelper?.exportFilePDFCoroutines(file.id, fileName, ai)
    }

    suspend fun queryFile(rootId: String) = BaseResponse.execute {
        driveServiceHelper?.queryFileById(id = rootId)
    }

    suspend fun queryFilesByParent(pageToken: String?, folderId: String) = BaseResponse.execute {
        driveServiceHelper?.queryFilesByParent(pageToken, folderId)
    }
    suspend fun saveFileNotConvert(googleFile: File, fileName: String) = BaseResponse.execute {
        driveServiceHelper?.saveFileCoroutines(googleFile, fileName, false)
    }

    // parentId is the page token of the search.
    suspend fun searchFileByName(searchQuery: String, pageToken: String?) = BaseResponse.execute {
        driveServiceHelper?.searchFileByName(pageToken, searchQuery)
    }

}
