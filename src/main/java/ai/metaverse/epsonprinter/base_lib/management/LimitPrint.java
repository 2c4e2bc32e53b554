/*
 * Names the feature on which a print limit was hit, each with the lowercase string reported under
 * the limit_print parameter; NONE reports none.
 */
package ai.metaverse.epsonprinter.base_lib.management;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LimitPrint {
    GALLERY("gallery"),
    CAMERA_SCAN("camera_scan"),
    PRINT_FROM_DRIVE("print_from_drive"),
    PRINT_EMAIL("print_email"),
    PRINT_WEBPAGE("print_webpage"),
    NONE("none");

    /**
     * Parameter key for value, not read anywhere inside this enum.
     */
    @NotNull
    public static final String NAME_PARAMETER = "limit_print";
    public static final LimitPrintCompanion Companion = new LimitPrintCompanion(null);

    @NotNull
    public final String value;

    LimitPrint(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    /**
     * Stateless holder; Companion is its single instance, built through the marker constructor,
     * which ignores its argument.
     */
    public static final class LimitPrintCompanion {
        public LimitPrintCompanion() {}

        // Marker-only constructor used for the companion instance
        public LimitPrintCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Lists all six constants in declaration order.
     */
    @NotNull
    public static final LimitPrint[] allValues() {
        return new LimitPrint[] {
                GALLERY,
                CAMERA_SCAN,
                PRINT_FROM_DRIVE,
                PRINT_EMAIL,
                PRINT_WEBPAGE,
                NONE
        };
    }
}
