// Stand-in for the live-support chat (the Freshchat SDK and the app's manager over it), a chat
// service this machine lacks. It opens no chat screen and sends nothing: each call is logged.
package unnamed

import android.content.Context
import android.util.Log

class FreshchatManager(
    context: Context,
    appId: String,
    appKey: String,
    domain: String
) {
    fun setDeviceInfo(model: String, os: String) {
        Log.i(TAG, "device info: $model, $os")
    }

    fun sendMessage(tag: String, message: String) {
        Log.i(TAG, "message [$tag]: $message")
    }

    fun openConversations(title: String, tags: List<String>) {
        Log.i(TAG, "conversations '$title' $tags: no chat service here, nothing opens")
    }

    private companion object {
        const val TAG = "FreshchatManager"
    }
}
