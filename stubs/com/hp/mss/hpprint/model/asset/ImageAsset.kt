// Stand-in for the outside print SDK's image asset (com.hp.mss.hpprint is not served): a bitmap and
// the size it is printed at.
package com.hp.mss.hpprint.model.asset

import android.graphics.Bitmap

class ImageAsset(
    internal val bitmap: Bitmap,
    private val units: MeasurementUnits,
    private val width: Float,
    private val height: Float
) {
    /** How many PDF points (1/72 inch) make one unit. */
    enum class MeasurementUnits(internal val points: Float) { INCHES(72f) }

    internal val widthPoints get() = width * units.points
    internal val heightPoints get() = height * units.points
}
