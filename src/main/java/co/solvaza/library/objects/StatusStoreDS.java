/*
 * Three plain constants: success, empty result or failure, with no codes.
 */
package co.solvaza.library.objects;

public enum StatusStoreDS {
    SUCCESS,
    EMPTY,
    FAIL
}
