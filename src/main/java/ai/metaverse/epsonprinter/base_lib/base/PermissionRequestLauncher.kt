/*
 * Wraps an ActivityResultLauncher and records that a launch was requested. Either launch overload
 * sets the flag, and only unregister clears it, so the flag stays true after the result arrives.
 */
package ai.metaverse.epsonprinter.base_lib.base

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

class PermissionRequestLauncher<T>(var launcher: ActivityResultLauncher<T>) {
    var isLaunching = false

    fun launch(input: T) {
        isLaunching = true
        launcher.launch(input)
    }

    fun launch(input: T, options: ActivityOptionsCompat?) {
        isLaunching = true
        launcher.launch(input, options)
    }

    fun unregister() {
        isLaunching = false
        launcher.unregister()
    }
}
