// Stand-in for the download library's landing-page compliance info.
package model;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public final class ComplianceInfo {
    public long adId;
    public long extraId;
    public String iconUrl;
    public String appName;
    public String versionName;
    public String developerName;
    public String policyUrl;
    public final List<Pair<String, String>> permissions = new ArrayList<>();
}
