/*
 * Single-constant enum naming the onboarding entry point; allValues returns a one-element array.
 */
package ai.metaverse.epsonprinter.base_lib.localevent;

import org.jetbrains.annotations.NotNull;

public enum DirectStoreType {
    ONBOARDING;

    @NotNull
    public static final DirectStoreType[] allValues() {
        return new DirectStoreType[] { ONBOARDING };
    }
}
