/*
 * Wraps a byte constant for m02, and toString prints b() as an int followed by .toByte(), so -3
 * becomes -3.toByte().
 */
package unnamed;

public final class ByteValue extends m02 {
    public ByteValue(byte value) {
        super(Byte.valueOf(value));
    }

    @Override
    public fm4 a(az2 module) {
        Intrinsics.f(module, "module");
        fm4 byteType = module.k().t();
        Intrinsics.e(byteType, "module.builtIns.byteType");
        return byteType;
    }

    @Override
    public String toString() {
        return ((Number) b()).intValue() + ".toByte()";
    }
}
