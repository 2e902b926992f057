/*
 * Declares the storage contract for in-app campaign and stats rows: reading config and the
 * encryption key, querying, updating, inserting and deleting entries, plus batch reads and
 * maintenance, with all behavior left to implementations.
 */
package inapp.migration;

import model.CampaignEntity;
import model.StatsEntity;
import model.StatsMeta;

import sdk.SdkStatus;

import security.EncryptionKey;

import status.CampaignStatus;

import com.moengage.core.exceptions.InvalidEncryptionKeyException;

import java.util.List;

import org.json.JSONException;

/**
 * Local storage operations for in-app campaigns and stats.
 */
public interface MigrationDao {

    SdkStatus readConfig() throws JSONException;

    /**
     * Declares both a key exception and a JSON exception, so callers must handle either failure
     * when fetching the key.
     */
    EncryptionKey getEncryptionKey() throws InvalidEncryptionKeyException, JSONException;

    List getAllV3Entries();

    CampaignEntity getV3Entity(String campaignId);

    int updateCampaignStatus(CampaignStatus status, String campaignId);

    void markSynced(long syncTime);

    List getAllStatsEntries();

    int updateStats(StatsEntity entry);

    long insertStats(StatsEntity entry);

    void deleteExpired(long inappExpiryTime);

    int count();

    boolean isEmpty();

    void clearAll();

    List getAllStats();

    void deleteV3ById(long id);
    void deleteStatsById(long id);

    List getPendingRecords();

    long getFirstTimestamp();
    long getLastTimestamp();

    List getAllRecords();
    void deleteById(long id);
    /**
     * Takes a raw List, so the id element type is not checked at compile time.
     */
    void deleteBatch(List ids);
    void vacuum();

    long getLastRowId();
    StatsMeta getStatsMeta();

    List getBatch(int limit);

}
