/*
 * Stores and reads tracking-history rows, each an awb string with an integer id, in the
 * awbTrackingHistory table through Room. The constructor prepares adapters and shared statements
 * that are all bound to the same database. Each write runs in its own transaction, with shared
 * statements acquired before it and released after it. Reads come back as a Flow that re-queries
 * whenever the table changes, and deleteOldestAwb trims the table down to the newest rows by id.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import id.evdabex.aca.db.service.model.AwbTrackingHistory;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AwbTrackingHistoryDaoImpl implements AwbTrackingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AwbTrackingHistory> __insertionAdapterOfAwbTrackingHistory;

  private final EntityDeletionOrUpdateAdapter<AwbTrackingHistory> __deletionAdapterOfAwbTrackingHistory;

  private final EntityDeletionOrUpdateAdapter<AwbTrackingHistory> __updateAdapterOfAwbTrackingHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAwbNumber;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestAwb;

  public AwbTrackingHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAwbTrackingHistory = new EntityInsertionAdapter<AwbTrackingHistory>(__db) {
      @Override
      protected String createQuery() {
        // nullif maps an id of 0 to NULL, so an entity with id 0 is inserted with no explicit id,
        // while an entity with id 7 is inserted as 7. OR REPLACE makes a row that conflicts on a
        // constraint overwrite the stored one instead of failing.
        return "INSERT OR REPLACE INTO `awbTrackingHistory` (`awb`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AwbTrackingHistory value) {
        if (value.getAwb() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAwb());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfAwbTrackingHistory = new EntityDeletionOrUpdateAdapter<AwbTrackingHistory>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `awbTrackingHistory` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AwbTrackingHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAwbTrackingHistory = new EntityDeletionOrUpdateAdapter<AwbTrackingHistory>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `awbTrackingHistory` SET `awb` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AwbTrackingHistory value) {
        if (value.getAwb() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAwb());
        }
        stmt.bindLong(2, value.getId());
        // The id fills both SET and WHERE, so an update finds its row by the entity's own id and
        // writes the same id back.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByAwbNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM awbTrackingHistory WHERE awb = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AwbTrackingHistory";
      }
    };
    this.__preparedStmtOfDeleteOldestAwb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM awbTrackingHistory WHERE id NOT IN (SELECT id FROM awbTrackingHistory order by id desc limit ?)";
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByAwbNumber(final String awb) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it returns to its pool even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAwbNumber.acquire();
    int _argIndex = 1;
    // A null awb binds NULL, and since awb = NULL is never true in SQL, that call deletes no rows.
    if (awb == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, awb);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByAwbNumber.release(_stmt);
    }
  }

  @Override
  public void insert(final AwbTrackingHistory awb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwbTrackingHistory.insert(awb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<AwbTrackingHistory>> getAwbListFlow(final int limit) {
    final String _sql = "SELECT * FROM awbTrackingHistory order by id desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The flow reruns the callable each time a write invalidates awbTrackingHistory, so collectors
    // get a fresh list after every insert or delete. The bound statement is reused by every run
    // and released only when the callable is finalized.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"awbTrackingHistory"}, new Callable<List<AwbTrackingHistory>>() {
      @Override
      public List<AwbTrackingHistory> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAwb = CursorUtil.getColumnIndexOrThrow(_cursor, "awb");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AwbTrackingHistory> _result = new ArrayList<AwbTrackingHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AwbTrackingHistory _item;
            final String _tmpAwb;
            if (_cursor.isNull(_cursorIndexOfAwb)) {
              _tmpAwb = null;
            } else {
              _tmpAwb = _cursor.getString(_cursorIndexOfAwb);
            }
            _item = new AwbTrackingHistory(_tmpAwb);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void update(final AwbTrackingHistory awb) {
    __db.beginTransaction();
    try {
      // The interface's default update runs inside this transaction, so the DAO calls it makes
      // commit together, or roll back together if it throws.
      AwbTrackingDao.AwbTrackingDefaults.update(AwbTrackingHistoryDaoImpl.this, awb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldestAwb(final int limit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestAwb.acquire();
    int _argIndex = 1;
    // Keeps the newest limit rows by descending id and deletes the rest: with ids 1 to 10 and
    // limit 3, ids 10, 9 and 8 stay and 1 to 7 go. A limit of 0 empties the table, and a negative
    // limit means no limit in SQLite, so nothing is deleted.
    _stmt.bindLong(_argIndex, limit);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldestAwb.release(_stmt);
    }
  }
}
