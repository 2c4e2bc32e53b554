/*
 * Pairs a file's Uri with the MIME type string that describes it.
 */
package ai.metaverse.epsonprinter.model

import android.net.Uri

data class DownloadedFileWithMimeType(
    val uri:Uri,
    val mimeType: String
)
