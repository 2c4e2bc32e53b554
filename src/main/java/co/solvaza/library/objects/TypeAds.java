/*
 * Six plain constants naming ad formats, with no codes or lookup.
 */
package co.solvaza.library.objects;

public enum TypeAds {
    INTER,
    BANNER,
    OPEN,
    REWARD,
    REWARD_INTERSTITIAL,
    NATIVE,
    ;

}
