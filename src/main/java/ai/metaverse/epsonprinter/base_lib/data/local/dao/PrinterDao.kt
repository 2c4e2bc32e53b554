/*
 * Room access to saved printers: a whole-table read that runs when subscribed, and a synchronous
 * insert.
 */
package ai.metaverse.epsonprinter.base_lib.data.local.dao

import ai.metaverse.epsonprinter.base_lib.model.Printer
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface PrinterDao {
    /**
     * Emits an empty list, not an error, when no printer is saved.
     */
    @Query("SELECT * FROM ${Printer.TABLE_NAME}")
    fun getAll(): Single<List<Printer>>

    /**
     * Blocking; a printer with the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(printer: Printer)
}
