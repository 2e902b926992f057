/*
 * Campaign meta for a nudge, adding a non-null Placement position to the base fields; every
 * reference argument is null-checked before the superclass constructor runs.
 */
package app.galnenia;

import java.util.Set;

import app.action3.Placement;

import kotlin.jvm.internal.Intrinsics;

public final class NudgeConfigMeta extends GalneNiaMeta {

    private final Placement position;


    public NudgeConfigMeta(String instanceId, String campaignId, int containerId, Set supportedOrientations, Placement position) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(supportedOrientations, "supportedOrientations");
        Intrinsics.checkNotNullParameter(position, "position");
        super(instanceId, campaignId, containerId, supportedOrientations);
        this.position = position;
    }

    public final Placement getPosition() {
        return this.position;
    }

    @Override
    public String toString() {
        // Nests the base description, giving NudgeConfigMeta(position=..., GalneNiaMeta(...)).
        return "NudgeConfigMeta(position=" + this.position + ", " + super.toString() + ")";
    }
}
