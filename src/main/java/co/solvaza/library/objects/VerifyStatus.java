/*
 * Six plain verification states: start, loading, fail, success, skip-retry, ignore.
 */
package co.solvaza.library.objects;

public enum VerifyStatus {
    VERIFY_START,
    VERIFY_LOADING,
    VERIFY_FAIL,
    VERIFY_SUCCESS,
    VERIFY_SKIP_RETRY,
    VERIFY_IGNORE;
}
