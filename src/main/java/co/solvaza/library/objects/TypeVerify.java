/*
 * Two plain constants choosing verification by token or by API.
 */
package co.solvaza.library.objects;

public enum TypeVerify {
    VERIFY_BY_TOKEN,
    VERIFY_BY_API;
}
