// Stand-in for the SDK's bundled sequence interface.
package Q0;

import java.util.Iterator;

public interface f_2 {
    Iterator iterator();
}
