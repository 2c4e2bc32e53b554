/*
 * Free or premium user status, each constant carrying the lowercase string reported under the
 * user_status key; HomeFeatureEvent picks PREMIUM_USER or FREE_USER from its premium flag.
 */
package ai.metaverse.epsonprinter.base_lib.management;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UserStatusEventPram {
    FREE_USER("free_user"),
    PREMIUM_USER("premium_user");

    /**
     * Same key that HomeFeatureEvent writes as a literal.
     */
    @NotNull
    public static final String NAME_PARAMETER = "user_status";
    public static final UserStatusCompanion Companion = new UserStatusCompanion(null);

    @NotNull
    public final String value;

    UserStatusEventPram(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    /**
     * Stateless; Companion is its only instance.
     */
    public static final class UserStatusCompanion {
        public UserStatusCompanion() {}

        // Marker-only constructor used for the companion instance
        public UserStatusCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final UserStatusEventPram[] allValues() {
        return new UserStatusEventPram[] { FREE_USER, PREMIUM_USER };
    }
}
