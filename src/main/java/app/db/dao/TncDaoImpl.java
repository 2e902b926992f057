/*
 * Reads and writes terms and conditions through Room. get runs a blocking lookup on category,
 * sub-category and language and maps the first row into a TncDb. insertAll stores a list through
 * an insertion adapter built in the constructor, inside one transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.evdabex.aca.db.service.model.TncDb;

import java.util.List;

/**
 * Room DAO for the tncDb table (the schema of MIGRATION_29_30).
 */
@SuppressWarnings("unchecked")
public final class TncDaoImpl implements TncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TncDb> __insertionAdapterOfTncDb;

  public TncDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTncDb = new EntityInsertionAdapter<TncDb>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound as given, not through nullif, so each TncDb keeps the id it carries;
        // under INSERT OR REPLACE, a row clashing with a stored one on a key is replaced.
        return "INSERT OR REPLACE INTO `tncDb` (`id`,`category`,`subCategory`,`language`,`tnc`,`title`,`info`,`image`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TncDb value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getCategory());
        stmt.bindString(3, value.getSubCategory());
        stmt.bindString(4, value.getLanguage());
        stmt.bindString(5, value.getTnc());
        stmt.bindString(6, value.getTitle());
        stmt.bindString(7, value.getInfo());
        stmt.bindString(8, value.getImage());
      }
    };
  }

  @Override
  public TncDb get(final String category, final String subCategory, final String language) {
    // All three arguments must match exactly; LIMIT 1 keeps one row when several share the same
    // category, sub-category and language.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tncDb WHERE category = ? AND subCategory = ? AND language = ? LIMIT 1", 3);
    _statement.bindString(1, category);
    _statement.bindString(2, subCategory);
    _statement.bindString(3, language);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching row gives null rather than an empty TncDb.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Column indexes are looked up while reading the single row, so a missing column throws
      // IllegalArgumentException from getColumnIndexOrThrow.
      return new TncDb(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "category")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "language")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "tnc")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "info")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "image")));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<TncDb> tncList) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if any row fails, none of the list is stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTncDb.insert(tncList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
