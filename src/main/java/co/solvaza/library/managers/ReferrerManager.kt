package co.solvaza.library.managers

import android.content.Context

/** Where the app's install came from; the app provides one to the library. */
class ReferrerManager(val context: Context)
