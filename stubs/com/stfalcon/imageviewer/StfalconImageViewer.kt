// Stand-in for StfalconImageViewer (not served): a full-screen dialog showing the image at the
// start position through the caller's loader; e() sets the start position, a() dismisses.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.widget.ImageView

class StfalconImageViewer<T> private constructor(private val dialog: Dialog) {

    fun interface ImageLoader<T> {
        fun loadImage(view: ImageView, image: T)
    }

    fun updateTransitionImage(view: ImageView?) {}

    fun a() = dialog.dismiss()

    class Builder<T>(private val context: Context, private val images: List<T>, private val loader: ImageLoader<T>) {
        private var startPosition = 0
        private var onDismiss: (() -> Unit)? = null

        fun withTransitionFrom(view: ImageView?) = this

        fun e(position: Int) = apply { startPosition = position }

        fun withImageChangeListener(listener: (Int) -> Unit) = this

        fun withDismissListener(listener: () -> Unit) = apply { onDismiss = listener }

        // Only the start image is shown, with no swiping between images and no opening animation;
        // the library's viewer pages through the whole list.
        fun show(animate: Boolean): StfalconImageViewer<T> {
            val view = ImageView(context)
            images.getOrNull(startPosition)?.let { loader.loadImage(view, it) }
            val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
                setContentView(view)
                setOnDismissListener { onDismiss?.invoke() }
                show()
            }
            return StfalconImageViewer(dialog)
        }
    }
}
