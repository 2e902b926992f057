/*
 * Keeps a user's notification history in SQLite through Room. The three list queries return flows
 * built by the shared query helper, while insert and deleteById write through prepared statements
 * built once in the constructor and reused through acquire and release. Each flow reruns its read
 * whenever Room reports a change to notificationHistory, so an insert or delete through this DAO
 * makes open list flows emit a fresh list. Writes are blocking, and each runs in its own
 * transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.evdabex.aca.db.service.model.NotificationHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the notificationHistory table (the schema of MIGRATION_27_28).
 */
@SuppressWarnings("unchecked")
public final class NotificationHistoryDaoImpl implements NotificationHistoryDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfInsert;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public NotificationHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // nullif passes NULL for an id of 0, so a notification never stored gets a key from the
    // database instead of id 0; under INSERT OR REPLACE, a row clashing on a key is replaced.
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notificationHistory` (`id`,`title`,`body`,`type`,`eventId`,`additionalData`,`isRead`,`userId`,`createdDate`,`actionId`,`categoryName`,`imageUrls`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM notificationHistory WHERE id = ?";
      }
    };
  }

  private static void bindString(androidx.sqlite.db.SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Arguments bind by position: Integer values go through bindLong, and everything else is cast to
   * String, so null binds SQL NULL and any other type fails with ClassCastException. For
   * getByFilter(u, "promo", 20, 40), the four arguments fill userId, categoryName, LIMIT 20 and
   * OFFSET 40, giving rows 41 to 60 of that user's promo notifications, newest first. A limit of
   * -1 leaves the row count unbounded in SQLite.
   */
  private Flow<List<NotificationHistory>> query(final String _sql, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof Integer) {
        _statement.bindLong(i + 1, (Integer) args[i]);
      } else {
        bindString(_statement, i + 1, (String) args[i]);
      }
    }
    // The statement is bound once, before the flow starts, and the same bound statement is reused
    // on each rerun; false means the read runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"notificationHistory"}, new Callable<List<NotificationHistory>>() {
      @Override
      public List<NotificationHistory> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _eventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _additionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
          final int _isRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _createdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _actionId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionId");
          final int _categoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _imageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final List<NotificationHistory> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // isRead is stored as an integer and read as true for any non-zero value. Only
            // createdDate and actionId are null-checked, and the id is set afterwards through
            // setId.
            final NotificationHistory _item = new NotificationHistory(_cursor.getString(_title),
                _cursor.getString(_body), _cursor.getString(_type), _cursor.getString(_eventId),
                _cursor.getString(_additionalData), _cursor.getInt(_isRead) != 0, _cursor.getString(_userId),
                _cursor.isNull(_createdDate) ? null : _cursor.getString(_createdDate),
                _cursor.isNull(_actionId) ? null : _cursor.getString(_actionId),
                _cursor.getString(_categoryName), _cursor.getString(_imageUrls));
            _item.setId(_cursor.getInt(_id));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage collected, because every
      // emission of the flow reads through it; releasing it inside call would break the next
      // rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getAll(final String userId, final int limit, final int offset) {
    return query("SELECT * FROM notificationHistory WHERE userId = ? ORDER BY createdDate DESC LIMIT ? OFFSET ?",
        userId, limit, offset);
  }

  @Override
  public Flow getByFilter(final String userId, final String filter, final int limit, final int offset) {
    return query("SELECT * FROM notificationHistory WHERE userId = ? AND categoryName = ? ORDER BY createdDate DESC LIMIT ? OFFSET ?",
        userId, filter, limit, offset);
  }

  /**
   * Runs the same SQL as getAll.
   */
  @Override
  public Flow getWithoutFilter(final String userId, final int limit, final int offset) {
    return query("SELECT * FROM notificationHistory WHERE userId = ? ORDER BY createdDate DESC LIMIT ? OFFSET ?",
        userId, limit, offset);
  }

  /**
   * categoryName comes from the category argument, not from the notification, so the stored
   * category is whatever the caller passes.
   */
  @Override
  public void insert(final NotificationHistory value, final String category) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    _stmt.bindLong(1, value.getId());
    bindString(_stmt, 2, value.getTitle());
    bindString(_stmt, 3, value.getBody());
    bindString(_stmt, 4, value.getType());
    bindString(_stmt, 5, value.getEventId());
    bindString(_stmt, 6, value.getAdditionalData());
    _stmt.bindLong(7, value.isRead() ? 1 : 0);
    bindString(_stmt, 8, value.getUserId());
    bindString(_stmt, 9, value.getCreatedDate());
    bindString(_stmt, 10, value.getActionId());
    bindString(_stmt, 11, category);
    bindString(_stmt, 12, value.getImageUrls());
    // The outer finally gives the shared statement back for reuse even when the transaction fails;
    // the inner transaction commits only if executeInsert returned.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeInsert();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfInsert.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // An id with no matching row deletes nothing and does not throw.
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }
}
