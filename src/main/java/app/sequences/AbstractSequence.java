/*
 * An abstract subclass of m.c_2 that adds no members of its own.
 */
package app.sequences;

public abstract class AbstractSequence extends m.c_2 {
}
