package co.solvaza.library.security

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.solvaza.library.objects.PopupEnum
import co.solvaza.library.views.BaseApplication
import java.util.concurrent.atomic.AtomicInteger

/** The action of a billing warning: connects billing again, which reloads and re-verifies purchases. */
class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val type = intent.getStringExtra("type")
        if (PopupEnum.values().any { it.name == type }) {
            BaseApplication.instance.restartBillingManager()
        }
    }
}

private val lastNotificationId = AtomicInteger(0)

/** A new id for each warning notification, so none replaces another. */
fun nextNotificationId(): Int = lastNotificationId.incrementAndGet()
