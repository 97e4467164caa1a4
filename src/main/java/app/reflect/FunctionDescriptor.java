/*
 * A callable function description with a variadic call and flags for the external, infix, inline,
 * operator and suspend modifiers.
 */
package app.reflect;

import P0.b_2;

public interface FunctionDescriptor extends b_2, C0.a_2 {
    @Override
    Object call(Object... args);

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
