// Stand-in for the SDK's bundled empty iterator.
package D0;

import java.util.Collections;
import java.util.Iterator;

public final class e {
    public static final Iterator a = Collections.emptyIterator();
}
