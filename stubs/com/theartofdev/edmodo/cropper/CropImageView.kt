// Stand-in for the image-cropper library's crop view (not served). It shows the bitmap and crops it
// to cropRect (the whole bitmap unless set), delivering the result to the complete listener.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    /** The crop result; c() is the cropped bitmap, the name the app calls. */
    class CropResult(private val bitmap: Bitmap?) {
        fun c(): Bitmap? = bitmap
    }

    private var source: Bitmap? = null
    private var listener: OnCropImageCompleteListener? = null
    var cropRect: Rect? = null

    override fun setImageBitmap(bm: Bitmap?) {
        source = bm
        cropRect = null
        super.setImageBitmap(bm)
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        this.listener = listener
    }

    /** Clears the image; c() is the name the app calls. */
    fun c() = setImageBitmap(null)

    fun getCroppedImageAsync() {
        val bitmap = source?.let { src ->
            val r = cropRect ?: Rect(0, 0, src.width, src.height)
            Bitmap.createBitmap(src, r.left, r.top, r.width(), r.height())
        }
        post { listener?.onCropImageComplete(this, CropResult(bitmap)) }
    }
}
