/*
 * Wraps an optional Drive client to list, search, download, export to PDF and upload files, and to
 * save a PDFBox document to disk. Methods that return a Task run their blocking Drive calls on one
 * single-thread executor, while the suspend methods call execute() directly on whatever thread
 * runs the coroutine. Each browsing and search request asks only for the fields in
 * fieldQueryForList and matches the types in ALL_MIME_TYPE_SUPPORTED plus folders. Uploads first
 * find or create an Android_Printer folder and put the new file in it; the file or id they return
 * is the kind of value the export methods take as fileId, and those can delete the Drive copy
 * after downloading.
 */
package ai.metaverse.epsonprinter.utils

import ai.metaverse.epsonprinter.model.DownloadedFileWithMimeType
import ai.metaverse.epsonprinter.model.FileSupportDriveConvert
import ai.metaverse.epsonprinter.model.getAllSupportedMimeTypeFile
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.FileList
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import com.tom_roush.pdfbox.pdmodel.PDDocument
import ai.metaverse.epsonprinter.remote.data.FileDriveResponse
import ai.metaverse.epsonprinter.MIME_TYPE_GOOGLE_DOC_ONLINE_SUPPORTED
import ai.metaverse.epsonprinter.MIME_TYPE_IMAGE_SUPPORTED
import ai.metaverse.epsonprinter.SUPPORT_DRIVE_CONVERT

class DriveServiceHelperCoroutines {

    /**
     * Page size for the folder browsing and name search requests; each call returns at most this
     * many files plus a token for the next page.
     */
    private val PER_PAGE_ITEM = 50
    /**
     * nextPageToken has to be named here because a partial field mask drops every field it doesn't
     * list, and the paging loop stops once the token comes back null.
     */
    private val fieldQueryForList =
        "nextPageToken, files(id, name, parents, ownedByMe, mimeType, modifiedByMe, trashed, iconLink, createdTime, fileExtension)"

    /**
     * Same per-file fields without the files() wrapper or token, since a get request returns one
     * File rather than a FileList.
     */
    private val fieldQueryForFile =
        "id, name, parents, ownedByMe, mimeType, modifiedByMe, trashed, iconLink, createdTime, fileExtension"

    companion object {
        /**
         * The list is rebuilt on every read, in this order: convertible types, PDF (downloaded
         * as it is), then supported types, then extra types.
         */
        val ALL_MIME_TYPE_SUPPORTED: List<String>
            get() = SUPPORT_DRIVE_CONVERT.getAllSupportedMimeTypeFile().toMutableList().apply {
                add(FileSupportDriveConvert.MimeTypeFileSupport.PDF.value)
                addAll(MIME_TYPE_IMAGE_SUPPORTED)
                addAll(MIME_TYPE_GOOGLE_DOC_ONLINE_SUPPORTED)
            }
    }

    /**
     * One worker thread, so Tasks submitted here run one at a time in the order they were
     * submitted.
     */
    private val mExecutor: Executor = Executors.newSingleThreadExecutor()
    /**
     * When null, the list, search and query methods return empty lists or null and the download
     * methods return null; createFile dereferences it with !! and so needs it set.
     */
    var drive: Drive? = null

    constructor(driveService: Drive? = null) {
        drive = driveService
    }

    /**
     * Follows nextPageToken until the server stops sending one, so the result holds every
     * non-trashed file in the drive; with no client it resolves to an empty list.
     */
    fun queryFileById(): Task<MutableList<com.google.api.services.drive.model.File>> {
        return Tasks.call(mExecutor) {
            val listFiles = mutableListOf<com.google.api.services.drive.model.File>()
            drive?.let {
                // Starts null so the first request fetches page one.
                var nextPageToken: String? = null
                do {
                    val metadata: FileList = it.files().list()
                        .setQ("trashed=false")
                        .setSpaces("drive")
                        .setFields(fieldQueryForList)
                        .setPageToken(nextPageToken)
                        .execute()

                    listFiles.addAll(metadata.files)
                    nextPageToken = metadata.nextPageToken
                } while (nextPageToken != null)
            }
            listFiles
        }
    }

    /**
     * Returns null only when there is no client.
     */
    suspend fun queryFileById(id: String): com.google.api.services.drive.model.File? {
        return drive?.let {
            it.files().get(id).setFields(fieldQueryForFile).execute()
        }
    }

    /**
     * Exports the Drive file as PDF into outputStream, then deletes it from Drive when
     * isDeleteFileDrive is true; the delete comes after the export because the export reads the
     * Drive file. The Task resolves to null either way.
     */
    fun saveFile(
        fileId: String?,
        outputStream: OutputStream?,
        isDeleteFileDrive: Boolean = true
    ): Task<Void?> {
        return Tasks.call(mExecutor) {
            drive?.files()?.export(fileId, "application/pdf")?.executeMediaAndDownloadTo(
                outputStream
            )
            if (isDeleteFileDrive) {
                drive!!.files().delete(fileId).execute()
            }
            null
        }
    }

