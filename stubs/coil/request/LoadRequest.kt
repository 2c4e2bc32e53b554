// Stand-in for coil's LoadRequest: what to load, into which ImageView, and how.
package coil.request

import android.content.Context
import android.widget.ImageView
import coil.size.Scale
import coil.transform.RoundedCornersTransformation

class LoadRequest private constructor(
    val data: Any?,
    val target: ImageView?,
    val transformations: List<RoundedCornersTransformation>,
    val scale: Scale?,
) {
    /**
     * The context is ignored here, unlike coil's builder, which keeps it for loading.
     */
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var data: Any? = null
        private var target: ImageView? = null
        private var transformations: List<RoundedCornersTransformation> = emptyList()
        private var scale: Scale? = null

        fun data(data: Any?) = apply { this.data = data }

        fun target(imageView: ImageView) = apply { target = imageView }

        /**
         * Only rounded-corner transformations are accepted here, where coil takes any
         * Transformation.
         */
        fun transformations(vararg transformations: RoundedCornersTransformation) =
            apply { this.transformations = transformations.toList() }

        fun scale(scale: Scale) = apply { this.scale = scale }

        fun build() = LoadRequest(data, target, transformations, scale)
    }
}
