/*
 * Glide installs this module at startup. It lets a Firebase StorageReference be passed to load()
 * like a URL, with FirebaseImageLoader turning the reference into an image input stream.
 */
package ai.metaverse.epsonprinter.base_lib.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.firebase.ui.storage.images.FirebaseImageLoader
import com.google.firebase.storage.StorageReference
import java.io.InputStream

/**
 * The app's Glide module: lets Glide load the templates' StorageReference images.
 */
@GlideModule
class PrinterGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append adds the loader after Glide's built-in loaders for the same model and data types.
        registry.append(StorageReference::class.java, InputStream::class.java, FirebaseImageLoader.Factory())
    }
}
