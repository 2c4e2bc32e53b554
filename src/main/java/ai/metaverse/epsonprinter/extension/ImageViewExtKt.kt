package ai.metaverse.epsonprinter.extension

import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter(value = ["imageUri", "imageRadius"])
fun ImageView.loadUriImage(imageUri: Uri?, imageRadius: Float? = null) {
    // A null URI loads nothing and leaves the image already shown.
    imageUri?.let {
        Glide.with(context)
            .load(it)
            .centerCrop()
            .into(this)
    }
}
