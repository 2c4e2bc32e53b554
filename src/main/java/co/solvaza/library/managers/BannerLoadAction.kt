/*
 * Deferred action that loads the request into whatever AdView the shared reference holds when it
 * runs, and skips a null one.
 */
package co.solvaza.library.managers

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlin.jvm.internal.Ref

internal class BannerLoadAction(
    private val ref: Ref.ObjectRef<AdView>,
    private val request: AdRequest
) : () -> Unit {
    override fun invoke() {
        ref.element?.loadAd(request)
    }
}
