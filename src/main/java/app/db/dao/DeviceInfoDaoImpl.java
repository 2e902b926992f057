/*
 * Writes device records into the DeviceInfo table, each holding a device id, app version code,
 * push token and user id as nullable strings. insert adds one record and clear removes them all,
 * each in its own transaction, with the delete run through a shared statement acquired and
 * released around it. An update adapter keyed by deviceId is also built.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import id.evdabex.aca.db.service.model.DeviceInfo;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DeviceInfoDaoImpl implements DeviceInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceInfo> __insertionAdapterOfDeviceInfo;

  private final EntityDeletionOrUpdateAdapter<DeviceInfo> __updateAdapterOfDeviceInfo;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DeviceInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceInfo = new EntityInsertionAdapter<DeviceInfo>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT, unlike OR REPLACE, makes an insert that breaks a constraint throw. The
        // transaction then ends without success and nothing is written, so a conflicting stored
        // record is left as it was.
        return "INSERT OR ABORT INTO `DeviceInfo` (`deviceId`,`appVersionCode`,`pushToken`,`userId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getAppVersionCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppVersionCode());
        }
        if (value.getPushToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPushToken());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfDeviceInfo = new EntityDeletionOrUpdateAdapter<DeviceInfo>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `DeviceInfo` SET `deviceId` = ?,`appVersionCode` = ?,`pushToken` = ?,`userId` = ? WHERE `deviceId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getAppVersionCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppVersionCode());
        }
        if (value.getPushToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPushToken());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        // deviceId is bound twice, once as the new value and once in WHERE, so the row is located
        // by the entity's current deviceId. A null deviceId matches no row, because deviceId =
        // NULL is never true.
        if (value.getDeviceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Table names are case-insensitive in SQLite, so deviceinfo names the same DeviceInfo
        // table the adapters write.
        return "DELETE FROM deviceinfo";
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final DeviceInfo deviceInfo) {
    // This is a blocking call; Room checks that it is not made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceInfo.insert(deviceInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to its pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }
}
