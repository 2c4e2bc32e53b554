/*
 * Appends one identifier segment, built from the string by h03.i, to a name through c, and
 * safeChild also applies l() to the result. childName and safeChildName only forward to child2 and
 * safeChild.
 */
package unnamed;

public abstract class FqNameUtilsKt {
    public static final cg1 childName(cg1 name, String str) {
        return child2(name, str);
    }

    public static final cg1 safeChildName(dg1 name, String str) {
        return safeChild(name, str);
    }

    public static final cg1 child2(cg1 name, String str) {
        cg1 child = name.c(h03.i(str));
        Intrinsics.e(child, "child(Name.identifier(name))");
        return child;
    }

    public static final cg1 safeChild(dg1 name, String str) {
        cg1 safeName = name.c(h03.i(str)).l();
        Intrinsics.e(safeName, "child(Name.identifier(name)).toSafe()");
        return safeName;
    }
}
