/*
 * Mutable record of screen state across a configuration change: the activity name, its
 * orientation, the last campaign meta shown and a list of last shown nudges. Setters replace the
 * name, orientation and campaign; the nudge list has no setter and is changed in place through
 * getLastShownNudges.
 */
package app.galnenia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Configuration Change aka rotations most commonly
 */
public final class ConfigChangeMeta {

    private GalneNiaMeta lastShownCampaign;
    private String activityName;
    private List lastShownNudges;
    private int activityOrientation;


    public ConfigChangeMeta() {
        // Collections.synchronizedList synchronizes single calls such as add or remove, but
        // iterating the list still needs a manual lock on the list itself.
        this.lastShownNudges = Collections.synchronizedList((List) (new ArrayList()));
        // The orientation starts at -1 until setActivityOrientation stores a value.
        this.activityOrientation = -1;
    }

    public final String getActivityName() {
        return this.activityName;
    }

    public final int getActivityOrientation() {
        return this.activityOrientation;
    }

    public final GalneNiaMeta getLastShownCampaign() {
        return this.lastShownCampaign;
    }

    public final List getLastShownNudges() {
        return this.lastShownNudges;
    }

    public final void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public final void setActivityOrientation(int activityOrientation) {
        this.activityOrientation = activityOrientation;
    }

    public final void setLastShownCampaign(GalneNiaMeta lastShownCampaign) {
        this.lastShownCampaign = lastShownCampaign;
    }

    @Override
    public String toString() {
        return "ConfigChangeMeta(lastShownCampaign=" + this.lastShownCampaign + ", activityName=" + this.activityName + ", activityOrientation=" + this.activityOrientation + "lastShownNudges= " + this.lastShownNudges + ")";
    }
}
