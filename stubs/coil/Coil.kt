// Stand-in for coil (io.coil-kt), the image loader the data-binding image adapters call; it loads
// through Glide, which the app already uses.
package coil

import android.content.Context

object Coil {
    fun imageLoader(context: Context): ImageLoader = ImageLoader.Builder(context).build()
}
