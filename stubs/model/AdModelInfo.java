// Stand-in for the download library's ad model info: the ad id.
package model;

public final class AdModelInfo {
    public long adId;
}
