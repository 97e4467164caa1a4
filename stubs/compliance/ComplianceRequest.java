// Stand-in for the download library's compliance request: the ids it asks about.
package compliance;

public final class ComplianceRequest {
    public final long adId;
    public final long extraId;

    public ComplianceRequest(long adId, long extraId) {
        this.adId = adId;
        this.extraId = extraId;
    }
}
