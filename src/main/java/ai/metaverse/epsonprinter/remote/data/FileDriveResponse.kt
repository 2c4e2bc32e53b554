/*
 * Holds one page of Drive files plus this page's and the next page's tokens, either of which may
 * be null.
 */
package ai.metaverse.epsonprinter.remote.data

import com.google.api.services.drive.model.File

open class FileDriveResponse(
    val files: List<File>,
    val nextPageToken: String?,
    val thisPageToken: String?
)
