package ai.metaverse.epsonprinter.base_lib.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide's entry point as the annotation processor would name it for [PrinterGlideModule]; the
 * module's components are already in every request Glide makes.
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)
}
