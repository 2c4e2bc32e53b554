/*
 * Five help-center topics, from the notes to read before starting through connecting a printer to
 * getting help.
 */
package ai.metaverse.epsonprinter.base_lib.localevent;

import org.jetbrains.annotations.NotNull;

public enum HelpCenterType {
    READ_THIS_BEFORE_YOU_START,
    ABOUT_MOBILE_PRINT,
    HOW_TO_USE_APP,
    HOW_TO_CONNECT_PRINTER,
    GET_HELP;

    /**
     * Builds a new array on each call, in declaration order.
     */
    @NotNull
    public static final HelpCenterType[] allValues() {
        return new HelpCenterType[] { READ_THIS_BEFORE_YOU_START, ABOUT_MOBILE_PRINT, HOW_TO_USE_APP, HOW_TO_CONNECT_PRINTER, GET_HELP };
    }
}
