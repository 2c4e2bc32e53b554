/*
 * Two-way success or failure result; allValues returns both in a new array.
 */
package ai.metaverse.epsonprinter.base_lib.management;

import org.jetbrains.annotations.NotNull;

public enum Status {
    SUCCESS,
    FAIL;

    @NotNull
    public static final Status[] allValues() {
        return new Status[] { SUCCESS, FAIL };
    }
}
