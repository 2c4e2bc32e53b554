/*
 * Maps lowercase string keys to security actions; the shared Companion lookup compares each
 * constant's key with equals and falls back to NO_ACTION when nothing matches.
 */
package co.solvaza.library.security;

import com.google.errorprone.annotations.Keep;

@Keep
public enum SecurityType {
    CHECK_EVENT_CRASH("crash"),
    CHECK_EVENT_POPUP("popup"),
    CHECK_EVENT_POPUP_SECURITY("popup_security"),
    NO_ACTION("no_action");


    public final String value;

    SecurityType(String value) {
        this.value = value;
    }

    public final String getValue() { return value; }



    public static final class Lookup {

        /** Returns the type with the given value, or NO_ACTION if none matches. */
        public final SecurityType fromValue(String value) {
            SecurityType result = null;
            for (SecurityType type : SecurityType.values()) {
                // The constant's key is the receiver, so a null argument gives false instead of
                // throwing; fromValue(null) and fromValue("Crash") both return NO_ACTION because
                // matching is case-sensitive.
                if (type.getValue().equals(value)) {
                    result = type;
                    break;
                }
            }
            if (result == null) {
                result = SecurityType.NO_ACTION;
            }
            return result;
        }

    }
    public static final Lookup Companion = new Lookup();


}
