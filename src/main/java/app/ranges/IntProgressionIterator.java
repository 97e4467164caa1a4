/*
 * Walks from first toward last by step. It relies on last being aligned by IntProgression, so it
 * stops exactly on finalElement instead of comparing against a bound, and it never adds step past
 * the final value, which avoids overflow.
 */
package app.ranges;

import D0.i;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends i {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // A progression is empty when its direction contradicts the step sign.
        this.hasNext = step > 0 ? first <= last : first >= last;
        // For an empty progression next is set to finalElement, so the first nextInt takes the
        // throw path.
        this.next = this.hasNext ? first : this.finalElement;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Reaching finalElement returns it once and clears hasNext, so a further call throws.
        if (value == this.finalElement) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
