package co.solvaza.library.managers

import android.content.Context
import co.solvaza.library.extension.sharedPreferences
import io.reactivex.Single
import java.util.UUID

/** The id of this app install, made on first use and kept in the preferences. */
object UserIdentity {
    private const val KEY_USER_ID = "USER_IDENTITY_ID"

    fun fetchUserId(context: Context): Single<String> = Single.fromCallable {
        getUserId(context) ?: UUID.randomUUID().toString().also {
            context.sharedPreferences().edit().putString(KEY_USER_ID, it).apply()
        }
    }

    /** Null until [fetchUserId] made the id. */
    fun getUserId(context: Context): String? = context.sharedPreferences().getString(KEY_USER_ID, null)
}
