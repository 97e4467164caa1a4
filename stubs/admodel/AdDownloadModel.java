// Stand-in for the download library's ad download model: the ad's ids and log extra.
package admodel;

public class AdDownloadModel {
    public long adId;
    public long extraValue;
    public String logExtra;

    public long getAdId() {
        return adId;
    }

    public long getExtraValue() {
        return extraValue;
    }

    public String getLogExtra() {
        return logExtra;
    }
}
