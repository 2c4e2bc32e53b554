/*
 * Fourteen home features and bottom-bar tabs; HomeFeatureEvent lowercases a constant's name to
 * form its event name, so renaming a constant changes the reported event.
 */
package ai.metaverse.epsonprinter.base_lib.management;

import org.jetbrains.annotations.NotNull;

public enum FeatureName {
    SETUP_GUIDE,
    CAM_SCAN,
    PRINT_PHOTO,
    PRINT_DOC,
    GALLERY,
    SEARCHING_BUTTON,
    CALENDAR,
    CAMERA_SCAN_BOTTOM_BAR,
    GALLERY_BOTTOM_BAR,
    HOME_BOTTOM_BAR,
    SETTINGS_BOTTOM_BAR,
    PRINT_WEBPAGE,
    PRINT_EMAIL,
    PRINT_CLOUD;

    /**
     * Returns a new array per call.
     */
    @NotNull
    public static final FeatureName[] allValues() {
        return new FeatureName[] { SETUP_GUIDE, CAM_SCAN, PRINT_PHOTO, PRINT_DOC, GALLERY, SEARCHING_BUTTON, CALENDAR, CAMERA_SCAN_BOTTOM_BAR, GALLERY_BOTTOM_BAR, HOME_BOTTOM_BAR, SETTINGS_BOTTOM_BAR, PRINT_WEBPAGE, PRINT_EMAIL, PRINT_CLOUD };
    }
}
