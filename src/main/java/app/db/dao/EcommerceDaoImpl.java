/*
 * Stores and reads ECommerceConnects rows through Room. An insertion adapter built once in the
 * constructor writes rows with INSERT OR REPLACE, and the two queries share read to turn cursor
 * rows into objects. Both reads are blocking and close their cursor and release their statement in
 * finally. getConnectsByCode keeps only the first mapped row.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.evdabex.aca.db.service.model.Ecommerce;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the ECommerceConnects table; uuid is the generated key.
 */
@SuppressWarnings("unchecked")
public final class EcommerceDaoImpl implements EcommerceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Ecommerce.ECommerceConnects> __insertionAdapterOfECommerceConnects;

  public EcommerceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfECommerceConnects = new EntityInsertionAdapter<Ecommerce.ECommerceConnects>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a uuid of 0 into NULL, so an object not yet stored gets a fresh key; a
        // non-zero uuid matching an existing row makes REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `ECommerceConnects` (`uuid`,`codeEcommerce`,`idEcommerce`,`nameEcommerce`,`isChecked`,`icon`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Ecommerce.ECommerceConnects value) {
        // Placeholder order must match the column list: 1 uuid, 2 code, 3 id, 4 name, 5 isChecked,
        // 6 icon.
        stmt.bindLong(1, value.getUuid());
        bindString(stmt, 2, value.getCodeEcommerce());
        bindString(stmt, 3, value.getIdEcommerce());
        bindString(stmt, 4, value.getNameEcommerce());
        // A null isChecked is stored as SQL NULL and read back as null by read.
        if (value.isChecked() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.isChecked());
        }
        bindString(stmt, 6, value.getIcon());
      }
    };
  }

  /**
   * Shared by the string columns, so each nullable getter maps to SQL NULL instead of reaching
   * bindString with null.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Column indexes are looked up once per cursor, and each text column and isChecked are
   * null-checked before reading. uuid is not null-checked and is set after construction through
   * setUuid, because the constructor takes no key.
   */
  private static List<Ecommerce.ECommerceConnects> read(Cursor _cursor) {
    final int _uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _code = CursorUtil.getColumnIndexOrThrow(_cursor, "codeEcommerce");
    final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "idEcommerce");
    final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEcommerce");
    final int _isChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
    final int _icon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final List<Ecommerce.ECommerceConnects> _result = new ArrayList<>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Ecommerce.ECommerceConnects _item = new Ecommerce.ECommerceConnects(
          _cursor.isNull(_code) ? null : _cursor.getString(_code),
          _cursor.isNull(_id) ? null : _cursor.getString(_id),
          _cursor.isNull(_name) ? null : _cursor.getString(_name),
          _cursor.isNull(_isChecked) ? null : _cursor.getInt(_isChecked),
          _cursor.isNull(_icon) ? null : _cursor.getString(_icon));
      _item.setUuid(_cursor.getInt(_uuid));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public List<Ecommerce.ECommerceConnects> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ECommerceConnects", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return read(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Ecommerce.ECommerceConnects getConnectsByCode(final String code) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ECommerceConnects WHERE codeEcommerce = ? LIMIT 1", 1);
    // A null code binds SQL NULL; codeEcommerce = NULL is never true, so the method returns null,
    // just as for an unknown code.
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Ecommerce.ECommerceConnects> _list = read(_cursor);
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<Ecommerce.ECommerceConnects> ecommerceList) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row fails, endTransaction runs without
    // setTransactionSuccessful and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfECommerceConnects.insert(ecommerceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
