/*
 * Stores string preferences in Room, keyed by preferenceKey. getByKey reads one row, insert
 * upserts a row, and delete removes a row by its key. Each write runs in its own transaction. Both
 * columns go through bindString, which rejects null, so callers must pass a non-null key and
 * value.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.evdabex.aca.db.service.model.UserPreference;

/**
 * Room DAO for the UserPreference table; inserting an existing key replaces its value.
 */
@SuppressWarnings("unchecked")
public final class UserPreferenceDaoImpl implements UserPreferenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserPreference> __insertionAdapterOfUserPreference;

  private final EntityDeletionOrUpdateAdapter<UserPreference> __deletionAdapterOfUserPreference;

  public UserPreferenceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPreference = new EntityInsertionAdapter<UserPreference>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UserPreference` (`preferenceKey`,`preferenceValue`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserPreference value) {
        // A null key or value throws here, inside the transaction, and the insert then rolls back.
        stmt.bindString(1, value.getPreferenceKey());
        stmt.bindString(2, value.getPreferenceValue());
      }
    };
    this.__deletionAdapterOfUserPreference = new EntityDeletionOrUpdateAdapter<UserPreference>(__db) {
      @Override
      protected String createQuery() {
        // Only the key is bound and the value is ignored, so any UserPreference carrying that key
        // removes the row.
        return "DELETE FROM `UserPreference` WHERE `preferenceKey` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserPreference value) {
        stmt.bindString(1, value.getPreferenceKey());
      }
    };
  }

  @Override
  public UserPreference getByKey(final String preferenceKey) {
    // The query takes one argument, and LIMIT 1 stops at the first matching row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserPreference WHERE preferenceKey = ? LIMIT 1", 1);
    _statement.bindString(1, preferenceKey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null when no row has this key.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      return new UserPreference(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "preferenceKey")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "preferenceValue")));
    } finally {
      _cursor.close();
      // Released in finally, so the pooled query goes back even if reading the row throws.
      _statement.release();
    }
  }

  @Override
  public void insert(final UserPreference userPreference) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // endTransaction below rolls back unless setTransactionSuccessful was reached.
      __insertionAdapterOfUserPreference.insert(userPreference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserPreference userPreference) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserPreference.handle(userPreference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
