/*
 * A progression with range semantics. Equality and hashing use only first and last and ignore
 * step, and every empty range is treated as one value. EMPTY is 1..0.
 */
package app.ranges;

import O0.a_2;

public final class IntRange extends IntProgression implements a_2 {

    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int end, int step) {
        super(start, end, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, for example 5..2 equals 1..0.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (this.first != intRange.first || this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.last;
    }

    @Override
    public final Comparable getStart() {
        return this.first;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 1..10 hashes to 1 × 31 + 10 = 41. Every empty range hashes to -1, which is
        // consistent with equals.
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        // Emptiness is judged in the ascending sense, first > last.
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
