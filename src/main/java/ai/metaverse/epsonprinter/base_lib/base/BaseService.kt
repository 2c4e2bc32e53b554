/*
 * Started service base whose onBind returns null, so binding is refused.
 */
package ai.metaverse.epsonprinter.base_lib.base

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class BaseService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
