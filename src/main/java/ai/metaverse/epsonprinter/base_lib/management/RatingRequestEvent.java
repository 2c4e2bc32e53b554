/*
 * Builds the rating_request event, which records why a rating prompt appeared and how the user
 * answered it. RatingConditionEventPram gives the trigger and RatingButtonClickEventPram gives the
 * answer. params turns both into a two-entry map, which goes to EventInfo with the fixed name.
 * Neither input is kept as a field.
 */
package ai.metaverse.epsonprinter.base_lib.management;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import co.solvaza.library.managers.EventInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;

public final class RatingRequestEvent extends EventInfo {

    public RatingRequestEvent(
            @NotNull
            RatingConditionEventPram condition,
            @NotNull
            RatingButtonClickEventPram buttonClick
    ) {
        // 508 leaves the remaining base constructor arguments at their defaults
        super("rating_request", params(condition, buttonClick));
    }

    /**
     * Static because it must run before super. Example: condition PRINT_DOC with DISMISS yields
     * rating_condition=print_doc and button_click=rate_dismiss; a null argument fails at getValue.
     */
    private static Map params(
            @NotNull RatingConditionEventPram condition,
            @NotNull RatingButtonClickEventPram buttonClick
    ) {
        return MapsKt.mapOf(TuplesKt.to("rating_condition", condition.getValue()), TuplesKt.to("button_click", buttonClick.getValue()));
    }

    public enum RatingButtonClickEventPram {
        RATE("rate"),
        /**
         * Its string is rate_dismiss, not dismiss, so the reported value keeps the rate prefix.
         */
        DISMISS("rate_dismiss");

        /**
         * Same key string as NoPrinterFoundEvent's button parameter, so both events report clicks
         * under button_click.
         */
        public static final String NAME_PARAMETER = "button_click";
        public static final RatingButtonClickCompanion Companion = new RatingButtonClickCompanion(null);

        @NotNull
        public final String value;

        RatingButtonClickEventPram(
                String str
        ) {
            this.value = str;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }

        public static final class RatingButtonClickCompanion {
            public RatingButtonClickCompanion() {}

            // Marker-only constructor used for the companion instance
            public RatingButtonClickCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @NotNull
        public static final RatingButtonClickEventPram[] allValues() {
            return new RatingButtonClickEventPram[] { RATE, DISMISS };
        }
    }

    /**
     * Eight triggers, each reported under rating_condition as the lowercase form of its constant
     * name.
     */
    public enum RatingConditionEventPram {
        SEE_ALL_GALLERY("see_all_gallery"),
        PRINT_CAMERA_SCAN("print_camera_scan"),
        PRINT_GALLERY("print_gallery"),
        PRINT_DOC("print_doc"),
        PRINT_PHOTO("print_photo"),
        PRINT_WEBPAGE("print_webpage"),
        PRINT_EMAIL("print_email"),
        PRINT_DRIVE("print_drive");

        public static final String NAME_PARAMETER = "rating_condition";
        public static final RatingConditionCompanion Companion = new RatingConditionCompanion(null);

        @NotNull
        public final String value;

        RatingConditionEventPram(
                String str
        ) {
            this.value = str;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }

        /**
         * Holds nothing; built once as Companion through the marker constructor.
         */
        public static final class RatingConditionCompanion {
            public RatingConditionCompanion() {}

            // Marker-only constructor used for the companion instance
            public RatingConditionCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @NotNull
        public static final RatingConditionEventPram[] allValues() {
            return new RatingConditionEventPram[] { SEE_ALL_GALLERY, PRINT_CAMERA_SCAN, PRINT_GALLERY, PRINT_DOC, PRINT_PHOTO, PRINT_WEBPAGE, PRINT_EMAIL, PRINT_DRIVE };
        }
    }
}
