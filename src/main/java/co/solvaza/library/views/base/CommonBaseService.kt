/*
 * Unbindable service base that identifies itself to the event bus with an id fetched once on first
 * use, and unregisters from that bus when destroyed.
 */
package co.solvaza.library.views.base

import android.app.Service
import android.content.Intent
import android.os.IBinder
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener

open class CommonBaseService : Service(), RxBusListener {
    val uuid by lazy {
        RxBus.newUUID
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.unRegister(this)
    }

    override fun getViewUUID(): Int {
        return uuid
    }
}
