/*
 * Narrows b_2 to a variadic call method returning Object.
 */
package app.reflect;

import P0.b_2;

public interface Invocable extends b_2 {
    @Override
    Object call(Object... args);
}
