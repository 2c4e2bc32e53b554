// Stand-in for Google Mobile Ads' banner view (play-services-ads is not served at a usable version).
// An ad never shows here: the view stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
