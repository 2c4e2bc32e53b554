/*
 * Holds a translation service, a supported-language DAO and a scheduler provider as private
 * constructor dependencies, with one private string constant kept in its companion object.
 */
package ai.metaverse.epsonprinter.base_lib.data.repository

import ai.metaverse.epsonprinter.base_lib.data.local.dao.SupportLanguageDao
import ai.metaverse.epsonprinter.base_lib.data.remote.api.GoogleTranslateService
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider

class TranslateRepository(
    private val ggTranslateService: GoogleTranslateService,
    private val supportLanguageDao: SupportLanguageDao,
    private val schedulers: SchedulerProvider
) {
    companion object {
        private const val WORLD = "World"
    }
}
