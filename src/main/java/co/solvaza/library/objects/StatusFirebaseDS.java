/*
 * Two plain constants, REMOTE and LOCAL, with no codes attached.
 */
package co.solvaza.library.objects;

public enum StatusFirebaseDS {
    REMOTE,
    LOCAL;


}
