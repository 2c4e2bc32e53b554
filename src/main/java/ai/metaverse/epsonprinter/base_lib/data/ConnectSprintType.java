/*
 * Three outcomes of a printer connection attempt: success, failure, or no device found by the
 * search.
 */
package ai.metaverse.epsonprinter.base_lib.data;

import org.jetbrains.annotations.NotNull;

public enum ConnectSprintType {
    SUCCESS,
    FAIL,
    NOT_SEARCH_DEVICE;

    @NotNull
    public static final ConnectSprintType[] allValues() {
        return new ConnectSprintType[] { SUCCESS, FAIL, NOT_SEARCH_DEVICE };
    }
}
