/*
 * Implements BankDao over the bank table, whose rows carry bankId, bankName and bankDesc strings.
 * Writes go through an insertion adapter and a shared DELETE statement, each wrapped in its own
 * transaction. replaceAll nests clear and insert in one outer transaction so the table is swapped
 * as a whole. search and count2 are blocking reads that map cursor rows or a single count.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import id.evdabex.aca.db.service.model.Bank;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BankDaoImpl implements BankDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bank> __insertionAdapterOfBank;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BankDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBank = new EntityInsertionAdapter<Bank>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE lets a row that conflicts with a stored one on a constraint overwrite it
        // instead of throwing.
        return "INSERT OR REPLACE INTO `bank` (`bankId`,`bankName`,`bankDesc`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Bank value) {
        if (value.getBankId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBankId());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBankName());
        }
        if (value.getBankDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBankDesc());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM bank";
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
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
  public List<Bank> search(final String keyword) {
    // The keyword is matched as given, with no wildcards added, so callers must include %
    // themselves. "abc" matches only a name or id equal to it (case-insensitively for ASCII under
    // SQLite LIKE), while "%abc%" matches any that contain it.
    final String _sql = "SELECT * FROM bank where bankName like ? or bankId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null keyword binds NULL to both slots; LIKE NULL is never true, so the result is an empty
    // list.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "bankId");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfBankDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "bankDesc");
      final List<Bank> _result = new ArrayList<Bank>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bank _item;
        final String _tmpBankId;
        if (_cursor.isNull(_cursorIndexOfBankId)) {
          _tmpBankId = null;
        } else {
          _tmpBankId = _cursor.getString(_cursorIndexOfBankId);
        }
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        final String _tmpBankDesc;
        if (_cursor.isNull(_cursorIndexOfBankDesc)) {
          _tmpBankDesc = null;
        } else {
          _tmpBankDesc = _cursor.getString(_cursorIndexOfBankDesc);
        }
        _item = new Bank(_tmpBankId,_tmpBankName,_tmpBankDesc);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup throws for a
      // missing column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void replaceAll(final List<Bank> bankList) {
    // clear and insert run inside this outer transaction, which their own transactions join, so if
    // insert throws, the rollback restores the cleared rows.
    __db.beginTransaction();
    try {
      BankDao.BankDaoHelper.replaceAll(BankDaoImpl.this, bankList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count2() {
    final String _sql = "SELECT count(*) FROM bank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row; the 0 branch only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final List<Bank> bank) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an exception partway through rolls back
      // the rows this call already wrote.
      __insertionAdapterOfBank.insert(bank);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
