/*
 * Room entity stored in PRINTER_TABLE, keyed by its id string, and also serializable by Gson and
 * by Java serialization.
 */
package ai.metaverse.epsonprinter.base_lib.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = Printer.TABLE_NAME)
data class Printer(
    @SerializedName("id")
    @PrimaryKey
    var id: String = "",
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("ipAddress")
    var ipAddress: String? = null,
) : Serializable, Comparable<Printer> {
    // h5: the natural order the printer lists sort by: by name, unnamed first
    override fun compareTo(other: Printer): Int = compareValues(name, other.name)

    @Ignore
    var isFirstSearching: Boolean = false

    @Ignore
    var isReady: Boolean = true

    companion object {
        const val TABLE_NAME = "PRINTER_TABLE"
    }
}
