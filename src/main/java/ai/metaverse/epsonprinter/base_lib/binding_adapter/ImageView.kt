/*
 * Data-binding adapters that load images into an ImageView from XML attributes. A URL string goes
 * through Coil, Uris go through Glide with a center crop, a GIF drawable goes through a Coil
 * loader with a GIF decoder, and an Int source is set as a resource. Radii are converted with the
 * px extension and applied only when positive. A null source leaves the view unchanged.
 */
package ai.metaverse.epsonprinter.base_lib.binding_adapter

import ai.metaverse.epsonprinter.base_lib.extension.px

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.LoadRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * requireAll defaults to true, so this adapter is used only when both attributes are set; the
 * Kotlin default for imageRadius is not used by binding.
 */
@BindingAdapter(value = ["imageUrl", "imageRadius"])
fun ImageView.loadImage(imageUrl: String?, imageRadius: Float? = null) {
    if (imageUrl != null) {
        val imageLoader = Coil.imageLoader(context)
        val imageRequest = LoadRequest.Builder(context)
            .data(imageUrl)
            .target(this)
            .apply {
                // A null or non-positive radius skips rounding; for example, 0f gives square
                // corners.
                if (imageRadius != null && imageRadius > 0f) {
                    transformations(RoundedCornersTransformation(radius = imageRadius.px))
                }
            }
            .scale(Scale.FILL)
            .build()
        imageLoader.execute(imageRequest)
    }

}


@BindingAdapter(value = ["bitMap", "imageRadius"])
fun ImageView.loadBitmapImage(imageBitmap: Uri?, imageRadius: Float? = null) {
    if (imageBitmap != null) {
        // The radius in pixels is truncated to an Int; a null radius gives 0, which means no
        // rounding.
        val radiusPx = imageRadius?.px?.toInt() ?: 0
        Glide.with(this.context)
            .load(imageBitmap)
            .centerCrop()
            .let { if (radiusPx > 0) it.transform(CenterCrop(), RoundedCorners(radiusPx)) else it }
            .into(this)
    }

}

@BindingAdapter(value = ["imageUri", "imageRadius"])
fun ImageView.loadUriImage(imageUri: Uri?, imageRadius: Float? = null) {
    if (imageUri != null) {
        val radiusPx = imageRadius?.px?.toInt() ?: 0
        Glide.with(this.context).load(imageUri).centerCrop()
            .let { if (radiusPx > 0) it.transform(CenterCrop(), RoundedCorners(radiusPx)) else it }
            .into(this)
    }
}

@BindingAdapter("loadGif")
fun ImageView.loadImage(gif: Drawable) {
    // support gif
    val imageLoader = ImageLoader.Builder(this.context)
        .componentRegistry {
            // The GIF decoder is registered on a new loader built on each call, separate from the
            // app-wide Coil loader used for URLs.
            add(GifDecoder())
        }.build()

    val request = LoadRequest.Builder(this.context)
        .data(gif)
        .target(this)
        .build()
    imageLoader.execute(request)
}

 /**
  * Binds android:src for Int values, so a bound resource id is set through setImageResource.
  */
 @BindingAdapter("android:src")
 fun setImageViewResource(view: ImageView, resId: Int){
     view.setImageResource(resId)
}
