// Stand-in for coil's ImageLoader: runs a LoadRequest through Glide.
package coil

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import coil.request.LoadRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ImageLoader private constructor(private val context: Context) {
    /**
     * Shows the request's data in its target: a drawable as it is (started if animated), anything
     * else loaded by Glide with the request's scale and rounded corners.
     */
    fun execute(request: LoadRequest) {
        val target = request.target ?: return
        val data = request.data
        if (data is Drawable) {
            target.setImageDrawable(data)
            (data as? Animatable)?.start()
            return
        }
        var glideRequest = Glide.with(context).load(data)
        val corners = request.transformations.filterIsInstance<RoundedCornersTransformation>().firstOrNull()
        glideRequest = when {
            request.scale == Scale.FILL && corners != null ->
                glideRequest.transform(CenterCrop(), RoundedCorners(corners.radius.toInt()))
            request.scale == Scale.FILL -> glideRequest.centerCrop()
            corners != null -> glideRequest.transform(RoundedCorners(corners.radius.toInt()))
            else -> glideRequest
        }
        glideRequest.into(target)
    }

    class Builder(private val context: Context) {
        /** Decoders are Glide's here, so a registered one changes nothing. */
        fun componentRegistry(block: ComponentRegistry.() -> Unit): Builder {
            ComponentRegistry().block()
            return this
        }

        fun build(): ImageLoader = ImageLoader(context.applicationContext)
    }

    class ComponentRegistry {
        fun add(@Suppress("UNUSED_PARAMETER") decoder: Any) {}
    }
}
