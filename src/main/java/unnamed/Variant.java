/*
 * Defines three stateless final subclasses of an abstract base; the marker-taking constructor just
 * chains to the no-argument one, and each subclass calls it with null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Variant {
    public Variant() {}

    public Variant(DefaultConstructorMarker marker) {
        this();
    }

    public static final class VariantOne extends Variant {
        public VariantOne() {
            super(null);
        }
    }

    public static final class VariantTwo extends Variant {
        public VariantTwo() {
            super(null);
        }
    }

    public static final class VariantThree extends Variant {
        public VariantThree() {
            super(null);
        }
    }
}
