/*
 * Reads DistrictDb rows through blocking Room queries. Every public method except count builds its
 * SQL and hands it to the shared query helper, which binds the keyword and an optional row limit
 * and maps each cursor row into a DistrictDb. The helper closes the cursor and releases the
 * statement on the way out. The single-row lookups keep only the first result through first, which
 * returns null when nothing matches.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import id.evdabex.aca.db.service.model.DistrictDb;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the DistrictDb table. The name and code searches take the LIKE pattern as given.
 */
@SuppressWarnings("unchecked")
public final class DistrictDaoImpl implements DistrictDao {
  private final RoomDatabase __db;

  public DistrictDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * max decides the argument count: null means one placeholder, and a value adds a second one for
   * LIMIT. For findPage("%bar%", 20), the statement gets "%bar%" at 1 and 20 at 2 and returns at
   * most 20 rows whose fullName contains bar, ignoring case for ASCII letters under SQLite's LIKE.
   */
  private List<DistrictDb> query(final String _sql, final String keyword, final Integer max) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, max == null ? 1 : 2);
    // A null keyword binds SQL NULL, and neither = NULL nor LIKE NULL is ever true, so the result
    // is an empty list.
    if (keyword == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, keyword);
    }
    if (max != null) {
      _statement.bindLong(2, max);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _fullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _code = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _provinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
      final int _provinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
      final int _postalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      // getCount only presizes the list; rows come in cursor order, which is unspecified because
      // the SQL has no ORDER BY.
      final List<DistrictDb> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new DistrictDb(_cursor.getInt(_id), _cursor.getString(_fullName), _cursor.getString(_code),
            _cursor.getString(_name), _cursor.getString(_cityCode), _cursor.getString(_cityName),
            _cursor.getString(_provinceCode), _cursor.getString(_provinceName), _cursor.getString(_postalCode)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static DistrictDb first(List<DistrictDb> list) {
    return list.isEmpty() ? null : list.get(0);
  }

  @Override
  public DistrictDb findById(final String districtId) {
    return first(query("SELECT * FROM DistrictDb WHERE id = ? LIMIT 1", districtId, null));
  }

  @Override
  public DistrictDb findByCode(final String districtCode) {
    return first(query("SELECT * FROM DistrictDb WHERE code = ? LIMIT 1", districtCode, null));
  }

  @Override
  public DistrictDb findByCityCode(final String cityCode) {
    return first(query("SELECT * FROM DistrictDb WHERE cityCode = ? LIMIT 1", cityCode, null));
  }

  @Override
  public List<DistrictDb> findByName(final String districtName) {
    return query("SELECT * FROM DistrictDb WHERE name LIKE ?", districtName, null);
  }

  @Override
  public int count() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM DistrictDb", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // count(*) yields one row, but the moveToFirst check still maps an empty cursor to 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DistrictDb> findPage(final String keyword, final int max) {
    return query("SELECT * FROM DistrictDb WHERE fullName LIKE ? LIMIT ?", keyword, max);
  }

  @Override
  public List<DistrictDb> findPageByCode(final String keyword, final int max) {
    return query("SELECT * FROM DistrictDb WHERE code LIKE ? LIMIT ?", keyword, max);
  }

  @Override
  public List<DistrictDb> findPageByName(final String keyword, final int max) {
    return query("SELECT * FROM DistrictDb WHERE name LIKE ? LIMIT ?", keyword, max);
  }
}
