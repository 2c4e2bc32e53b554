/*
 * Wraps one Google Drive File as a value, with data-class equality.
 */
package ai.metaverse.epsonprinter.localevent

import com.google.api.services.drive.model.File

data class DriveGoToFolder(
    val folder : File
)
