/*
 * Holds one mutable int and compares instances by that value alone, so equals and hashCode always
 * agree.
 */
package app.delta;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeltaCounter) && this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // For count 3 this builds DeltaCounter(count=3).
        return new StringBuilder("DeltaCounter(count=").append(this.count).append(')').toString();
    }
}
