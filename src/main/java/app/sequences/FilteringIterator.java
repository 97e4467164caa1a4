/*
 * Lazily yields the items of the owner's source sequence b for which the owner's predicate c
 * returns false. A one-item lookahead plus state lets hasNext be called any number of times
 * without consuming an item. For example, source 1, 2, 3 with an "is even" predicate yields 1,
 * then 3.
 */
package app.sequences;

import Q0.d_2;
import Q0.f_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator {
    public Object nextItem;
    public final d_2 owner;
    public final Iterator iterator;
    // -1: not computed yet, 0: no more items, 1: nextItem is ready
    public int state;

    public FilteringIterator(d_2 filteringSequence) {
        this.owner = filteringSequence;
        // The source iterator is taken once, so the source is traversed at most once.
        this.iterator = ((f_2) filteringSequence.b).iterator();
        this.state = -1;
    }

    /**
     * Pulls source items until one passes and caches it, or marks the iterator exhausted when the
     * source runs out.
     */
    public final void computeNext() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            // Keeps the items for which the predicate is false.
            if (!((Boolean) this.owner.c.invoke(next))) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        // State 0 after computeNext means the source ran out.
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.nextItem;
        // Dropping the reference and resetting to -1 makes the next call fetch a fresh item.
        this.nextItem = null;
        this.state = -1;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
