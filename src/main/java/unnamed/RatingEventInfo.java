/*
 * Holds an event type and a mutable threshold, with value equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RatingEventInfo {
    public final String type;
    public int threshold;

    public RatingEventInfo(String type, int threshold) {
        // Rejecting a null type lets equals and hashCode use type without null checks.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.threshold = threshold;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    public final String getType() {
        return this.type;
    }

    public final void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RatingEventInfo)) {
            return false;
        }
        final RatingEventInfo ratingEventInfo = (RatingEventInfo) o;
        return Intrinsics.areEqual(this.type, ratingEventInfo.type) && this.threshold == ratingEventInfo.threshold;
    }

    @Override
    public int hashCode() {
        // Type "x" (hash 120) with threshold 3 gives 120*31+3 = 3723. Because threshold is mutable
        // and part of the hash, changing it while the object is a HashSet element or HashMap key
        // leaves it in its old bucket.
        return this.type.hashCode() * 31 + this.threshold;
    }

    @Override
    public String toString() {
        return "RatingEventInfo(type=" + this.type + ", threshold=" + this.threshold + ")";
    }
}
