package ai.metaverse.epsonprinter.base_lib.data.local.entry

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A printable item saved on the device. categoryName is the name of its parent printable;
 * localPath stays null until the file has been downloaded.
 */
@Entity(tableName = LocalPrintable.TABLE_NAME)
data class LocalPrintable(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val itemId: Int? = null,
    val name: String? = null,
    val categoryName: String? = null,
    val localPath: String? = null,
    val thumbnail: String? = null,
    val url: String? = null,
    var isPremium: Boolean? = null,
    val isSale: Boolean? = null,
    val version: Int? = null,
    val type: Int? = null,
    val date: Long? = null,
) {
    companion object {
        const val TABLE_NAME = "LOCAL_PRINTABLE_TABLE"
    }
}
