/*
 * Maps type parameters to arguments by position. e takes the descriptor behind the key and checks
 * that it is an n25 whose f() index lies within the parameter array and whose h() equals that of
 * the stored parameter at that index; if so it returns the argument at the same index, otherwise
 * null. b() returns the nullable flag.
 */
package unnamed;

import java.util.List;

public final class ParameterizedSubstitution extends kotlin.reflect.jvm.internal.impl.types.l {
    public final boolean nullable;
    public final n25[] typeParameters;
    public final s25[] arguments;

    public ParameterizedSubstitution(n25[] parameters, s25[] arguments, boolean nullable, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask forces nullable to false, so mask 4 ignores the passed flag and mask 0
        // keeps it.
        this(parameters, arguments, (mask & 4) != 0 ? false : nullable);
    }

    public ParameterizedSubstitution(n25[] parameters, s25[] arguments, boolean nullable) {
        super();
        Intrinsics.f(parameters, "parameters");
        Intrinsics.f(arguments, "arguments");
        this.typeParameters = parameters;
        this.arguments = arguments;
        this.nullable = nullable;
        int parameterCount = this.typeParameters.length;
        int argumentCount = this.arguments.length;
    }

    public final s25[] getArguments() {
        return this.arguments;
    }

    public final n25[] getTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public boolean f() {
        // True only when there are no arguments at all.
        return this.arguments.length == 0;
    }

    @Override
    public boolean b() {
        return this.nullable;
    }

    @Override
    public s25 e(final za2 key) {
        Intrinsics.f(key, "key");
        final m50 descriptor = key.I0().d();
        n25 parameter;
        if (descriptor instanceof n25) {
            parameter = (n25) descriptor;
        } else {
            parameter = null;
        }
        if (parameter == null) {
            return null;
        }
        int index = parameter.f();
        final n25[] parameters = this.typeParameters;
        // An index past the end of the parameter array yields null instead of an out-of-bounds
        // read; arguments must be at least as long as any index that matches.
        if (index < parameters.length) {
            final n25 candidate = parameters[index];
            // A parameter at the same position whose h() differs is not substituted, so index 0 of
            // an unrelated parameter list gives null.
            if (Intrinsics.a(candidate.h(), parameter.h())) {
                return this.arguments[index];
            }
        }
        return null;
    }

    public ParameterizedSubstitution(List parameters, List argumentsList) {
        // Lists are copied into arrays, and mask 4 makes the substitution non-nullable.
        this((n25[]) parameters.toArray(new n25[0]), (s25[]) argumentsList.toArray(new s25[0]), false, 4, null);
    }
}
