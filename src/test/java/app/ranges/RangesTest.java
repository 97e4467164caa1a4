package app.ranges;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class RangesTest {
  static List<Object> list(Iterable p) {
    List<Object> l = new ArrayList<>();
    p.forEach(l::add);
    return l;
  }

  // 1..9 step 3 runs 1, 4, 7; last pulled back to 7
  @Test public void progression() {
    IntRange r = new IntRange(1, 9, 3);
    assertEquals(List.of(1, 4, 7), list(r));
    assertEquals("1..7", r.toString());
  }

  // Downward, negative bounds, the int edge, no steps, refused steps
  @Test public void steps() {
    assertEquals(List.of(9, 5, 1), list(new IntRange(9, -2, -4)));
    assertEquals(List.of(-5, -2, 1, 4), list(new IntRange(-5, 5, 3)));
    int m = Integer.MAX_VALUE;
    assertEquals(List.of(m - 1, m), list(new IntRange(m - 1, m, 1)));
    assertEquals(List.of(), list(new IntRange(1, 5, -1)));
    assertThrows(IllegalArgumentException.class, () -> new IntRange(1, 2, 0));
    assertThrows(IllegalArgumentException.class, () -> new IntRange(1, 2, Integer.MIN_VALUE));
  }

  // Empty ranges are equal with hash -1 and iterate nothing; others compare bounds
  @Test public void equality() {
    IntRange e = new IntRange(5, 1, 1);
    assertEquals(IntRange.EMPTY, e);
    assertEquals(-1, e.hashCode());
    assertThrows(NoSuchElementException.class, () -> e.iterator().next());
    assertEquals(new IntRange(1, 7, 1), new IntRange(1, 9, 3));
    assertNotEquals(new IntRange(1, 8, 1), new IntRange(1, 7, 1));
  }
}
