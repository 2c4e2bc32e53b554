/*
 * Maps integer codes to purchase types; the shared Companion lookup scans each constant in
 * declaration order and returns DEFAULT (-1) when no code matches.
 */
package co.solvaza.library.objects;

public enum PurchaseType {
    DEFAULT(-1),
    Test(0),
    Promo(1),
    Rewarded(2),
    ;


    public final int value;
    PurchaseType(int value) {
        this.value = value;
    }
    public final int getValue() {
        return value;
    }

    public static final class Lookup {

        /** Returns the type with the given value, or DEFAULT if none matches. */
        public final PurchaseType fromValue(int value) {
            PurchaseType result = null;
            // fromValue(1) breaks at Promo, while fromValue(5) matches no constant and leaves
            // result null for the fallback.
            for (PurchaseType type : PurchaseType.values()) {
                if (type.getValue() == value) {
                    result = type;
                    break;
                }
            }
            if (result == null) {
                result = PurchaseType.DEFAULT;
            }
            return result;
        }

    }
    public static final Lookup Companion = new Lookup();

}
