/*
 * Nine printing features, from the guide and camera scan to document, image, printable, calendar,
 * email, webpage and cloud printing.
 */
package ai.metaverse.epsonprinter.base_lib.localevent;

import org.jetbrains.annotations.NotNull;

public enum PrintFeatureType {
    GUIDE,
    CAM_SCAN,
    PRINT_DOC,
    PRINT_IMAGE,
    PRINTABLE,
    CALENDAR,
    EMAIL,
    WEBPAGE,
    CLOUD;

    @NotNull
    public static final PrintFeatureType[] allValues() {
        return new PrintFeatureType[] { GUIDE, CAM_SCAN, PRINT_DOC, PRINT_IMAGE, PRINTABLE, CALENDAR, EMAIL, WEBPAGE, CLOUD };
    }
}
