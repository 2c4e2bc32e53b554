/*
 * Exercises the printer and printable DAOs against an in-memory Room copy of PrinterDatabase,
 * built for each test instance and closed after it; main-thread queries are allowed so the Rx
 * results can be read with blockingGet on the test thread.
 */
package ai.metaverse.epsonprinter.data

import ai.metaverse.epsonprinter.base_lib.data.local.PrinterDatabase
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.base_lib.model.Printer
import android.app.Application
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PrinterDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun printerDaoInsertsListsAndReplacesTheSameId() {
        db.printerDao.insert(Printer("a", "L3250", "192.168.1.5"))
        db.printerDao.insert(Printer("b", "XP-2200", null))
        // Same id "a" as the first insert: the expected list shows it replaces that row, so two
        // rows remain.
        db.printerDao.insert(Printer("a", "L3250 office", "192.168.1.9"))

        // Sorted by id because the expected list is compared in order.
        val printers = db.printerDao.getAll().blockingGet().sortedBy { it.id }
        assertEquals(listOf(Printer("a", "L3250 office", "192.168.1.9"), Printer("b", "XP-2200", null)), printers)
    }

    @Test
    fun printableDaoCountsListsByCategoryUpdatesAndDeletes() {
        val dao = db.localPrintableDao
        dao.insert(LocalPrintable(itemId = 1, name = "Easter", categoryName = "Cards"))
        dao.insert(LocalPrintable(itemId = 2, name = "Birthday", categoryName = "Cards"))
        dao.insert(LocalPrintable(itemId = 3, name = "Maze", categoryName = "Games"))
        assertEquals(3, dao.countAll().blockingGet())

        // The argument is matched against categoryName: only the two "Cards" rows come back, in
        // insert order, and "Maze" does not.
        val cards = dao.getLocalPrintableByName("Cards").blockingGet()
        assertEquals(listOf("Easter", "Birthday"), cards.map { it.name })

        // the generated id lets a downloaded item be updated in place
        dao.update(cards[0].copy(localPath = "/files/easter.pdf"))
        assertEquals("/files/easter.pdf", dao.getLocalPrintableByName("Cards").blockingGet()[0].localPath)
        // The update leaves the count at three, so the row was changed in place and not added.
        assertEquals(3, dao.getAll().blockingGet().size)

        dao.deleteAll().blockingAwait()
        assertEquals(0, dao.countAll().blockingGet())
    }
}
