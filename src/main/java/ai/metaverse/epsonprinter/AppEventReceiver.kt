package ai.metaverse.epsonprinter

import ai.metaverse.epsonprinter.utils.Utils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the live-support chat's local broadcasts (registered by App): an event from the chat
 * means the user has written to support in this run.
 */
class AppEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Utils.isSentSupportMes = true
    }
}
