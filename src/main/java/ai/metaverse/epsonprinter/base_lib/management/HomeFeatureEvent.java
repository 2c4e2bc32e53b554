package ai.metaverse.epsonprinter.base_lib.management;

import java.util.Locale;
import java.util.Map;

import kotlin.collections.b;

import org.jetbrains.annotations.NotNull;

import unnamed.AnalyticsEvent;
import unnamed.ConstructorMarker;
import unnamed.Pairs;

/**
 * Analytics event named after the feature, carrying the user's free or premium status and, when
 * known, the button's place.
 */
public final class HomeFeatureEvent extends AnalyticsEvent {

    /**
     * May be null, in which case button_place is left out of the event parameters.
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
        super(eventName(featureName), params(buttonPlace, premium), null, null, null, null, null, null, null, 508, null);
        this.buttonPlace = buttonPlace;
        this.premium = premium;
    }

    /**
     * Static because Java requires the super call first, so the event name is computed before any
     * field exists; PRINT_PHOTO gives print_photo.
     */
    private static String eventName(@NotNull FeatureName featureName) {
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String lowerCase = featureName.name().toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    private static Map params(ButtonPlace buttonPlace, boolean premium) {
        Map m = b.m(Pairs.of("user_status", premium ? UserStatusEventPram.PREMIUM_USER.getValue() : UserStatusEventPram.FREE_USER.getValue()));
        // user_status is always present; button_place is added only when a place is given.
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
            public ButtonPlaceCompanion(ConstructorMarker marker) {
                this();
            }
        }

        @NotNull
        public static final ButtonPlace[] allValues() {
            return new ButtonPlace[] { HOME, BOTTOM_MENU };
        }
    }
}
