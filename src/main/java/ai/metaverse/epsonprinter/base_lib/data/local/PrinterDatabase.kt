/*
 * One Room database holds printers and local printables and exposes a DAO for each table.
 * getInstance creates it on first use and hands every later caller that same instance for the rest
 * of the process.
 */
package ai.metaverse.epsonprinter.base_lib.data.local

import ai.metaverse.epsonprinter.base_lib.data.local.dao.LocalPrintableDao
import ai.metaverse.epsonprinter.base_lib.data.local.dao.PrinterDao
import ai.metaverse.epsonprinter.base_lib.data.local.dao.SupportLanguageDao
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.base_lib.model.Printer
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * If either entity's schema changes without a higher version and a migration, Room fails when it
 * opens an existing database.
 */
@Database(entities = [Printer::class, LocalPrintable::class], version = 1, exportSchema = false)
abstract class PrinterDatabase : RoomDatabase() {
    abstract val printerDao: PrinterDao
    abstract val localPrintableDao: LocalPrintableDao
    abstract val supportLanguageDao: SupportLanguageDao

    companion object {
        private const val DATABASE_NAME = "printer_database"

        /**
         * Volatile makes a write from one thread visible to another thread's unlocked first read
         * in getInstance.
         */
        @Volatile
        private var instance: PrinterDatabase? = null

        fun getInstance(context: Context): PrinterDatabase =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a database. The application context keeps the singleton from holding on
                // to an activity.
                instance ?: Room.databaseBuilder(
                    context.applicationContext, PrinterDatabase::class.java, DATABASE_NAME
                ).build().also { instance = it }
            }
    }
}
