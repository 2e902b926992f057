// Stand-in for the in-app messaging SDK's description of a shown campaign (the SDK is not served).
package campaign;

public final class InAppData {
    private final String campaignId;
    private final String campaignName;

    public InAppData(String campaignId, String campaignName) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
    }

    public String getCampaignId() { return campaignId; }

    public String getCampaignName() { return campaignName; }
}
