package ai.metaverse.epsonprinter.extension

import ai.metaverse.epsonprinter.databinding.LayoutToastErrorBinding
import ai.metaverse.epsonprinter.utils.ToastType
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat

/**
 * messsage is a string resource ID, shown as an error by default. Each icon is made visible only when the toast type defines
 * one; otherwise the layout's own visibility stands.
 */
fun Context.showToast(messsage: Int, toastType: ToastType = ToastType.ERROR, duration: Int = Toast.LENGTH_SHORT) {
    val toast = Toast(this)
    val binding =
        LayoutToastErrorBinding.inflate(LayoutInflater.from(this), null, false).apply {
            this.messsage.text = getString(messsage)
            container.background = ContextCompat.getDrawable(this@showToast, toastType.background)
            toastType.iconLeft?.let {
                iconLeft.setImageResource(it)
                iconLeft.visibility = View.VISIBLE
            }
            toastType.iconRight?.let {
                iconRight.setImageResource(it)
                iconRight.visibility = View.VISIBLE
            }
        }
    // A custom view replaces the default toast text.
    toast.view = binding.root
    toast.duration = duration
    toast.show()
}
