package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * The screen's loading dialog: a spinner the user can't dismiss.
 */
object LoadingDialog {
    fun create(activity: Activity): Dialog = Dialog(activity).apply {
        setContentView(ProgressBar(activity))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }
}
