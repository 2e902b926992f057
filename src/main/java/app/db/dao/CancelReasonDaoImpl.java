/*
 * Implements CancelReasonDao on the cancelReason table, whose rows hold a reasonCode and two
 * description strings. An insertion adapter and a shared DELETE statement each run in their own
 * transaction. replaceAll wraps the interface's clear-then-insert body in one outer transaction.
 * getAll reads every row with no ORDER BY, so row order is whatever SQLite returns.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import id.evdabex.aca.db.service.model.CancelReason;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CancelReasonDaoImpl implements CancelReasonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CancelReason> __insertionAdapterOfCancelReason;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CancelReasonDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCancelReason = new EntityInsertionAdapter<CancelReason>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites a stored row that conflicts on a constraint, so reloading the same
        // reasons does not throw.
        return "INSERT OR REPLACE INTO `cancelReason` (`reasonCode`,`reasonDescId`,`reasonDescEn`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CancelReason value) {
        if (value.getReasonCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReasonCode());
        }
        if (value.getReasonDescId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReasonDescId());
        }
        if (value.getReasonDescEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReasonDescEn());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM cancelReason";
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<CancelReason> cancelReasons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn inside this transaction, and one failure rolls
      // back the whole list.
      __insertionAdapterOfCancelReason.insert(cancelReasons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<CancelReason> cancelReasons) {
    // The outer transaction makes clear plus insert atomic: if insert fails, the rollback restores
    // the rows clear removed, and a null list fails before anything is deleted.
    __db.beginTransaction();
    try {
      CancelReasonDao.CancelReasonDaoHelper.replaceAll(CancelReasonDaoImpl.this, cancelReasons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to its pool even when executing or committing throws.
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

  @Override
  public List<CancelReason> getAll() {
    final String _sql = "SELECT * FROM cancelReason";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReasonCode = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonCode");
      final int _cursorIndexOfReasonDescId = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonDescId");
      final int _cursorIndexOfReasonDescEn = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonDescEn");
      // The list is sized from the cursor's count; an empty table yields an empty list, never
      // null.
      final List<CancelReason> _result = new ArrayList<CancelReason>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CancelReason _item;
        final String _tmpReasonCode;
        // Null columns stay null rather than becoming empty strings, so CancelReason fields may be
        // null.
        if (_cursor.isNull(_cursorIndexOfReasonCode)) {
          _tmpReasonCode = null;
        } else {
          _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
        }
        final String _tmpReasonDescId;
        if (_cursor.isNull(_cursorIndexOfReasonDescId)) {
          _tmpReasonDescId = null;
        } else {
          _tmpReasonDescId = _cursor.getString(_cursorIndexOfReasonDescId);
        }
        final String _tmpReasonDescEn;
        if (_cursor.isNull(_cursorIndexOfReasonDescEn)) {
          _tmpReasonDescEn = null;
        } else {
          _tmpReasonDescEn = _cursor.getString(_cursorIndexOfReasonDescEn);
        }
        _item = new CancelReason(_tmpReasonCode,_tmpReasonDescId,_tmpReasonDescEn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if getColumnIndexOrThrow throws because a
      // column is missing from the result.
      _cursor.close();
      _statement.release();
    }
  }
}
