package ai.metaverse.epsonprinter.base_lib.management;

import org.jetbrains.annotations.NotNull;

public enum PrintButton {
    PRINT_PHOTO,
    PRINT_DOCUMENT,
    CAMERA_SCAN,
    GALLERY,
    CALENDAR,
    PRINT_DRIVE,
    PRINT_WEBPAGE,
    PRINT_EMAIL;

    /**
     * Hand-kept list; a constant left out here is missing from allValues.
     */
    @NotNull
    public static final PrintButton[] allValues() {
        return new PrintButton[] { PRINT_PHOTO, PRINT_DOCUMENT, CAMERA_SCAN, GALLERY, CALENDAR, PRINT_DRIVE, PRINT_WEBPAGE, PRINT_EMAIL };
    }
}
