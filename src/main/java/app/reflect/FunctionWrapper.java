/*
 * Joins Invocable with L0.a_2 and redeclares the variadic call that returns Object.
 */
package app.reflect;

public interface FunctionWrapper extends Invocable, L0.a_2 {
    @Override
    Object call(Object... args);
}
