/*
 * Builds the no_printer_found event for when a search finds no printer. ButtonClick names which of
 * three buttons was pressed, and its string becomes the only button_click parameter. That
 * parameter is passed to EventInfo along with the fixed event name.
 */
package ai.metaverse.epsonprinter.base_lib.management;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import co.solvaza.library.managers.EventInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class NoPrinterFoundEvent extends EventInfo {

    /**
     * Kept after the base class receives the map; the constructor does not check for null, and a
     * null would fail earlier, in params at getValue.
     */
    public final ButtonClick buttonClick;

    public NoPrinterFoundEvent(
            @NotNull
            ButtonClick buttonClick
    ) {
        // 508 leaves the remaining base constructor arguments at their defaults
        super("no_printer_found", params(buttonClick));
        this.buttonClick = buttonClick;
    }

    /**
     * Static so it can run before super; mapOf with one pair gives a read-only map, for example
     * SETUP_GUIDE yields button_click=setup_guide.
     */
    private static Map params(@NotNull ButtonClick buttonClick) {
        return MapsKt.mapOf(TuplesKt.to("button_click", buttonClick.getValue()));
    }

    public enum ButtonClick {
        RETRY_BUTTON("retry_button"),
        SETUP_GUIDE("setup_guide"),
        BACK_TO_HOME("back_to_home");

        /**
         * Matches the key params uses as a literal.
         */
        public static final String NAME_PARAMETER = "button_click";
        public static final ButtonClickCompanion Companion = new ButtonClickCompanion(null);

        @NotNull
        public final String value;

        ButtonClick(
                String str
        ) {
            this.value = str;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }

        public static final class ButtonClickCompanion {
            public ButtonClickCompanion() {}

            // Marker-only constructor used for the companion instance
            public ButtonClickCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @NotNull
        public static final ButtonClick[] allValues() {
            return new ButtonClick[] { RETRY_BUTTON, SETUP_GUIDE, BACK_TO_HOME };
        }
    }
}
