package unnamed

import android.content.Context

/**
 * The app-wide data holder Koin creates once; none of its data is read in this code, so
 * [initialize] has nothing to load.
 */
class AppDataManager(val context: Context) {
    fun initialize() = Unit
}
