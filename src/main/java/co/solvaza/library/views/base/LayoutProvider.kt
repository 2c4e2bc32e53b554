package co.solvaza.library.views.base

import androidx.annotation.LayoutRes

/** A screen whose view comes from a layout resource; 0 means it has none. */
interface LayoutProvider {
    @LayoutRes
    fun getLayoutResourceId(): Int

    object LayoutResolver {
        /**
         * The layout of a screen that does not name one: none (0), so its view comes from its
         * view binding.
         */
        @LayoutRes
        fun resolve(provider: Any): Int = 0
    }
}
