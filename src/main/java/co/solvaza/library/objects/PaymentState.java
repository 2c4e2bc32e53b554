package co.solvaza.library.objects;

public enum PaymentState {
    /**
     * DEFAULT is what fromValue returns when no code matches, so -1 and an unknown code such as 7
     * both give DEFAULT.
     */
    DEFAULT(-1),
    /**
     * The payment is pending.
     */
    PENDING (0),

    /**
     * The payment has been received.
     */
    RECEIVED (1),

    /**
     * The trial period for a purchase has started
     */
    FREE_TRIAL (2),

    /**
     * Deferred pending payment state.
     */
    PENDING_DEFERRED (3),
    ;

    public final int value;

    public final int getValue() { return value; }

    PaymentState(int value) {
        this.value = value;
    }


    public static final class Lookup {

        /** Returns the state with the given value, or DEFAULT if none matches. */
        public final PaymentState fromValue(int value) {
            PaymentState result = null;
            for (PaymentState state : PaymentState.values()) {
                // The first match wins, so each value must stay unique.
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
