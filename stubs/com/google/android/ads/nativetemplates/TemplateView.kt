// Stand-in for the native-ad template view (a sample module, not a published artifact). An ad never
// shows here, so the view stays empty.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** No ad loads here, so nothing ever calls this with one; the view stays empty. */
    fun setNativeAd(nativeAd: NativeAd) {}
}
