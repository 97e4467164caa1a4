// Stand-in for the download library's compliance cache: parsed infos by ad id (or extra id).
package compliance;

import java.util.concurrent.ConcurrentHashMap;
import model.ComplianceInfo;

public final class ComplianceCache {
    public static final ConcurrentHashMap<Long, ComplianceInfo> infoMap = new ConcurrentHashMap<>();
}
