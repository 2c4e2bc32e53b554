package unnamed

import com.bumptech.glide.request.RequestOptions

/**
 * The options the list thumbnails load with: Glide's defaults.
 */
object GlideRequestOptions {
    fun defaultOptions() = RequestOptions()
}
