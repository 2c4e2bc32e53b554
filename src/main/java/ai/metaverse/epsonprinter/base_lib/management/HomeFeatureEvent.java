/*
 * Builds the event sent when a home feature is opened. The constructor turns a FeatureName into
 * the event name, and the premium flag plus an optional ButtonPlace into the parameter map. It
 * hands both to EventInfo and then keeps the two inputs in fields. ButtonPlace supplies the
 * strings for the button_place parameter.
 */
package ai.metaverse.epsonprinter.base_lib.management;

import java.util.Locale;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import co.solvaza.library.managers.EventInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;

public final class HomeFeatureEvent extends EventInfo {

    /**
     * May be null, in which case the event carries no button_place entry.
     */
    public final ButtonPlace buttonPlace;

    public final boolean premium;

    public HomeFeatureEvent(
            @NotNull
            FeatureName featureName,
            ButtonPlace buttonPlace,
            boolean premium
    ) {
        // 508 leaves the remaining base constructor arguments at their defaults
        super(eventName(featureName), params(buttonPlace, premium));
        this.buttonPlace = buttonPlace;
        this.premium = premium;
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device language;
     * PRINT_PHOTO becomes print_photo.
     */
    private static String eventName(@NotNull FeatureName featureName) {
        String lowerCase = featureName.name().toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    /**
     * Static because Java requires super to come first, so the map must be built before the object
     * exists. user_status is always set and button_place only when buttonPlace is non-null:
     * premium true with no place gives just user_status=premium_user.
     */
    private static Map params(ButtonPlace buttonPlace, boolean premium) {
        // Mutable because button_place may be added after creation.
        Map m = MapsKt.mutableMapOf(TuplesKt.to("user_status", premium ? UserStatusEventPram.PREMIUM_USER.getValue() : UserStatusEventPram.FREE_USER.getValue()));
        if (buttonPlace != null) {
            m.put("button_place", buttonPlace.getValue());
        }
        return m;
    }

    public enum ButtonPlace {
        HOME("home"),
        BOTTOM_MENU("bottom_menu");

        public static final String NAME_PARAMETER = "button_place";
        public static final ButtonPlaceCompanion Companion = new ButtonPlaceCompanion(null);

        @NotNull
        public final String value;

        ButtonPlace(
                String str
        ) {
            this.value = str;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }

        public static final class ButtonPlaceCompanion {
            public ButtonPlaceCompanion() {}

            // Marker-only constructor used for the companion instance
            public ButtonPlaceCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @NotNull
        public static final ButtonPlace[] allValues() {
            return new ButtonPlace[] { HOME, BOTTOM_MENU };
        }
    }
}