    /**
     * Returns the first non-trashed file with exactly this name, optionally also of the given
     * type, or null when none matches or there is no client. Backslashes are doubled before quotes
     * are escaped, so the backslash added for a quote is not doubled again: O'Brien becomes
     * O\'Brien.
     */
    @Throws(IOException::class)
    suspend fun queryFileByName(name: String, mimeType: String? = null): com.google.api.services.drive.model.File? {
        // Escape backslashes and quotes for the Drive query syntax
        val escapedName = name.replace("\\", "\\\\").replace("'", "\\'")
        val fileList: FileList? = drive?.files()?.list()
            ?.setQ("trashed=false and name= '$escapedName'" + (mimeType?.let { " and mimeType = '$it'" } ?: ""))
            ?.setFields(fieldQueryForList)
            ?.setPageSize(1)
            ?.execute()
        // getOrNull keeps an empty result from throwing; with a page size of 1 at most one file
        // comes back.
        return fileList?.files?.getOrNull(0)
    }

    /**
     * Lists one page of the parent's non-trashed children that are folders or supported types;
     * passing the returned next token fetches the following page.
     */
    suspend fun queryFilesByParent(pageToken: String?, parentId: String): FileDriveResponse {
        val listFiles: MutableList<com.google.api.services.drive.model.File> = mutableListOf()
        val request = drive?.files()?.list()?.setOrderBy(
            "folder"
        )
            ?.setQ("trashed=false and '$parentId' in parents and (${genQueryMimeTypeFilter(ALL_MIME_TYPE_SUPPORTED)})")
            ?.setPageSize(PER_PAGE_ITEM)
            ?.setSpaces("drive")
            ?.setFields(
                fieldQueryForList
            )
            ?.setPageToken(pageToken)?.execute()

        // With no client the list stays empty and the next token is null.
        request?.let { listFiles.addAll(it.files) }
        val endLoadPage = request?.nextPageToken

        // Carries the next token together with the token that produced this page.
        return FileDriveResponse(listFiles, endLoadPage, pageToken)
    }

    /**
     * Same paging as queryFilesByParent, but only over files owned by the signed-in user whose
     * name contains the query, escaped as in queryFileByName.
     */
    suspend fun searchFileByName(pageToken: String?, query: String): FileDriveResponse {
        val listFiles = mutableListOf<com.google.api.services.drive.model.File>()
        // Escape backslashes and quotes for the Drive query syntax
        val escapedQuery = query.replace("\\", "\\\\").replace("'", "\\'")
        val files: FileList? = drive?.files()?.list()
            ?.setOrderBy("folder")
            ?.setQ("trashed=false and 'me' in owners and name contains '$escapedQuery' and (${genQueryMimeTypeFilter(ALL_MIME_TYPE_SUPPORTED)})")
            ?.setPageSize(PER_PAGE_ITEM)
            ?.setSpaces("drive")
            ?.setFields(fieldQueryForList)
            ?.setPageToken(pageToken)?.execute()
        files?.let { listFiles.addAll(it.files) }
        val nextPageToken = files?.nextPageToken
        return FileDriveResponse(listFiles, nextPageToken, pageToken)
    }

    suspend fun saveFileCoroutines(
        file: com.google.api.services.drive.model.File,
        pathFileOutput: String,
        isNeededAddExtensionToPath: Boolean = true,
    ): DownloadedFileWithMimeType? {
        // With the flag on, a pathFileOutput of /x/doc and a fileExtension of jpg give /x/doc.jpg.
        val path = if (isNeededAddExtensionToPath) "$pathFileOutput.${file.fileExtension}" else pathFileOutput
        val outputFile = File(path)
        // FileOutputStream below truncates any existing content, so an old file at this path is
        // overwritten.
        if (!outputFile.exists()) {
            outputFile.createNewFile()
        }
        val outputStreamFile = FileOutputStream(path)
        // use closes the stream even when the download throws; the elvis returns null only when
        // there is no client, and by then the empty file already exists.
        outputStreamFile.use { stream ->
            drive?.files()?.get(file.id)?.executeMediaAndDownloadTo(
                stream
            )
        } ?: return null
        return DownloadedFileWithMimeType(
            Uri.fromFile(outputFile),
            file.mimeType
        )
    }

    /**
     * Exports the Drive file as PDF into pathFileOutputPDF and, when isDeleteFileDrive is true,
     * deletes the Drive copy afterwards; the result always reports application/pdf.
     */
    suspend fun exportFilePDFCoroutines(
        fileId: String,
        pathFileOutputPDF: String,
        isDeleteFileDrive: Boolean = true
    ): DownloadedFileWithMimeType? {
        val filePdf = File(pathFileOutputPDF)
        if (!filePdf.exists()) {
            filePdf.createNewFile()
        }
        val outputStreamFilePdf = FileOutputStream(pathFileOutputPDF)
        // The let block yields a non-null value whenever a client exists, so the null return
        // happens only without one, after the empty file has been created.
        outputStreamFilePdf.use { stream ->
            drive?.let {
                it.files().export(fileId, "application/pdf").executeMediaAndDownloadTo(
                    stream
                )
                if (isDeleteFileDrive) {
                    it.files().delete(fileId).execute()
                }
            }
        } ?: return null
        return DownloadedFileWithMimeType(Uri.fromFile(filePdf), "application/pdf")
    }

