/*
 * Identifies the nine controls of the camera-scan flow, covering capture, photo picking, editing,
 * cropping, saving, printing, cancelling and selecting.
 */
package ai.metaverse.epsonprinter.base_lib.management;

import org.jetbrains.annotations.NotNull;

public enum CamScanButton {
    CAMERA_BUTTON,
    PHOTOS_BUTTON,
    NEXT_BUTTON,
    EDIT_BUTTON,
    CROP_IMAGE,
    SAVE_BUTTON,
    PRINT_BUTTON,
    CANCEL_BUTTON,
    SELECT_BUTTON;

    /**
     * Builds a fresh array per call, in the same order as the constants are declared.
     */
    @NotNull
    public static final CamScanButton[] allValues() {
        return new CamScanButton[] {
                CAMERA_BUTTON,
                PHOTOS_BUTTON,
                NEXT_BUTTON,
                EDIT_BUTTON,
                CROP_IMAGE,
                SAVE_BUTTON,
                PRINT_BUTTON,
                CANCEL_BUTTON,
                SELECT_BUTTON
        };
    }
}
