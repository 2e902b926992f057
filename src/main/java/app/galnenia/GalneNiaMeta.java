/*
 * Immutable base description of a shown campaign: instance id, campaign id, an integer container
 * id and a set of supported orientations. The constructor rejects null ids and a null set through
 * Kotlin null checks. HtmlGalneNiaMeta and NudgeConfigMeta extend it and nest its toString in
 * theirs.
 */
package app.galnenia;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public class GalneNiaMeta {

    private final String instanceId;
    private final String campaignId;
    private final int containerId;
    private final Set supportedOrientations;


    public GalneNiaMeta(String instanceId, String campaignId, int containerId, Set supportedOrientations) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(supportedOrientations, "supportedOrientations");
        this.instanceId = instanceId;
        this.campaignId = campaignId;
        this.containerId = containerId;
        this.supportedOrientations = supportedOrientations;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    public final int getContainerId() {
        return this.containerId;
    }

    public final String getInstanceId() {
        return this.instanceId;
    }

    public final Set getSupportedOrientations() {
        // Returns the same Set instance given to the constructor, so later changes to that set
        // show here.
        return this.supportedOrientations;
    }

    @Override
    public String toString() {
        String instanceId = this.instanceId;
        return "GalneNiaMeta(instanceId='" + instanceId + "', campaignId='" + this.campaignId + "', containerId=" + this.containerId + ", supportedOrientations=" + this.supportedOrientations + ")";
    }
}
