// Stand-in for the download library's market-open request: where and what to open.
package applink;

import android.content.Context;
import model.AdModelInfo;

public final class MarketRequest {
    public final Context context;
    public final String packageName;
    public final AdModelInfo modelInfo;

    public MarketRequest(Context context, String packageName, AdModelInfo modelInfo) {
        this.context = context;
        this.packageName = packageName;
        this.modelInfo = modelInfo;
    }
}
