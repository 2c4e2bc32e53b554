package ai.metaverse.epsonprinter.di

import ai.metaverse.epsonprinter.base_lib.data.local.PrinterDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import unnamed.LocalPrintableDao
import unnamed.PrefManager
import unnamed.PrefManagerImpl
import unnamed.PrinterDao
import unnamed.SupportLanguageDao

val databaseModule = module {

    // One database per Koin container; the three DAOs below all come from this same instance.
    single { PrinterDatabase.getInstance(androidContext()) }
    single<PrefManager> { PrefManagerImpl(androidContext()) }

    single<SupportLanguageDao> { get<PrinterDatabase>().supportLanguageDao }
    single<PrinterDao> { get<PrinterDatabase>().printerDao }
    single<LocalPrintableDao> { get<PrinterDatabase>().localPrintableDao }

}
