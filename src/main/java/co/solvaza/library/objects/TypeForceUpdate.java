/*
 * Three plain constants; the explicit constructor is empty and adds no state.
 */
package co.solvaza.library.objects;

public enum TypeForceUpdate {
    LIKE,
    FROM_TO,
    TO;

    TypeForceUpdate() {
    }
}
