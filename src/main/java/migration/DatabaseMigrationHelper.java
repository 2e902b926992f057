/*
 * Copies push campaign data from the database behind one adapter into the database behind another,
 * one table at a time. migrate runs the repost-campaign copy first and the campaign-list copy
 * second. Each copy opens a cursor on the source adapter, walks it from the first row, turns each
 * row into insertable values and inserts them through the target adapter. Repost rows are decoded
 * by the mapper built on the unencrypted SDK instance and re-encoded by the mapper built on the
 * encrypted one. A Throwable in one table is logged and swallowed, so the other copy still runs.
 */
package migration;

import logging.Logger;

import sdk.SdkInstance;

import android.content.Context;
import android.database.Cursor;

import campaign.PushRepostCampaign;

import db.QueryParams;

import schema.CampaignListContract;
import schema.PushRepostCampaignContract;

import storage.DbAdapter;

/**
 * Copies the push campaign tables from the unencrypted database into the encrypted database.
 *
 */
public final class DatabaseMigrationHelper {
    private final String tag = "PushBase_7.0.2_DatabaseMigrationHelper";
    private final DbAdapter unencryptedDbAdapter;
    private final DbAdapter encryptedDbAdapter;
    private final SdkInstance encryptedSdk;
    /**
     * Used only to decode repost campaigns from the source cursor; encryptedMapper builds every
     * value set written to the target.
     */
    private final CampaignMapper unencryptedMapper;
    private final CampaignMapper encryptedMapper;

    public DatabaseMigrationHelper(Context context, SdkInstance unencryptedSdkInstance, SdkInstance encryptedSdkInstance,
                                   DbAdapter unencryptedDbAdapter, DbAdapter encryptedDbAdapter) {
        this.encryptedSdk = encryptedSdkInstance;
        this.unencryptedDbAdapter = unencryptedDbAdapter;
        this.encryptedDbAdapter = encryptedDbAdapter;
        this.unencryptedMapper = new CampaignMapper(context, unencryptedSdkInstance);
        this.encryptedMapper = new CampaignMapper(context, encryptedSdkInstance);
    }

    /**
     * Migrates the push repost campaigns and the campaign list from the unencrypted to the encrypted database.
     *
     */
    public void migrate() {
        // Each call catches its own errors, so a failed repost-table copy does not stop the
        // campaign-list copy.
        migratePushRepostCampaignsTable2();
        migrateCampaignListTable2();
    }

    /**
     * Copies every row of the PUSH_REPOST_CAMPAIGNS table into the encrypted database.
     *
     */
    private void migratePushRepostCampaignsTable2() {
        Cursor cursor = null;
        try {
            Logger.logDefault(this.encryptedSdk.tag, 0, null,
                    () -> tag + " migratePushRepostCampaignsTable() : will migrate data", 3, null);

            QueryParams queryParam = new QueryParams(PushRepostCampaignContract.getColumns(), null,
                    null, null, null, 0, 60, null);
            cursor = unencryptedDbAdapter.query("PUSH_REPOST_CAMPAIGNS", queryParam);
            // A null cursor, or an empty result where moveToFirst returns false, skips the loop,
            // but the completion message is still logged.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    PushRepostCampaign campaign = unencryptedMapper.pushRepostCampaignFromCursor(cursor);
                    // A null from the mapper drops only that row, and the loop moves on to the
                    // next one.
                    if (campaign != null) {
                        encryptedDbAdapter.insert("PUSH_REPOST_CAMPAIGNS",
                                encryptedMapper.pushRepostCampaignValues(campaign));
                    }
                } while (cursor.moveToNext());
            }
            Logger.logDefault(this.encryptedSdk.tag, 0, null,
                    () -> tag + " migratePushRepostCampaignsTable() : migration completed", 3, null);
        } catch (Throwable e) {
            // Nothing propagates to the caller; the error goes only to the encrypted instance's
            // logger.
            this.encryptedSdk.tag.log(1, e, () -> tag + " migratePushRepostCampaignsTable() : ");
        } finally {
            // The cursor is still null here if the query threw, hence the check before closing.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Copies every row of the CAMPAIGNLIST table into the encrypted database.
     *
     */
    private void migrateCampaignListTable2() {
        Cursor cursor = null;
        try {
            Logger.logDefault(this.encryptedSdk.tag, 0, null,
                    () -> tag + " migrateCampaignListTable() : will migrate data", 3, null);

            QueryParams queryParam = new QueryParams(
                    CampaignListContract.getColumns(), null, null, null, null, 0,
                    60, null);
            cursor = unencryptedDbAdapter.query("CAMPAIGNLIST", queryParam);
            if (cursor != null && cursor.moveToFirst()) {
                // The indexes follow the order of CampaignListContract.getColumns() passed as the
                // projection, so reordering those columns would shift which values are read here.
                do {
                    // column 1 holds the campaign id, column 2 its expiry time
                    encryptedDbAdapter.insert("CAMPAIGNLIST",
                            encryptedMapper.campaignListValues(cursor.getString(1), cursor.getLong(2)));
                } while (cursor.moveToNext());
            }
            Logger.logDefault(this.encryptedSdk.tag, 0, null,
                    () -> tag + " migrateCampaignListTable() : migration completed", 3, null);
        } catch (Throwable e) {
            // As with the repost table, the failure is logged through the encrypted instance and
            // not rethrown.
            this.encryptedSdk.tag.log(1, e, () -> tag + " migrateCampaignListTable() : ");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
