/*
 * Room queries over the local-printable table. The reads and the bulk delete return RxJava types
 * that run their SQL only when subscribed. insert and update run synchronously on the calling
 * thread, and because the builder doesn't allow main-thread queries, Room rejects them on the main
 * thread.
 */
package ai.metaverse.epsonprinter.base_lib.data.local.dao

import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface LocalPrintableDao {
    @Query("SELECT * FROM ${LocalPrintable.TABLE_NAME}")
    fun getAll(): Single<List<LocalPrintable>>

    /**
     * The items of one category, the name being the parent printable's name.
     */
    @Query("SELECT * FROM ${LocalPrintable.TABLE_NAME} WHERE categoryName = :name")
    fun getLocalPrintableByName(name: String?): Single<List<LocalPrintable>>

    /**
     * Emits 0 when the table is empty.
     */
    @Query("SELECT COUNT(*) FROM ${LocalPrintable.TABLE_NAME}")
    fun countAll(): Single<Int>

    /**
     * Completes normally even when the table is already empty.
     */
    @Query("DELETE FROM ${LocalPrintable.TABLE_NAME}")
    fun deleteAll(): Completable

    /**
     * Blocking, like update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: LocalPrintable)

    /**
     * The row is matched by its primary key id; an item whose id is null matches no row, so
     * nothing changes.
     */
    @Update
    fun update(item: LocalPrintable)
}
