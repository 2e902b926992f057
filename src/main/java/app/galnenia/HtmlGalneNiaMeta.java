/*
 * Campaign meta for an HTML in-app, built from a CampaignPayload: the campaign id and supported
 * orientations are read from the payload, the container id comes from
 * OrientationMapper.getContainerId, and the payload itself is kept for getCampaignPayload.
 */
package app.galnenia;

import inapp.OrientationMapper;

import model.CampaignPayload;

import kotlin.jvm.internal.Intrinsics;

/**
 * HTML InApp config meta
 */
public final class HtmlGalneNiaMeta extends GalneNiaMeta {

    private final CampaignPayload campaignPayload;


    public HtmlGalneNiaMeta(String instanceId, CampaignPayload campaignPayload) {
        // The null checks run before the payload is read for the superclass arguments.
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(campaignPayload, "campaignPayload");
        super(instanceId, campaignPayload.getCampaignId(), OrientationMapper.getContainerId(campaignPayload), campaignPayload.getSupportedOrientations());
        this.campaignPayload = campaignPayload;
    }

    public final CampaignPayload getCampaignPayload() {
        return this.campaignPayload;
    }

    @Override
    public String toString() {
        return "HtmlGalneNiaMeta(campaignPayload=" + this.campaignPayload + ", " + super.toString() + ")";
    }
}
