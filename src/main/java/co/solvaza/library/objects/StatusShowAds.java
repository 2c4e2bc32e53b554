/*
 * Nine plain constants: START, LOADING, SUCCESS and six failure reasons.
 */
package co.solvaza.library.objects;

public enum StatusShowAds {
    START,
    LOADING,
    SUCCESS,
    FAIL,
    FAIL_BY_LOAD,
    FAIL_BY_INIT,
    FAIL_BY_ID,
    FAIL_BY_IS_SHOW,
    FAIL_BY_THRESHOLD_NOW,
    ;

}
