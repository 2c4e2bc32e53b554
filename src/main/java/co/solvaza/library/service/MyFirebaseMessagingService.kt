/*
 * Turns incoming push messages into a single title, body, click action, JSON data string and
 * optional image, and passes them to NotificationHelper.show. onMessageReceived reads the data
 * payload first. A notification payload, if present, then overwrites the title, body and click
 * action and adds an image fetched through downloadBitmap. New registration tokens are sent out as
 * an app broadcast.
 */
package co.solvaza.library.service

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    /**
     * Fetches the URL over a plain connection and decodes the response body into a bitmap. Any
     * failure, including a null or malformed URL, is logged and returns null, so the notification
     * is shown without an image. The connection is disconnected whether decoding succeeds or not.
     */
    fun downloadBitmap(imageUrl: String?): Bitmap? {
        try {
            val connection: HttpURLConnection = URL(imageUrl).openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                return connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error in getting notification image: ${e.localizedMessage}")
            return null
        }
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        var msgTitle: String? = null
        var msgMessage: String? = null
        var msgData: String? = null
        var clickAction: String? = null
        var msgIcon: Bitmap? = null
        if (remoteMessage.data.isNotEmpty()) {
            msgTitle = if (remoteMessage.data.containsKey("title")) remoteMessage.data["title"] else "Notification"
            msgMessage = "Notification"
            if (remoteMessage.data.containsKey("body")) {
                msgMessage = remoteMessage.data["body"]
            }
            clickAction = if (remoteMessage.data.containsKey("click_action")) remoteMessage.data["click_action"] else null
            // The whole data map is serialized, including title and body, so msgData keeps the raw
            // payload even when a notification payload later overrides the displayed fields.
            msgData = Gson().toJson(remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            // These overwrite the data-payload values even when the notification fields are null.
            msgTitle = it.title
            msgMessage = it.body
            clickAction = it.clickAction
            msgIcon = downloadBitmap(it.imageUrl?.toString())
        }
        NotificationHelper.show(msgTitle, msgMessage, clickAction, msgData, msgIcon)
    }

    /**
     * The token travels as the "param_token" extra on a broadcast with action "new_token".
     */
    override fun onNewToken(token: String) {
        val intent = Intent("new_token")
        intent.putExtra("param_token", token)
        sendBroadcast(intent)
    }

}