    /**
     * Task form of createFileCoroutines; it needs a client, a category and an extension the
     * category recognises, and a missing one throws inside the Task, which then fails.
     */
    fun createFile(
        file: File?,
        inputStream: InputStream?,
        supportDriveConvert: FileSupportDriveConvert,
        extension: String?
    ): Task<String?> {

        return Tasks.call(mExecutor) {
            val nameFolder = "Android_Printer"
            val fileSystem = drive!!.files()
            // Lists non-trashed folders with this name; the exact-name match is also checked
            // locally below.
            val result = fileSystem.list()
                .setQ("mimeType = 'application/vnd.google-apps.folder' and trashed = false and name = '$nameFolder'")
                .setSpaces("drive")
                .execute()

            // Takes the first folder whose name matches exactly; if several exist, only the first
            // returned is used.
            val fileFolder = result.files.firstOrNull { it.name == nameFolder }

            // Without a matching folder a new one is created at the drive root, and only its id is
            // requested.
            val folderId = if (fileFolder != null) {
                fileFolder.id
            } else {
                val metaData: com.google.api.services.drive.model.File =
                    com.google.api.services.drive.model.File()
                        .setMimeType("application/vnd.google-apps.folder")
                        .setName(nameFolder)
                val folder = fileSystem.create(metaData).setFields("id").execute()

                folder.id
            }
            // The metadata type comes from the category while the upload content is typed from the
            // extension, so the two can differ; the stored file gets the metadata type.
            val fileMetaData: com.google.api.services.drive.model.File =
                com.google.api.services.drive.model.File().setParents(listOf(folderId))
                    .setMimeType(
                        supportDriveConvert.mimeTypeCategory!!.value
                    ).setName("document.tmp")

            val files = fileSystem.create(
                fileMetaData,
                FileContentModel(
                    supportDriveConvert.findMimeTypeFileSupport(extension!!)!!.value,
                    inputStream,
                    file
                )
            )
                .execute() ?: throw IOException("Null result when requesting file creation.")

            // Resolves to the new file's id only.
            files.id

        }
    }

    /**
     * Returns null when there is no client, otherwise the created file's metadata. Unlike
     * createFile, the folder lookup goes through queryFileByName with the folder type, and an
     * unrecognised extension passes a null content type instead of throwing.
     */
    suspend fun createFileCoroutines(
        file: File,
        inputStream: InputStream,
        supportDriveConvert: FileSupportDriveConvert,
        extension: String
    ): com.google.api.services.drive.model.File? {
        return drive?.let {
            val nameFolder = "Android_Printer"

            // Looks up a non-trashed folder with this name to supply the parent id.
            val fileFolder = queryFileByName(nameFolder, "application/vnd.google-apps.folder")
            // var because it is replaced by the new folder's id when no folder is found.
            var folderId = fileFolder?.id

            if (folderId == null) {
                val metaData: com.google.api.services.drive.model.File =
                    com.google.api.services.drive.model.File()
                        .setMimeType("application/vnd.google-apps.folder")
                        .setName(nameFolder)
                val folder = it.files().create(metaData).setFields("id").execute()
                folderId = folder.id
            }

            val fileMetaData: com.google.api.services.drive.model.File =
                com.google.api.services.drive.model.File().setParents(listOf(folderId))
                    .setMimeType(
                        supportDriveConvert.mimeTypeCategory!!.value
                    ).setName("document")

            val files = it.files().create(
                fileMetaData,
                FileContentModel(
                    supportDriveConvert.findMimeTypeFileSupport(extension)?.value,
                    inputStream,
                    file
                )
            ).execute()
                ?: throw IOException("Null result when requesting file creation.")

            files

        }
    }

    /**
     * Builds or-joined mimeType clauses for the given types plus one for folders; callers wrap the
     * result in parentheses so it combines with the trashed and parent conditions. An empty list
     * yields an empty string.
     */
    private fun genQueryMimeTypeFilter(listMimeTypeSupported: List<String>): String {
        return when {
            listMimeTypeSupported.size > 1 ->
                "mimeType = '${listMimeTypeSupported.first()}'" + (0..listMimeTypeSupported.lastIndex
                    step 1).map { listMimeTypeSupported[it] }.map { " or mimeType = '$it'" }
                    .reduce { acc, s -> acc + s } +
                        // add folder
                        "or mimeType = 'application/vnd.google-apps.folder'"

            listMimeTypeSupported.size == 1 -> {
                // size == 1
                "mimeType = '${listMimeTypeSupported.first()}'" +
                        // add folder
                        "or mimeType = 'application/vnd.google-apps.folder'"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Overwrites dst. Exceptions are printed and swallowed, so the Task never fails; it resolves
     * true on success and false otherwise.
     */
    fun copy(doc: PDDocument, dst: File?): Task<Boolean> {
        return Tasks.call(mExecutor) {
            try {
                val output = FileOutputStream(dst, false)
                // Set before saving so PDFBox writes the document without its encryption.
                doc.isAllSecurityToBeRemoved = true
                doc.save(output)
                doc.close()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
