/*
 * Base for arithmetic integer progressions. The constructor rejects a step of zero or
 * Int.MIN_VALUE and pulls the requested end back to the last value actually reached from start, so
 * last is always hit exactly. iterator() hands first, last and step to a fresh
 * IntProgressionIterator on each call.
 */
package app.ranges;

import java.util.Iterator;

public abstract class IntProgression implements Iterable {
    public final int first;

    public final int last;

    public final int step;

    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (step == Integer.MIN_VALUE) {
            // The negative branch negates step, and negating Int.MIN_VALUE would overflow back to
            // itself.
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        } else {
            this.first = start;
            // Moves the end back to the last value actually reached from the start with this step.
            if (step > 0) {
                // When start >= end the end is left unchanged: equal means a single element, and
                // greater means no elements.
                if (start < end) {
                    int endRemainder = end % step;
                    // Java's % keeps the dividend's sign, so negative remainders are shifted into
                    // the range 0 to step - 1.
                    if (endRemainder < 0) {
                        endRemainder += step;
                    }
                    int startRemainder = start % step;
                    if (startRemainder < 0) {
                        startRemainder += step;
                    }
                    int difference = (endRemainder - startRemainder) % step;
                    if (difference < 0) {
                        difference += step;
                    }
                    // Example: start 1, end 9, step 3 gives remainders 0 and 1 and a difference of
                    // (0 - 1) % 3 + 3 = 2, so last is 7 and the values are 1, 4, 7.
                    end -= difference;
                }
            } else {
                if (step >= 0) {
                    throw new IllegalArgumentException("Step is zero.");
                }
                if (start > end) {
                    int negatedStep = -step;
                    int startRemainder = start % negatedStep;
                    if (startRemainder < 0) {
                        startRemainder += negatedStep;
                    }
                    int endRemainder = end % negatedStep;
                    if (endRemainder < 0) {
                        endRemainder += negatedStep;
                    }
                    int difference = (startRemainder - endRemainder) % negatedStep;
                    if (difference < 0) {
                        difference += negatedStep;
                    }
                    // Example: start 10, end 2, step -3 gives remainders 1 and 2 and a difference
                    // of 2, so last is 4 and the values are 10, 7, 4.
                    end += difference;
                }
            }
            this.last = end;
            this.step = step;
        }
    }

    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
