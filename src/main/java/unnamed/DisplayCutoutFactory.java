/*
 * Wraps the platform DisplayCutout constructor, passing the safe insets, one bounding Rect per
 * edge and the waterfall insets through unchanged and in that order.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

public abstract class DisplayCutoutFactory {
    public static DisplayCutout create(
            final Insets safeInsets,
            final Rect boundLeft,
            final Rect boundTop,
            final Rect boundRight,
            final Rect boundBottom,
            final Insets waterfallInsets
    ) {
        return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom, waterfallInsets);
    }
}
