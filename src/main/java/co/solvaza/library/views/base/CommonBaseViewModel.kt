package co.solvaza.library.views.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** View model of the library's screens; it holds the application for its resources. */
open class CommonBaseViewModel(app: Application) : AndroidViewModel(app)
