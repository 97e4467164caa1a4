// Stand-in for the SDK's bundled int iterator base: next() boxes nextInt().
package D0;

import java.util.Iterator;

public abstract class i implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
