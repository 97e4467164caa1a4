/*
 * Maps each source item one to one through the sequence's function c. It has no lookahead, so
 * hasNext and the source's end are passed straight through.
 */
package app.sequences;

import Q0.d_2;
import Q0.f_2;

import java.util.Iterator;

public final class TransformingIterator implements Iterator {
    public final d_2 sequence;
    public final Iterator iterator;

    public TransformingIterator(d_2 transformingSequence) {
        this.sequence = transformingSequence;
        this.iterator = ((f_2) transformingSequence.b).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The function runs on every next call and its result is not cached, so each source item
        // is transformed exactly once.
        return this.sequence.c.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
