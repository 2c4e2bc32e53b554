/*
 * Builds the print_service_selected_back event, whose one parameter did_print_service records yes
 * or no from DidPrintServiceParam. Unlike the other event classes here, the constructor keeps no
 * field of its input.
 */
package ai.metaverse.epsonprinter.base_lib.management;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import co.solvaza.library.managers.EventInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class PrintServiceSelectedBackEvent extends EventInfo {

    public PrintServiceSelectedBackEvent(
            @NotNull
            DidPrintServiceParam didPrintService
    ) {
        // 508 leaves the remaining base constructor arguments at their defaults
        super("print_service_selected_back", params(didPrintService));
    }

    /**
     * Runs before super; NO produces did_print_service=no in a read-only map.
     */
    private static Map params(@NotNull DidPrintServiceParam didPrintService) {
        return MapsKt.mapOf(TuplesKt.to("did_print_service", didPrintService.getValue()));
    }

    /**
     * Same two strings and key as the top-level DidPrintService enum, but YES is declared first,
     * so ordinals and allValues order differ between the two.
     */
    public enum DidPrintServiceParam {
        YES("yes"),
        NO("no");

        public static final String NAME_PARAMETER = "did_print_service";
        public static final DidPrintServiceParamCompanion Companion = new DidPrintServiceParamCompanion(null);

        @NotNull
        public final String value;

        DidPrintServiceParam(
                String str
        ) {
            this.value = str;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }

        /**
         * Empty holder; Companion is built through the marker constructor, which only delegates.
         */
        public static final class DidPrintServiceParamCompanion {
            public DidPrintServiceParamCompanion() {}

            // Marker-only constructor used for the companion instance
            public DidPrintServiceParamCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @NotNull
        public static final DidPrintServiceParam[] allValues() {
            return new DidPrintServiceParam[] { YES, NO };
        }
    }
}
