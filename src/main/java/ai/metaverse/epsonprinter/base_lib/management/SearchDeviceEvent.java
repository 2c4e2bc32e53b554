/*
 * Builds the search_device event that reports a printer search. It records the search result, a
 * connection status string from the caller, the found printer's name, and a device type derived
 * from that name. buildPairs assembles the four entries, and mapOf turns them into the map passed
 * to EventInfo.
 */
package ai.metaverse.epsonprinter.base_lib.management;

import ai.metaverse.epsonprinter.base_lib.model.Printer;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import co.solvaza.library.managers.EventInfo;
import ai.metaverse.epsonprinter.base_lib.utils.Utils;
import kotlin.TuplesKt;

public final class SearchDeviceEvent extends EventInfo {

    public SearchDeviceEvent(
            @NotNull
            SearchingResult searchingResult,
            @NotNull
            String connectPrinterStatus,
            Printer printer
    ) {
        // 508 leaves the remaining base constructor arguments at their defaults
        super("search_device", MapsKt.mapOf(buildPairs(searchingResult, connectPrinterStatus, printer)));
    }

    /**
     * Static so it can run before super. The assignment inside the condition runs only when
     * printer is non-null, because || stops at the first true operand.
     */
    private static Pair[] buildPairs(@NotNull SearchingResult searchingResult, @NotNull String connectPrinterStatus, Printer printer) {
        // Missing printer or printer name is reported as "none"
        String deviceName;
        if (printer == null || (deviceName = printer.getName()) == null) {
            deviceName = "none";
        }
        // device_type is computed from the resolved name, so a missing printer passes none to
        // Utils.getPrinterBrand; connectPrinterStatus goes through unchanged.
        return new Pair[] { TuplesKt.to("searching_result", searchingResult.getValue()), TuplesKt.to("connect_printer_status", connectPrinterStatus), TuplesKt.to("device_name", deviceName), TuplesKt.to("device_type", Utils.getPrinterBrand(deviceName)) };
    }

    /**
     * Search outcomes, each reported under searching_result as the lowercase string of its name.
     */
    public enum SearchingResult {
        FOUND_PRINTER("found_printer"),
        NO_PRINTER("no_printer"),
        DISCONNECT_WIFI("disconnect_wifi"),
        ERROR("error");

        @NotNull
        public final String value;

        SearchingResult(
                String str
        ) {
            this.value = str;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }

        @NotNull
        public static final SearchingResult[] allValues() {
            return new SearchingResult[] { FOUND_PRINTER, NO_PRINTER, DISCONNECT_WIFI, ERROR };
        }
    }
}
