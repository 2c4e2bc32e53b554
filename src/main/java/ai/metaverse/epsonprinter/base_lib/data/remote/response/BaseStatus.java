/*
 * Four-state status of success, error, loading and idle, with allValues listing them in
 * declaration order.
 */
package ai.metaverse.epsonprinter.base_lib.data.remote.response;

import org.jetbrains.annotations.NotNull;

public enum BaseStatus {
    SUCCESS,
    ERROR,
    LOADING,
    IDLE;

    @NotNull
    public static final BaseStatus[] allValues() {
        return new BaseStatus[] { SUCCESS, ERROR, LOADING, IDLE };
    }
}
