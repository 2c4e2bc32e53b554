/*
 * Scales and fades each carousel item about its centre by the absolute value of its position, so
 * it is full size and opaque at 0.
 */
package ai.metaverse.epsonprinter.features.addprinter

import android.view.View
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer
import com.yarolegovich.discretescrollview.transform.Pivot
import kotlin.math.abs

class CenterItemTransformer(
    var minScale: Float = 0.8f,
    var minAlpha: Float = 0.4f
) : DiscreteScrollItemTransformer {

    private val pivotX: Pivot = Pivot.X.CENTER.create()
    private val pivotY: Pivot = Pivot.Y.CENTER.create()
    private val maxMinDiff = 1f - minScale
    private val maxMinAlphaDiff = 1f - minAlpha

    override fun transformItem(item: View, position: Float) {
        pivotX.setOn(item)
        pivotY.setOn(item)

        // With the defaults, position 0.5 gives scale 0.8 + 0.2 × 0.5 = 0.9 and alpha 0.4 + 0.6 ×
        // 0.5 = 0.7.
        val scale = minScale + maxMinDiff * (1 - abs(position))
        val alpha = minAlpha + maxMinAlphaDiff * (1 - abs(position))

        item.apply {
            scaleX = scale
            scaleY = scale
            setAlpha(alpha)
        }

    }
}
