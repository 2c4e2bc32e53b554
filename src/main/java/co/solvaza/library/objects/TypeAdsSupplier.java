/*
 * Three plain constants naming ad suppliers, with no codes or lookup.
 */
package co.solvaza.library.objects;

public enum TypeAdsSupplier {
    ADMOB,
    MAX,
    UNITY,
    ;

}
