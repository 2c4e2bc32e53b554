/*
 * Three error conditions (no printer available, Wi-Fi disconnected, or an unknown error) plus a
 * fresh array holding all three.
 */
package ai.metaverse.epsonprinter.base_lib.localevent;

import org.jetbrains.annotations.NotNull;

public enum ErrorState {
    NO_PRINTER_AVAILABLE,
    WIFI_DISCONNECT,
    ERROR_UNKNOWN;

    @NotNull
    public static final ErrorState[] allValues() {
        return new ErrorState[] { NO_PRINTER_AVAILABLE, WIFI_DISCONNECT, ERROR_UNKNOWN };
    }
}
