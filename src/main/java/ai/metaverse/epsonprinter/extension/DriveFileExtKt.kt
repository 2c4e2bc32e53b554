/*
 * Builds a Drive file icon link with every "16" replaced by "64".
 */
package ai.metaverse.epsonprinter.extension

import com.google.api.services.drive.model.File

val File.iconLinkBiggerSize: String
    get() = iconLink.replace("16","64")
