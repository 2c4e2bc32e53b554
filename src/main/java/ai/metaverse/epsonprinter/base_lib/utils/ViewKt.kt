package ai.metaverse.epsonprinter.base_lib.utils

import android.os.SystemClock
import android.view.View

private const val SINGLE_CLICK_INTERVAL = 600L

/**
 * Runs clickAction on a click, ignoring further clicks on the view within the next 600 ms.
 */
fun View.setOnSingleClickListener(clickAction: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SINGLE_CLICK_INTERVAL) {
            lastClickTime = now
            clickAction(it)
        }
    }
}
