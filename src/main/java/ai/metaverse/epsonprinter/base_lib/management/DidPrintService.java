/*
 * Yes or no answer to whether a print service was used, each constant carrying the lowercase
 * string reported under the did_print_service parameter key.
 */
package ai.metaverse.epsonprinter.base_lib.management;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DidPrintService {
    NO("no"),
    YES("yes");

    /**
     * Key under which value is reported; PrintServiceSelectedBackEvent writes the same key as a
     * literal.
     */
    public static final String NAME_PARAMETER = "did_print_service";
    public static final DidPrintServiceCompanion Companion = new DidPrintServiceCompanion(null);

    @NotNull
    public final String value;

    DidPrintService(String s) {
        this.value = s;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    /**
     * Holds no state; Companion is its only instance.
     */
    public static final class DidPrintServiceCompanion {
        public DidPrintServiceCompanion() {}

        // Marker-only constructor used for the companion instance
        public DidPrintServiceCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Order is NO then YES, matching declaration.
     */
    @NotNull
    public static final DidPrintService[] allValues() {
        return new DidPrintService[] { NO, YES };
    }
}
