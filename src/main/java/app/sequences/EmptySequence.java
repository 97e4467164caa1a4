/*
 * Singleton sequence whose iterator method returns the shared D0.e.a iterator on every call.
 */
package app.sequences;

import Q0.f_2;

import java.util.Iterator;

public final class EmptySequence implements f_2 {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return D0.e.a;
    }
}
