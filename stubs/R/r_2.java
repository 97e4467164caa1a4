// Stand-in for the download library's obfuscated collection helper.
package R;

import java.util.ArrayList;
import java.util.Map;

public final class r_2 {
    public static ArrayList b(Map map) {
        return new ArrayList(map.values());
    }
}
