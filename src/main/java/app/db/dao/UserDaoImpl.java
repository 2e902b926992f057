/*
 * Stores the signed-in user's row with Room. The constructor prepares three write statements
 * against the given database: an upsert, a delete by id and a delete of all rows. getUser and
 * observeUser run the same first-row query and pass the row to readUser. Each write runs in its
 * own transaction, so a failed write rolls back and leaves the table as it was. The insert binder
 * and readUser list the same fifteen columns, and both must match the table.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.evdabex.aca.db.service.model.User;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the user table (the schema of MIGRATION_30_31).
 */
@SuppressWarnings("unchecked")
public final class UserDaoImpl implements UserDao {
  /**
   * The one database every statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on the key (or another unique column) is replaced
    // instead of rejected, so saving the user again overwrites the stored row.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL. If id is an auto-assigned integer key, SQLite
        // then picks a new id, so a fresh User with id 0 gets a new row.
        return "INSERT OR REPLACE INTO `user` (`id`,`phoneNo`,`authToken`,`ticketId`,`name`,`gender`,`email`,`address`,`birthday`,`userId`,`referralCode`,`walletCode`,`isEligible`,`isBusiness`,`storeName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind indices follow the column list above: 1 is id and 15 is storeName. A reordered column
      // needs both places changed.
      @Override
      protected void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getPhoneNo());
        bindString(stmt, 3, value.getAuthToken());
        bindString(stmt, 4, value.getTicketId());
        bindString(stmt, 5, value.getName());
        bindString(stmt, 6, value.getGender());
        bindString(stmt, 7, value.getEmail());
        bindString(stmt, 8, value.getAddress());
        bindString(stmt, 9, value.getBirthday());
        // userId is boxed and may be null. Unboxing a null in bindLong would throw, so null is
        // written as SQL NULL instead.
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUserId());
        }
        bindString(stmt, 11, value.getReferralCode());
        bindString(stmt, 12, value.getWalletCode());
        // Booleans are stored as 1 or 0. readUser reads any non-zero value back as true.
        stmt.bindLong(13, value.isEligible() ? 1 : 0);
        stmt.bindLong(14, value.isBusiness() ? 1 : 0);
        bindString(stmt, 15, value.getStoreName());
      }
    };
    // Deletes by id only and ignores the User's other fields. An id with no row deletes nothing.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The statement is compiled once and reused. deleteAll borrows it with acquire and hands it
    // back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user";
      }
    };
  }

  /**
   * The platform statement rejects a null string, so a null value is bound with bindNull instead.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static String readString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * Looks up columns by name, so the SELECT's column order does not matter. A missing column makes
   * getColumnIndexOrThrow throw IllegalArgumentException. The cursor must already sit on a row.
   */
  private static User readUser(Cursor _cursor) {
    final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _phoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
    final int _authToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
    final int _ticketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
    final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _gender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _email = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _address = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _birthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
    final int _userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _referralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
    final int _walletCode = CursorUtil.getColumnIndexOrThrow(_cursor, "walletCode");
    final int _isEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligible");
    final int _isBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "isBusiness");
    final int _storeName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
    // Arguments follow User's constructor order. A nullable column comes back as null, not as 0 or
    // an empty string.
    return new User(_cursor.getInt(_id), readString(_cursor, _phoneNo), readString(_cursor, _authToken),
        readString(_cursor, _ticketId), readString(_cursor, _name), readString(_cursor, _gender),
        readString(_cursor, _email), readString(_cursor, _address), readString(_cursor, _birthday),
        _cursor.isNull(_userId) ? null : _cursor.getInt(_userId), readString(_cursor, _referralCode),
        readString(_cursor, _walletCode), _cursor.getInt(_isEligible) != 0, _cursor.getInt(_isBusiness) != 0,
        readString(_cursor, _storeName));
  }

  /**
   * Blocking read that returns null on an empty table. The query has no ORDER BY, so if several
   * rows exist, SQLite decides which one comes back.
   */
  @Override
  public User getUser() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user LIMIT 1", 0);
    // Throws if called from inside a suspending Room transaction's coroutine context, where this
    // blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readUser(_cursor) : null;
    } finally {
      // Closed in finally, so the cursor and the pooled query are returned even when readUser
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the current user, or null, then emits again each time the user table is written, for
   * example after insert or deleteAll.
   */
  @Override
  public Flow<User> observeUser() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user LIMIT 1", 0);
    // false means the query does not run in a transaction. The table-name array lists the tables
    // Room watches to decide when to re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user"}, new Callable<User>() {
      @Override
      public User call() {
        // The same statement is run again on each change, so it is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readUser(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, because the flow
      // may query again at any time while it is being collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final User user) {
    __db.assertNotSuspendingTransaction();
    // If setTransactionSuccessful is not reached, endTransaction rolls back, so a failed insert
    // leaves the previous row in place.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. The number of rows deleted that it returns is
      // discarded.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // goes back even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
