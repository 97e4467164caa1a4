/*
 * Tests for the filtering and transforming iterators, each built over a d_2 holding an iterator
 * source and a function, and for the empty sequence.
 */
package app.sequences;

import static org.junit.Assert.*;

import Q0.d_2;
import java.util.*;
import org.junit.Test;

public class SequencesTest {
  // Filtering yields the rejected items, transforming maps them, empty yields nothing
  @Test public void filterMapEmpty() {
    List<Object> got = new ArrayList<>();
    var f = new FilteringIterator(new d_2(() -> List.of(1, 2, 3).iterator(), x -> x.equals(2)));
    while (f.hasNext()) got.add(f.next());
    var t = new TransformingIterator(new d_2(() -> List.of(1).iterator(), x -> "n" + x));
    while (t.hasNext()) got.add(t.next());
    // 1 and 3 come from the filter with 2 dropped, then "n1" from the mapper, in that order
    // because both fill the same list.
    assertEquals(List.of(1, 3, "n1"), got);
    assertFalse(EmptySequence.INSTANCE.iterator().hasNext());
  }

  // next() without hasNext, exhaustion, mapping only in next(), read-only
  @Test public void endsAndErrors() {
    var f = new FilteringIterator(new d_2(() -> List.of(1, 2).iterator(), x -> x.equals(2)));
    assertEquals(1, f.next());
    // With only 1 and 2 in the source and 2 rejected, the second next finds nothing left and
    // throws.
    assertThrows(NoSuchElementException.class, f::next);
    int[] n = {0};
    var t = new TransformingIterator(new d_2(() -> List.of(5).iterator(), x -> ++n[0]));
    t.hasNext();
    assertEquals(0, n[0]);
    // The mapper returns its own call count, so 1 means it ran exactly once, inside next.
    assertEquals(1, t.next());
    assertThrows(UnsupportedOperationException.class, f::remove);
    assertThrows(UnsupportedOperationException.class, t::remove);
  }
}
