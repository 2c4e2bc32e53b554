/*
 * Five plain load states, with LOAD_FAIL_RETRY kept apart from LOAD_FAIL.
 */
package co.solvaza.library.objects;

public enum TypeLoadAds {
    START,
    LOADING,
    LOAD_FAIL,
    LOAD_SUCCESS,
    LOAD_FAIL_RETRY,
    ;

}
