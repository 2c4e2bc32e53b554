/*
 * Names each place where an interstitial ad may be triggered and pairs it with the event string
 * reported for it. Each constant stores its string in nameEvent, read through the public field or
 * getNameEvent, and allValues lists all eighteen in declaration order.
 */
package ai.metaverse.epsonprinter.base_lib.localevent;

import org.jetbrains.annotations.NotNull;

public enum InterAdsEvent {
    NO_PRINTER_FOUND_RETRY("no_printer_found_retry"),
    NO_PRINTER_FOUND_SETUP_GUIDE("no_printer_found_setup_guide"),
    NO_PRINTER_FOUND_HOME("no_printer_found_home"),
    INSTALL_PRINT_SERVICE_BUTTON("install_print_service_button"),
    /**
     * The string does not follow the constant name: HOME_HELP_CENTER_BUTTON reports
     * home_add_help_center, so event strings cannot be derived from name().
     */
    HOME_HELP_CENTER_BUTTON("home_add_help_center"),
    HOME_PRINT_PHOTO_BUTTON("home_print_photo_button"),
    HOME_PRINT_DOC_BUTTON("home_print_doc_button"),
    HOME_GALLERY_BUTTON("home_gallery_button"),
    HOME_PRINT_CLOUD_BUTTON("home_print_cloud_button"),
    HOME_PRINT_WEBPAGE_BUTTON("home_print_webpage_button"),
    HOME_PRINT_EMAIL_BUTTON("home_print_email_button"),
    HOME_SCAN_BUTTON("home_scan_button"),
    CAM_SCAN_NEXT_BUTTON("cam_scan_next_button"),
    SWITCH_TAB("switch_tab"),
    BACK("back"),
    HELP_CENTER_ITEM("help_center_item"),
    HOW_CAN_CONNECT_ITEM("how_can_connect_item"),
    /**
     * Also differs from its name: INTER_SPLASH reports splash_interstitial.
     */
    INTER_SPLASH("splash_interstitial");

    /**
     * Set once by the constructor and never changed afterwards.
     */
    @NotNull
    public final String nameEvent;

    InterAdsEvent(String str) {
        this.nameEvent = str;
    }

    @NotNull
    public static final InterAdsEvent[] allValues() {
        return new InterAdsEvent[] { NO_PRINTER_FOUND_RETRY, NO_PRINTER_FOUND_SETUP_GUIDE, NO_PRINTER_FOUND_HOME, INSTALL_PRINT_SERVICE_BUTTON, HOME_HELP_CENTER_BUTTON, HOME_PRINT_PHOTO_BUTTON, HOME_PRINT_DOC_BUTTON, HOME_GALLERY_BUTTON, HOME_PRINT_CLOUD_BUTTON, HOME_PRINT_WEBPAGE_BUTTON, HOME_PRINT_EMAIL_BUTTON, HOME_SCAN_BUTTON, CAM_SCAN_NEXT_BUTTON, SWITCH_TAB, BACK, HELP_CENTER_ITEM, HOW_CAN_CONNECT_ITEM, INTER_SPLASH };
    }

    @NotNull
    public final String getNameEvent() {
        return this.nameEvent;
    }
}
