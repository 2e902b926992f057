package migration;

import android.os.Bundle;

import java.util.List;

import org.json.JSONException;

import payload.RichPushPayload;

/**
 * Interface for push data storage.
 *
 */
public interface PushStorage {

    /**
     * Counts number of all campaigns.
     *
     */
    int getRowCount();

    /**
     * Counts number of campaigns specified by campaign ID.
     *
     */
    long countByCampaignId(String campaignId);

    /**
     * Inserts campaign information into storage.
     *
     */
    long insertCampaign(RichPushPayload payload);

    /**
     * Updates campaign information in storage.
     *
     */
    long updateCampaign(RichPushPayload campaignInfo, long timeToLive);

    /**
     * Returns the list of campaigns stored in the storage.
     *
     */
    List getAllCampaigns();

    /**
     * Retrieves a specific campaign from the storage based on the campaign ID.
     *
     */
    RichPushPayload getCampaign(String campaignId);

    /**
     * Deletes a campaign from the storage.
     *
     */
    void deleteCampaign(String campaignId);

    /**
     * Inserts a bundle into storage.
     *
     */
    int insertBundle(Bundle bundle);

    /**
     * Sets the row limit of the storage.
     *
     */
    void setRowLimit(int limit);

    /**
     * Returns the token saved in storage.
     *
     */
    String getToken();

    /**
     * Returns the stored version number.
     *
     */
    int getStoredVersion();

    /**
     * Stores the version number later returned by getStoredVersion.
     */
    void setStoredVersion(int storedVersion);

    /**
     * Sets whether push is enabled or not.
     *
     */
    void setPushEnabled(boolean pushEnabled);

    /**
     * Gets whether push is enabled or not.
     *
     */
    boolean isPushEnabled() throws JSONException;

    /**
     * Checks if the storage is holding a campaign based on the campaign ID.
     *
     */
    boolean hasCampaign(String campaignId);

    /**
     * Retrieves a bundle based on the campaign ID.
     *
     */
    Bundle getBundle(String campaignId);
}
