/*
 * Free or premium user, without report strings, unlike UserStatusEventPram.
 */
package ai.metaverse.epsonprinter.base_lib.management;

import org.jetbrains.annotations.NotNull;

public enum UserType {
    FREE_USER,
    PREMIUM_USER;

    @NotNull
    public static final UserType[] allValues() {
        return new UserType[] { FREE_USER, PREMIUM_USER };
    }
}
