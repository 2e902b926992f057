/*
 * Converts in-app campaign and stats records to and from database rows. Write methods build
 * ContentValues keyed by column name and pass the campaign meta and the stats payload through
 * StorageUtils.encryptIfNeeded. Read methods take values from a Cursor by fixed column position,
 * pass the same fields through decryptIfNeeded, and rebuild JSON with JsonConverter or JSONObject.
 * The context and SdkInstance given at construction go to every encrypt and decrypt call.
 */
package inapp.migration;

import entity.CampaignEntity;

import entity.StatEntry;

import campaign.CampaignState;

import converter.JsonConverter;

import sdk.SdkInstance;

import app.storage.StorageUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.util2.n_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppDataMapper {
  private final Context context;

  private final SdkInstance sdkInstance;

  public InAppDataMapper(Context context, SdkInstance sdkInstance) {
    this.context = context;
    this.sdkInstance = sdkInstance;
  }

  /**
   * An id of -1L marks an entity without a row id, and in that case _id is left out. The state is
   * stored as JSON text, and a JSONException from JsonConverter propagates to the caller.
   */
  public final ContentValues campaignToValues(CampaignEntity entity) throws JSONException {
    ContentValues values = new ContentValues();
    if (entity.getId() != -1L) {
      values.put("_id", entity.getId());
    }
    values.put("campaign_id", entity.getCampaignId());
    values.put("type", entity.getType());
    values.put("status", entity.getStatus());
    values.put("state", (new JsonConverter()).toJson(entity.getState()).toString());
    values.put("priority", entity.getPriority());
    values.put("last_updated_time", entity.getLastUpdatedTime());
    values.put("template_type", entity.getTemplateType());
    values.put("deletion_time", entity.getDeletionTime());
    values.put("last_received_time", entity.getLastReceivedTime());
    // Writing passes the meta through encryptIfNeeded, while readCampaign passes it through
    // decryptIfNeeded.
    values.put("campaign_meta", StorageUtils.encryptIfNeeded(this.context, this.sdkInstance, entity.getCampaignMeta()));
    return values;
  }

  /**
   * Collects column 0 of every row in cursor order. The LinkedHashSet drops repeated ids and keeps
   * first-seen order, and a null or empty cursor yields an empty set.
   */
  public final Set<String> readIds(Cursor cursor) {
    Set<String> ids = new LinkedHashSet<String>();
    if (cursor != null && cursor.moveToFirst())
      do {
        String str = cursor.getString(0);
        ids.add(str);
      } while (cursor.moveToNext());
    return ids;
  }

  /**
   * Holds only the state column, so an update with these values leaves the other columns
   * unchanged.
   */
  public final ContentValues stateToValues(CampaignState state) throws JSONException {
    ContentValues values = new ContentValues();
    values.put("state", (new JsonConverter()).toJson(state).toString());
    return values;
  }

  public final ContentValues statusToValues(String status) {
    ContentValues contentvalues = new ContentValues();
    contentvalues.put("status", status);
    return contentvalues;
  }

  /**
   * Reads one entity per row through readCampaign, starting from the first row. For a null or
   * empty cursor it returns n_2.j() instead. The cursor is left open for the caller.
   */
  public final List<CampaignEntity> readCampaigns(Cursor cursor) throws JSONException {
    if (cursor != null && cursor.moveToFirst()) {
      List<CampaignEntity> arraylist = new ArrayList<CampaignEntity>();
      do {
        arraylist.add(readCampaign(cursor));
      } while (cursor.moveToNext());
      return arraylist;
    }
    return n_2.j();
  }

  /**
   * Expects columns in this order: 0 _id, 1 campaign_id, 2 type, 3 status, 4 state, 5 priority, 6
   * last_updated_time, 7 template_type, 8 deletion_time, 9 last_received_time, 10 campaign_meta.
   * This matches the order in which campaignToValues puts them after _id.
   */
  public final CampaignEntity readCampaign(Cursor cursor) throws JSONException {
    long id = cursor.getLong(0);
    String campaignId = cursor.getString(1);
    String type = cursor.getString(2);
    String status = cursor.getString(3);
    String str2 = cursor.getString(7);
    String templateType = (str2 == null) ? "" : str2;
    // State text that is not a JSON object makes new JSONObject throw a JSONException out of this
    // method.
    CampaignState state = (new JsonConverter()).fromJson(new JSONObject(cursor.getString(4)));
    long priority = cursor.getLong(5);
    long lastUpdatedTime = cursor.getLong(6);
    long deletionTime = cursor.getLong(8);
    long lastReceivedTime = cursor.getLong(9);
    String campaignMeta = StorageUtils.decryptIfNeeded(this.context, this.sdkInstance, cursor.getString(10));
    return new CampaignEntity(id, campaignId, type, status, templateType, state, priority, lastUpdatedTime, deletionTime, lastReceivedTime, campaignMeta);
  }

  /**
   * Reads columns 0 to 3 as _id, timestamp, request_id and payload, the order in which
   * statToValues writes them. The payload is decrypted before it is parsed as a JSON object.
   */
  public final StatEntry readStat(Cursor cursor) throws JSONException {
    long id = cursor.getLong(0);
    long timestamp = cursor.getLong(1);
    String requestId = cursor.getString(2);
    String str = cursor.getString(3);
    String payload = StorageUtils.decryptIfNeeded(this.context, this.sdkInstance, str);
    return new StatEntry(id, timestamp, requestId, new JSONObject(payload));
  }

  public final ContentValues statToValues(StatEntry stat) {
    ContentValues values = new ContentValues();
    if (stat.id != -1L)
      values.put("_id", stat.id);
    values.put("timestamp", stat.timestamp);
    values.put("request_id", stat.requestId);
    values.put("payload", StorageUtils.encryptIfNeeded(this.context, this.sdkInstance, stat.statsJson.toString()));
    return values;
  }
}
