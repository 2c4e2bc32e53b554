/*
 * Enumerates twenty-three screens and screen entry points, from splash and onboarding through
 * home, printing, camera and settings views.
 */
package ai.metaverse.epsonprinter.base_lib.localevent;

import org.jetbrains.annotations.NotNull;

public enum ScreenType {
    ERROR_PRINTER,
    HOME,
    SETTING,
    ADD_PLUG_IN,
    ADD_PRINTER,
    INSTALL_PLUG_IN,
    EDIT_PHOTO,
    YOUR_PHOTO,
    PRINT_PREVIEW,
    SUB_PRINTABLE,
    SPLASH,
    TEMPLATE,
    ONBOARDING,
    PRINTABLE,
    CAMERA_SLIDE,
    CAMERA_PHOTO_SHOW,
    DRIVE_PRINTER,
    WEBPAGE_PRINTER,
    CONVERT_POPUP,
    HOME_DOCUMENT_PRINT,
    HOME_PHOTO_PRINT,
    EMAIl_PRINTER,
    HOME_SCREEN_BUTTON_ADD_PRINTER;

    /**
     * Rebuilds the array on each call in declaration order; the mixed-case spelling of
     * EMAIl_PRINTER is part of its name() string, so code that matches on names must use it
     * exactly.
     */
    @NotNull
    public static final ScreenType[] allValues() {
        return new ScreenType[] { ERROR_PRINTER, HOME, SETTING, ADD_PLUG_IN, ADD_PRINTER, INSTALL_PLUG_IN, EDIT_PHOTO, YOUR_PHOTO, PRINT_PREVIEW, SUB_PRINTABLE, SPLASH, TEMPLATE, ONBOARDING, PRINTABLE, CAMERA_SLIDE, CAMERA_PHOTO_SHOW, DRIVE_PRINTER, WEBPAGE_PRINTER, CONVERT_POPUP, HOME_DOCUMENT_PRINT, HOME_PHOTO_PRINT, EMAIl_PRINTER, HOME_SCREEN_BUTTON_ADD_PRINTER };
    }
}
