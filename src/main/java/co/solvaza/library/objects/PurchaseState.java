package co.solvaza.library.objects;

public enum PurchaseState {
    /**
     * DEFAULT is the fallback for unmatched codes, so fromValue(5) and fromValue(-1) both give
     * DEFAULT and cannot be told apart.
     */
    DEFAULT(-1),
    /**
     * The purchase state is unspecified.
     */
    UNSPECIFIED_STATE(0),

    /**
     * The state representing a completed purchase.
     */

    PURCHASED(1),
    
    /**
     *
     * The state representing a purchase that is pending and not yet completed
     */
    PENDING (2),
    ;

    public final int value;

    PurchaseState(int value) {
        this.value = value;
    }

    public final int getValue() { return value; }


    public static final class Lookup {

        /** Returns the state with the given value, or DEFAULT if none matches. */
        public final PurchaseState fromValue(int value) {
            PurchaseState result = null;
            for (PurchaseState state : PurchaseState.values()) {
                // The scan runs in declaration order and stops at the first hit, so a duplicate
                // value would hide the later constant.
                if (state.getValue() == value) {
                    result = state;
                    break;
                }
            }
            if (result == null) {
                result = DEFAULT;
            }
            return result;
        }


    }
    public static final Lookup Companion = new Lookup();


}
