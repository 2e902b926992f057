/*
 * Connects the app's Room database to SQLite. createOpenHelper supplies a version-31 delegate that
 * creates, drops and checks eleven tables and runs registered callbacks around those steps.
 * createInvalidationTracker names the same eleven tables so change notifications cover each of
 * them. clearAllTables deletes every row in one transaction and then compacts the file. Each DAO
 * getter builds its implementation once, passing this database to it, and returns that instance on
 * later calls.
 */
package id.evdabex.aca.db.service.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.AddressDao;
import app.db.dao.AddressDao2;
import app.db.dao.AddressDao2Impl;
import app.db.dao.AddressDaoImpl;
import app.db.dao.AwbTrackingDao;
import app.db.dao.AwbTrackingHistoryDaoImpl;
import app.db.dao.BankDao;
import app.db.dao.BankDaoImpl;
import app.db.dao.CancelReasonDao;
import app.db.dao.CancelReasonDaoImpl;
import app.db.dao.DeviceInfoDao;
import app.db.dao.DeviceInfoDaoImpl;
import app.db.dao.DistrictDao;
import app.db.dao.DistrictDaoImpl;
import app.db.dao.EcommerceDao;
import app.db.dao.EcommerceDaoImpl;
import app.db.dao.NotificationHistoryDao;
import app.db.dao.NotificationHistoryDaoImpl;
import app.db.dao.TncDao;
import app.db.dao.TncDaoImpl;
import app.db.dao.UserDao;
import app.db.dao.UserDaoImpl;
import app.db.dao.UserPreferenceDao;
import app.db.dao.UserPreferenceDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The Room implementation of EvdabexDb, written in the manner of Room's generated code. Version 31:
 * the tables are those the migrations in DbApplication leave (MIGRATION_30_31 last), plus the
 * DeviceInfo, DistrictDb, ECommerceConnects and UserPreference tables of the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EvdabexDb_Impl extends EvdabexDb {
  // Each DAO is cached in a volatile field so a reader outside the lock in its getter sees a fully
  // built instance; a field stays null until its getter first runs.
  private volatile AddressDao _addressDao;
  private volatile AwbTrackingDao _awbTrackingDao;
  private volatile BankDao _bankDao;
  private volatile CancelReasonDao _cancelReasonDao;
  private volatile DeviceInfoDao _deviceInfoDao;
  private volatile DistrictDao _districtDao;
  private volatile EcommerceDao _ecommerceDao;
  private volatile NotificationHistoryDao _notificationHistoryDao;
  private volatile TncDao _tncDao;
  private volatile UserDao _userDao;
  private volatile AddressDao2 _addressDao2;
  private volatile UserPreferenceDao _userPreferenceDao;

  // Called by RoomDatabase during setup to build the helper that opens the file; the delegate
  // below decides what happens on create, open, migrate and schema check.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate's version 31 is compared with the version stored in the file, and the identity
    // hash passed after it must equal the one inserted into room_master_table in createAllTables,
    // or RoomOpenHelper treats the schema as changed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(31) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The last three address columns are the only nullable ones in this table; the notNull
        // flags in onValidateSchema must match this DDL column for column, or opening fails
        // validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`id` TEXT NOT NULL, `address` TEXT NOT NULL, `alias` TEXT NOT NULL, `coordinate` TEXT NOT NULL, `isMainAddress` TEXT NOT NULL, `isOutOfCoverage` TEXT NOT NULL, `name` TEXT NOT NULL, `notes` TEXT NOT NULL, `phone` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `province` TEXT NOT NULL, `provinceCode` TEXT NOT NULL, `city` TEXT NOT NULL, `cityCode` TEXT NOT NULL, `district` TEXT NOT NULL, `districtCode` TEXT NOT NULL, `subdistrict` TEXT NOT NULL, `subdistrictCode` TEXT, `addressType` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out a new id above any used before; the DEFAULT 0
        // clauses let rows inserted without isEligible or isBusiness still satisfy NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phoneNo` TEXT NOT NULL, `authToken` TEXT NOT NULL, `ticketId` TEXT NOT NULL, `name` TEXT NOT NULL, `gender` TEXT, `email` TEXT, `address` TEXT, `birthday` TEXT, `userId` INTEGER, `referralCode` TEXT, `walletCode` TEXT, `isEligible` INTEGER NOT NULL DEFAULT 0, `isBusiness` INTEGER NOT NULL DEFAULT 0, `storeName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bank` (`bankId` TEXT NOT NULL, `bankName` TEXT NOT NULL, `bankDesc` TEXT NOT NULL, PRIMARY KEY(`bankId`))");
        // The id key is generated by SQLite, while the awb text is what callers look rows up by.
        db.execSQL("CREATE TABLE IF NOT EXISTS `awbTrackingHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `awb` TEXT NOT NULL)");
        // Being UNIQUE, this index rejects a second row with the same awb value, so each awb
        // appears at most once in the history.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_awbTrackingHistory_awb` ON `awbTrackingHistory` (`awb`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cancelReason` (`reasonCode` TEXT NOT NULL, `reasonDescId` TEXT NOT NULL, `reasonDescEn` TEXT NOT NULL, PRIMARY KEY(`reasonCode`))");
        // categoryName and imageUrls are NOT NULL but carry defaults, so an insert that leaves
        // them out still succeeds.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notificationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `type` TEXT NOT NULL, `eventId` TEXT NOT NULL, `additionalData` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `userId` TEXT NOT NULL, `createdDate` TEXT, `actionId` TEXT, `categoryName` TEXT NOT NULL DEFAULT '', `imageUrls` TEXT NOT NULL DEFAULT '')");
        // A plain index on createdDate; unlike the awb one it allows repeated dates.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_notificationHistory_createdDate` ON `notificationHistory` (`createdDate`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tncDb` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, `subCategory` TEXT NOT NULL, `language` TEXT NOT NULL, `tnc` TEXT NOT NULL, `title` TEXT NOT NULL, `info` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceInfo` (`deviceId` TEXT NOT NULL, `appVersionCode` TEXT NOT NULL, `pushToken` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`deviceId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DistrictDb` (`id` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `cityCode` TEXT NOT NULL, `cityName` TEXT NOT NULL, `provinceCode` TEXT NOT NULL, `provinceName` TEXT NOT NULL, `postalCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column of this table except the uuid key is nullable, which the validation entries
        // for it repeat with notNull false.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ECommerceConnects` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codeEcommerce` TEXT, `idEcommerce` TEXT, `nameEcommerce` TEXT, `isChecked` INTEGER, `icon` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserPreference` (`preferenceKey` TEXT NOT NULL, `preferenceValue` TEXT NOT NULL, PRIMARY KEY(`preferenceKey`))");
        // room_master_table holds one row keyed by a fixed id; INSERT OR REPLACE overwrites it, so
        // rerunning this leaves a single row with the current hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0380e31cf2a57785ad504c9dc7fdb7c')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops the same eleven tables that createAllTables makes; none has a foreign key, so the
        // order of the drops does not matter.
        db.execSQL("DROP TABLE IF EXISTS `address`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `bank`");
        db.execSQL("DROP TABLE IF EXISTS `awbTrackingHistory`");
        db.execSQL("DROP TABLE IF EXISTS `cancelReason`");
        db.execSQL("DROP TABLE IF EXISTS `notificationHistory`");
        db.execSQL("DROP TABLE IF EXISTS `tncDb`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceInfo`");
        db.execSQL("DROP TABLE IF EXISTS `DistrictDb`");
        db.execSQL("DROP TABLE IF EXISTS `ECommerceConnects`");
        db.execSQL("DROP TABLE IF EXISTS `UserPreference`");
        // mCallbacks is null when the database was built without callbacks, so each loop over it
        // is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are told after the drops, once the old data is gone.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables, so callbacks see the full
      // schema.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised and before callbacks run, so both
        // work against the open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are removed before migrations run so a migration can alter
        // tables without them firing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration here.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Tables are checked in the order they are created and the first mismatch is returned at
        // once; e.g. if address lacks subdistrictCode, the result names address and no later table
        // is read.
        RoomOpenHelper.ValidationResult _result;
        final HashMap<String, TableInfo.Column> _columnsaddress = new HashMap<String, TableInfo.Column>();
        // Arguments are name, SQL type, notNull, position in the primary key (1 for the single key
        // column, 0 otherwise) and default value; id is TEXT, NOT NULL and the key.
        _columnsaddress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("coordinate", new TableInfo.Column("coordinate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("isMainAddress", new TableInfo.Column("isMainAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("isOutOfCoverage", new TableInfo.Column("isOutOfCoverage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("provinceCode", new TableInfo.Column("provinceCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("cityCode", new TableInfo.Column("cityCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("districtCode", new TableInfo.Column("districtCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("subdistrict", new TableInfo.Column("subdistrict", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false here matches the DDL, where subdistrictCode, addressType and modifiedDate
        // have no NOT NULL.
        _columnsaddress.put("subdistrictCode", new TableInfo.Column("subdistrictCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("addressType", new TableInfo.Column("addressType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddress.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so the empty set must match an empty set read from the
        // file.
        _result = check(db, new TableInfo("address", _columnsaddress, new HashSet<TableInfo.ForeignKey>(0), null));
        if (!_result.isValid) {
          return _result;
        }
        final HashMap<String, TableInfo.Column> _columnsuser = new HashMap<String, TableInfo.Column>();
        // The AUTOINCREMENT key is expected as INTEGER, NOT NULL, at key position 1.
        _columnsuser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsuser.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsuser.put("authToken", new TableInfo.Column("authToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsuser.put("ticketId", new TableInfo.Column("ticketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsuser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsuser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsuser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsuser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsuser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsuser.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsuser.put("referralCode", new TableInfo.Column("referralCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsuser.put("walletCode", new TableInfo.Column("walletCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isEligible and isBusiness are expected NOT NULL like their DDL; their default is given
        // as null in these entries.
        _columnsuser.put("isEligible", new TableInfo.Column("isEligible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsuser.put("isBusiness", new TableInfo.Column("isBusiness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsuser.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _result = check(db, new TableInfo("user", _columnsuser, new HashSet<TableInfo.ForeignKey>(0), null));
        if (!_result.isValid) {
          return _result;
        }
        final HashMap<String, TableInfo.Column> _columnsbank = new HashMap<String, TableInfo.Column>();
        _columnsbank.put("bankId", new TableInfo.Column("bankId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsbank.put("bankName", new TableInfo.Column("bankName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsbank.put("bankDesc", new TableInfo.Column("bankDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _result = check(db, new TableInfo("bank", _columnsbank, new HashSet<TableInfo.ForeignKey>(0), null));
        if (!_result.isValid) {
          return _result;
        }
        final HashMap<String, TableInfo.Column> _columnsawbTrackingHistory = new HashMap<String, TableInfo.Column>();
        // The awb table is checked for its two columns; the null last argument of its TableInfo
        // leaves its unique index out of the comparison.
        _columnsawbTrackingHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsawbTrackingHistory.put("awb", new TableInfo.Column("awb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _result = check(db, new TableInfo("awbTrackingHistory", _columnsawbTrackingHistory, new HashSet<TableInfo.ForeignKey>(0), null));
        if (!_result.isValid) {
          return _result;
        }
        final HashMap<String, TableInfo.Column> _columnscancelReason = new HashMap<String, TableInfo.Column>();
        _columnscancelReason.put("reasonCode", new TableInfo.Column("reasonCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnscancelReason.put("reasonDescId", new TableInfo.Column("reasonDescId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnscancelReason.put("reasonDescEn", new TableInfo.Column("reasonDescEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _result = check(db, new TableInfo("cancelReason", _columnscancelReason, new HashSet<TableInfo.ForeignKey>(0), null));
        if (!_result.isValid) {
          return _result;
        }
        final HashMap<String, TableInfo.Column> _columnsnotificationHistory = new HashMap<String, TableInfo.Column>();
        // notificationHistory has twelve expected columns; createdDate and actionId are the
        // nullable ones, as in the DDL.
        _columnsnotificationHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotificationHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotificationHistory.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotificationHistory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotificationHistory.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotificationHistory.put("additionalData", new TableInfo.Column("additionalData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotificationHistory.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotificationHistory.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotificationHistory.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotificationHistory.put("actionId", new TableInfo.Column("actionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotificationHistory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotificationHistory.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _result = check(db, new TableInfo("notificationHistory", _columnsnotificationHistory, new HashSet<TableInfo.ForeignKey>(0), null));
        if (!_result.isValid) {
          return _result;
        }
        final HashMap<String, TableInfo.Column> _columnstncDb = new HashMap<String, TableInfo.Column>();
        // tncDb is keyed by TEXT id, and all eight of its columns are expected NOT NULL.
        _columnstncDb.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnstncDb.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnstncDb.put("subCategory", new TableInfo.Column("subCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnstncDb.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnstncDb.put("tnc", new TableInfo.Column("tnc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnstncDb.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnstncDb.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnstncDb.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _result = check(db, new TableInfo("tncDb", _columnstncDb, new HashSet<TableInfo.ForeignKey>(0), null));
        if (!_result.isValid) {
          return _result;
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceInfo = new HashMap<String, TableInfo.Column>();
        // DeviceInfo is keyed by deviceId; pushToken and userId are TEXT NOT NULL, matching
        // createAllTables.
        _columnsDeviceInfo.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("appVersionCode", new TableInfo.Column("appVersionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("pushToken", new TableInfo.Column("pushToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _result = check(db, new TableInfo("DeviceInfo", _columnsDeviceInfo, new HashSet<TableInfo.ForeignKey>(0), null));
        if (!_result.isValid) {
          return _result;
        }
        final HashMap<String, TableInfo.Column> _columnsDistrictDb = new HashMap<String, TableInfo.Column>();
        // DistrictDb's id is an INTEGER key without AUTOINCREMENT, so its values come from whoever
        // inserts the rows.
        _columnsDistrictDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictDb.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictDb.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictDb.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictDb.put("cityCode", new TableInfo.Column("cityCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictDb.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictDb.put("provinceCode", new TableInfo.Column("provinceCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictDb.put("provinceName", new TableInfo.Column("provinceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictDb.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _result = check(db, new TableInfo("DistrictDb", _columnsDistrictDb, new HashSet<TableInfo.ForeignKey>(0), null));
        if (!_result.isValid) {
          return _result;
        }
        final HashMap<String, TableInfo.Column> _columnsECommerceConnects = new HashMap<String, TableInfo.Column>();
        // uuid is the only NOT NULL column expected in ECommerceConnects; isChecked is a nullable
        // INTEGER.
        _columnsECommerceConnects.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsECommerceConnects.put("codeEcommerce", new TableInfo.Column("codeEcommerce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsECommerceConnects.put("idEcommerce", new TableInfo.Column("idEcommerce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsECommerceConnects.put("nameEcommerce", new TableInfo.Column("nameEcommerce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsECommerceConnects.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsECommerceConnects.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _result = check(db, new TableInfo("ECommerceConnects", _columnsECommerceConnects, new HashSet<TableInfo.ForeignKey>(0), null));
        if (!_result.isValid) {
          return _result;
        }
        final HashMap<String, TableInfo.Column> _columnsUserPreference = new HashMap<String, TableInfo.Column>();
        // UserPreference is a key-value table: preferenceKey is the key, so a key holds one value
        // at a time.
        _columnsUserPreference.put("preferenceKey", new TableInfo.Column("preferenceKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPreference.put("preferenceValue", new TableInfo.Column("preferenceValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _result = check(db, new TableInfo("UserPreference", _columnsUserPreference, new HashSet<TableInfo.ForeignKey>(0), null));
        if (!_result.isValid) {
          return _result;
        }
        // Reached only when all eleven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c0380e31cf2a57785ad504c9dc7fdb7c", "c0380e31cf2a57785ad504c9dc7fdb7c");
    // The file name comes from the DatabaseConfiguration, and the callback runs when the helper
    // first opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration builds the concrete helper, so the SQLite implementation
    // can be swapped without touching this class.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /** Compares a table as found in the file with the one the DAOs expect (columns; indices unchecked). */
  private static RoomOpenHelper.ValidationResult check(final SupportSQLiteDatabase db, final TableInfo expected) {
    // Reads the table's current columns from the database file and compares them with the expected
    // TableInfo.
    final TableInfo existing = TableInfo.read(db, expected.name);
    if (!expected.equals(existing)) {
      // The message gives the table name, the model package, and both shapes; e.g. a bank table
      // without bankDesc shows three expected columns against two found.
      return new RoomOpenHelper.ValidationResult(false, expected.name + "(id.evdabex.aca.db.service.model)."
          + "\n Expected:\n" + expected + "\n Found:\n" + existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change notifications only reach observers of the names listed here, so a new table needs its
    // name added here as well as in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "address", "user", "bank", "awbTrackingHistory", "cancelReason", "notificationHistory", "tncDb", "DeviceInfo", "DistrictDb", "ECommerceConnects", "UserPreference");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The deletes run in one transaction: if any fails, setTransactionSuccessful is skipped and
    // endTransaction rolls all of them back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `bank`");
      _db.execSQL("DELETE FROM `awbTrackingHistory`");
      _db.execSQL("DELETE FROM `cancelReason`");
      _db.execSQL("DELETE FROM `notificationHistory`");
      _db.execSQL("DELETE FROM `tncDb`");
      _db.execSQL("DELETE FROM `DeviceInfo`");
      _db.execSQL("DELETE FROM `DistrictDb`");
      _db.execSQL("DELETE FROM `ECommerceConnects`");
      _db.execSQL("DELETE FROM `UserPreference`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs even after a failure and writes the write-ahead log back into the main
      // file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the unlocked read returns the cached DAO, and only the first
  // callers take the lock; all getters lock on this database, so they also wait for one another.
  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO after the
        // first read.
        if(_addressDao == null) {
          _addressDao = new AddressDaoImpl(this);
        }
        return _addressDao;
      }
    }
  }

  // The AwbTrackingDao getter builds an AwbTrackingHistoryDaoImpl; the interface and class names
  // differ.
  @Override
  public AwbTrackingDao awbTrackingDao() {
    if (_awbTrackingDao != null) {
      return _awbTrackingDao;
    } else {
      synchronized(this) {
        if(_awbTrackingDao == null) {
          _awbTrackingDao = new AwbTrackingHistoryDaoImpl(this);
        }
        return _awbTrackingDao;
      }
    }
  }

  // Same locking pattern as addressDao; the BankDaoImpl receives this database to run its queries
  // on.
  @Override
  public BankDao bankDao() {
    if (_bankDao != null) {
      return _bankDao;
    } else {
      synchronized(this) {
        if(_bankDao == null) {
          _bankDao = new BankDaoImpl(this);
        }
        return _bankDao;
      }
    }
  }

  // Same locking pattern; one CancelReasonDaoImpl serves every caller.
  @Override
  public CancelReasonDao cancelReasonDao() {
    if (_cancelReasonDao != null) {
      return _cancelReasonDao;
    } else {
      synchronized(this) {
        if(_cancelReasonDao == null) {
          _cancelReasonDao = new CancelReasonDaoImpl(this);
        }
        return _cancelReasonDao;
      }
    }
  }

  // Same locking pattern; one DeviceInfoDaoImpl serves every caller.
  @Override
  public DeviceInfoDao deviceInfoDao() {
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDaoImpl(this);
        }
        return _deviceInfoDao;
      }
    }
  }

  // Same locking pattern; one DistrictDaoImpl serves every caller.
  @Override
  public DistrictDao districtDao() {
    if (_districtDao != null) {
      return _districtDao;
    } else {
      synchronized(this) {
        if(_districtDao == null) {
          _districtDao = new DistrictDaoImpl(this);
        }
        return _districtDao;
      }
    }
  }

  // Same locking pattern; one EcommerceDaoImpl serves every caller.
  @Override
  public EcommerceDao ecommerceDao() {
    if (_ecommerceDao != null) {
      return _ecommerceDao;
    } else {
      synchronized(this) {
        if(_ecommerceDao == null) {
          _ecommerceDao = new EcommerceDaoImpl(this);
        }
        return _ecommerceDao;
      }
    }
  }

  // Same locking pattern; one NotificationHistoryDaoImpl serves every caller.
  @Override
  public NotificationHistoryDao notificationHistoryDao() {
    if (_notificationHistoryDao != null) {
      return _notificationHistoryDao;
    } else {
      synchronized(this) {
        if(_notificationHistoryDao == null) {
          _notificationHistoryDao = new NotificationHistoryDaoImpl(this);
        }
        return _notificationHistoryDao;
      }
    }
  }

  // Same locking pattern; one TncDaoImpl serves every caller.
  @Override
  public TncDao tncDao() {
    if (_tncDao != null) {
      return _tncDao;
    } else {
      synchronized(this) {
        if(_tncDao == null) {
          _tncDao = new TncDaoImpl(this);
        }
        return _tncDao;
      }
    }
  }

  // Same locking pattern; one UserDaoImpl serves every caller.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  // AddressDao2 has its own field and implementation, so it is cached apart from the addressDao
  // instance.
  @Override
  public AddressDao2 addressDao2() {
    if (_addressDao2 != null) {
      return _addressDao2;
    } else {
      synchronized(this) {
        if(_addressDao2 == null) {
          _addressDao2 = new AddressDao2Impl(this);
        }
        return _addressDao2;
      }
    }
  }

  // Same locking pattern; one UserPreferenceDaoImpl serves every caller.
  @Override
  public UserPreferenceDao userPreferenceDao() {
    if (_userPreferenceDao != null) {
      return _userPreferenceDao;
    } else {
      synchronized(this) {
        if(_userPreferenceDao == null) {
          _userPreferenceDao = new UserPreferenceDaoImpl(this);
        }
        return _userPreferenceDao;
      }
    }
  }
}
