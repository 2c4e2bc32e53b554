/*
 * Empty FileProvider subclass, so all of its behavior comes from FileProvider.
 */
package ai.metaverse.epsonprinter.base_lib.utils

import androidx.core.content.FileProvider

class PictranslatorAppFileProvider : FileProvider() {
}
