package inapp.migration;

import model.CampaignEntity;
import model.StatsEntity;

import logging.Logger;

import sdk.SdkInstance;

import android.content.Context;
import android.database.Cursor;

import contract.ClaimDateFilter;
import contract.ComponentHolder;

import db.DbAdapter;

import query.QueryParams;

/**
 * Copies in-app campaign and stats rows from the <b>un-encrypted</b> database
 * into the <b>encrypted</b> database.
 */
public final class DatabaseMigrationHelper {

    /**
     * SDK instance of the encrypted storage; its logger is used here.
     */
    private final SdkInstance encryptedSdkInstance;

    /**
     * DB adapter of the non-encrypted database.
     */
    private final DbAdapter unencryptedDbAdapter;

    /**
     * DB adapter of the encrypted database.
     */
    private final DbAdapter encryptedDbAdapter;

    /**
     * Mapper bound to the non-encrypted SDK instance.
     */
    private final InAppDataMapper unencryptedMigrator;

    /**
     * Mapper bound to the encrypted SDK instance.
     */
    private final InAppDataMapper encryptedMigrator;

    /**
     * Log tag.
     */
    private final String tag = "InApp_7.1.4_DatabaseMigrationHelper";

    /**
     * @param context                  context
     * @param unencryptedSdkInstance   SDK instance for un-encrypted DB
     * @param encryptedSdkInstance     SDK instance for encrypted DB
     * @param unencryptedDbAdapter     adapter to read from the un-encrypted DB
     * @param encryptedDbAdapter       adapter to write to the encrypted DB
     */
    public DatabaseMigrationHelper(Context context, SdkInstance unencryptedSdkInstance,
                                   SdkInstance encryptedSdkInstance,
                                   DbAdapter unencryptedDbAdapter,
                                   DbAdapter encryptedDbAdapter) {
        this.encryptedSdkInstance = encryptedSdkInstance;
        this.unencryptedDbAdapter = unencryptedDbAdapter;
        this.encryptedDbAdapter = encryptedDbAdapter;
        // Two mappers over the same context: rows are decoded with the un-encrypted instance's
        // mapper and re-encoded with the encrypted one's, so each value is converted to the target
        // storage's form.
        unencryptedMigrator = new InAppDataMapper(context, unencryptedSdkInstance);
        encryptedMigrator = new InAppDataMapper(context, encryptedSdkInstance);
    }

    /**
     * Execute end-to-end migration:
     * <ol>
     *   <li>Table INAPP_V3 (campaign table)</li>
     *   <li>Table INAPP_STATS</li>
     * </ol>
     */
    public void migrate() {
        // Campaigns are copied before stats. Each table has its own try block, so a failure while
        // copying campaigns is only logged and the stats copy still runs.
        migrateInAppV3Table();
        migrateInAppStatsTable();
    }

    // -------- Private helpers --------

    /**
     * Copy all campaign rows from the un-encrypted DB to the encrypted DB.
     */
    private void migrateInAppV3Table() {
        Cursor cursor = null;
        try {
            Logger.log$default(encryptedSdkInstance.logger, 0, null, () -> tag + " migrateInAppV3Table() : will migrate data", 3, null);
            // A null cursor or an empty table fails the check below, so nothing is inserted and
            // only the start and completion logs appear.
            cursor = unencryptedDbAdapter.query("INAPP_V3", new QueryParams(ComponentHolder.getProjection(), null, null, null, null, 0, 60, null));
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Read from un-encrypted, write to encrypted
                    CampaignEntity campaign = unencryptedMigrator.readCampaign(cursor);
                    // Rows are inserted one at a time. If a read or insert throws, the rows
                    // already inserted stay in the encrypted table, and the rest are skipped.
                    encryptedDbAdapter.insert("INAPP_V3", encryptedMigrator.campaignToValues(campaign));
                } while (cursor.moveToNext());
            }
            Logger.log$default(encryptedSdkInstance.logger, 0, null, () -> tag + " migrateInAppV3Table() : migration completed", 3, null);
        } catch (Throwable t) {
            // Any Throwable is caught and logged, so migrate() never throws to its caller.
            encryptedSdkInstance.logger.log(1, t, () -> tag + " migrateInAppV3Table() : ");
        } finally {
            // The cursor is closed on every path, including after a failure part-way through the
            // loop.
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Copy all stats rows from the un-encrypted DB to the encrypted DB.
     */
    private void migrateInAppStatsTable() {
        Cursor cursor = null;
        try {
            Logger.log$default(encryptedSdkInstance.logger, 0, null, () -> tag + " migrateInAppStatsTable() : will migrate data", 3, null);
            // This uses the same query shape as the campaign copy, with the stats projection
            // instead.
            cursor = unencryptedDbAdapter.query("INAPP_STATS", new QueryParams(ClaimDateFilter.getProjection(), null, null, null, null, 0, 60, null));
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    StatsEntity stats = unencryptedMigrator.readStat(cursor);
                    // Each stats row goes through the same decode and re-encode step as the
                    // campaigns.
                    encryptedDbAdapter.insert("INAPP_STATS", encryptedMigrator.statToValues(stats));
                } while (cursor.moveToNext());
            }
            Logger.log$default(encryptedSdkInstance.logger, 0, null, () -> tag + " migrateInAppStatsTable() : migration completed", 3, null);
        } catch (Throwable t) {
            encryptedSdkInstance.logger.log(1, t, () -> tag + " migrateInAppStatsTable() : ");
        } finally {
            if (cursor != null) cursor.close();
        }
    }
}
