/*
 * Four visibility levels, in declaration order from PUBLIC to PRIVATE.
 */
package app.reflect;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
