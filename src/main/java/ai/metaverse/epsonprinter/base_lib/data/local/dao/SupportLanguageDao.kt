package ai.metaverse.epsonprinter.base_lib.data.local.dao

import androidx.room.Dao

/**
 * Held by TranslateRepository, which runs no query yet.
 */
@Dao
interface SupportLanguageDao
