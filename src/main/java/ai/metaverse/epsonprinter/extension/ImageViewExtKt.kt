/*
 * Data-binding adapter that loads an image URI into the view with Glide, center-cropped, with
 * optional rounded corners.
 */
package ai.metaverse.epsonprinter.extension

import ai.metaverse.epsonprinter.base_lib.extension.px
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

@BindingAdapter(value = ["imageUri", "imageRadius"])
fun ImageView.loadUriImage(imageUri: Uri?, imageRadius: Float? = null) {
    // A null URI starts no request, so the view keeps its current image.
    imageUri?.let {
        Glide.with(context)
            .load(it)
            .let { request ->
                if (imageRadius != null && imageRadius > 0f) {
                    // The radius passes through px and is then truncated to an Int; a null or
                    // non-positive radius gets a plain center crop instead.
                    request.transform(CenterCrop(), RoundedCorners(imageRadius.px.toInt()))
                } else {
                    request.centerCrop()
                }
            }
            .into(this)
    }
}
