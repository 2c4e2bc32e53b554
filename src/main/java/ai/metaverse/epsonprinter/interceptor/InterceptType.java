/*
 * Two-valued enum; getAll returns both constants in declaration order.
 */
package ai.metaverse.epsonprinter.interceptor;

public enum InterceptType {
    GOOGLE,
    MS;

    public static final InterceptType[] getAll() {
        return new InterceptType[]{GOOGLE, MS};
    }
}
