package co.solvaza.library.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import co.solvaza.library.security.nextNotificationId

/**
 * Shows push messages as notifications on [channelId]; a tap opens [activityClass] (or the
 * message's click action) with the message data under "data".
 */
class NotificationHelper private constructor(
    private val context: Context,
    private val activityClass: Class<*>,
    @DrawableRes private val icon: Int,
    private val channelId: String,
) {
    fun show(title: String?, body: String?, clickAction: String?, data: String?, image: Bitmap?) {
        val intent = (clickAction?.let { Intent(it).setPackage(context.packageName) } ?: Intent(context, activityClass))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("data", data)
        val notificationId = nextNotificationId()
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        builder.setStyle(
            if (image != null) NotificationCompat.BigPictureStyle().bigPicture(image)
            else NotificationCompat.BigTextStyle().bigText(body)
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        manager.notify(notificationId, builder.build())
    }

    companion object {
        private var instance: NotificationHelper? = null

        fun create(context: Context, activityClass: Class<*>, @DrawableRes icon: Int, channelId: String) =
            NotificationHelper(context.applicationContext, activityClass, icon, channelId).also { instance = it }

        /** Does nothing until the app created the helper. */
        fun show(title: String?, body: String?, clickAction: String?, data: String?, image: Bitmap?) {
            instance?.show(title, body, clickAction, data, image)
        }
    }
}
