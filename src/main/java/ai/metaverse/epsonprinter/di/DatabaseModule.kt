/*
 * Registers Koin singletons for local storage: one PrinterDatabase built from the application
 * context, a PrefManager implementation, and three DAOs that are taken from that same database
 * instance.
 */
package ai.metaverse.epsonprinter.di

import ai.metaverse.epsonprinter.base_lib.data.local.PrinterDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ai.metaverse.epsonprinter.base_lib.data.local.dao.LocalPrintableDao
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManagerImpl
import ai.metaverse.epsonprinter.base_lib.data.local.dao.PrinterDao
import ai.metaverse.epsonprinter.base_lib.data.local.dao.SupportLanguageDao

val DatabaseModule = module {

    single { PrinterDatabase.getInstance(androidContext()) }
    single<PrefManager> { PrefManagerImpl(androidContext()) }

    // Each DAO resolves PrinterDatabase through get, so all three share the single database from
    // the definition above, and each is created on its first request.
    single<SupportLanguageDao> { get<PrinterDatabase>().supportLanguageDao }
    single<PrinterDao> { get<PrinterDatabase>().printerDao }
    single<LocalPrintableDao> { get<PrinterDatabase>().localPrintableDao }

}
