// Stand-in for the BounceScrollView library (not served): a plain vertical scroll view.
package com.xw.repo.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class BounceScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs)
