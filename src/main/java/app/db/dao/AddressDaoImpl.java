/*
 * Stores, reads and deletes Address rows in the `address` table through Room. The constructor
 * fixes every SQL text once: an insert adapter, delete and update adapters keyed by id, and four
 * shared statements for clearing the table, deleting by id, and setting or clearing the main flag.
 * Each write method checks it is not inside a suspending transaction, runs its statement between
 * begin, success and end transaction calls, and releases any shared statement in finally. The two
 * finders map the first cursor row into an Address. replaceMainAddress nests clearMainAddress and
 * setMainAddress in one outer transaction so both flag updates commit or roll back together.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import id.evdabex.aca.db.service.model.Address;

import java.util.Collections;
import java.util.List;

public final class AddressDaoImpl implements AddressDao {
    /**
     * Target of every query and transaction; the adapters and shared statements below are all
     * bound to this same instance in the constructor.
     */
    private final RoomDatabase database;

    /**
     * Used by insert and insertAll to write all twenty columns; the OR REPLACE clause makes a row
     * that hits a uniqueness conflict replace the existing row instead of failing the statement.
     */
    private final EntityInsertionAdapter insertAdapter;

    /**
     * Deletes the row whose id equals the given Address's id; only that one parameter is bound.
     */
    private final EntityDeletionOrUpdateAdapter deleteAdapter;

    /**
     * Rewrites every column of the row selected by the Address's id; OR ABORT makes a constraint
     * conflict fail the statement rather than skip or replace rows.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Each shared statement is taken with acquire and handed back with release in finally, so the
     * same compiled statement can be reused by later calls.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Writes the text '1' to one row only; other addresses of the same type keep their flags, so
     * replaceMainAddress clears them first.
     */
    private final SharedSQLiteStatement setMainStatement;

    /**
     * Writes '0' to every row of a type except the given id, so the row about to become main keeps
     * its current flag during the switch.
     */
    private final SharedSQLiteStatement clearMainStatement;

    /**
     * Creates every adapter and shared statement against the given database, so all DAO methods
     * share one database and one set of SQL texts.
     */
    public AddressDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {

            @Override
            protected String createQuery() {
                // Placeholders 1 to 20 follow this column order, and the typed bind below fills
                // them with the same indexes; adding or moving a column means changing both the
                // list and every bind index.
                return "INSERT OR REPLACE INTO `address` (`id`,`address`,`alias`,`coordinate`,`isMainAddress`,`isOutOfCoverage`,`name`,`notes`,`phone`,`postalCode`,`province`,`provinceCode`,`city`,`cityCode`,`district`,`districtCode`,`subdistrict`,`subdistrictCode`,`addressType`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object entity) {
                // Room calls this untyped overload; the cast forwards to the typed bind below, and
                // an entity that is not an Address throws ClassCastException here.
                bind(stmt, ((Address) entity));
            }

            protected void bind(SupportSQLiteStatement stmt, Address address) {
                // Each field is bound as SQL NULL when absent and as text otherwise; the same null
                // check repeats for all twenty parameters.
                if (address.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, address.getId());
                }
                if (address.getAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, address.getAddress());
                }
                if (address.getAlias() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, address.getAlias());
                }
                if (address.getCoordinate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, address.getCoordinate());
                }
                // The main flag is bound as a string; the shared statements write the text '1' or
                // '0' and findMainAddressByType matches the text '1', so the value stored here is
                // compared against that literal.
                if (address.isMainAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, address.isMainAddress());
                }
                if (address.isOutOfCoverage() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, address.isOutOfCoverage());
                }
                if (address.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, address.getName());
                }
                if (address.getNotes() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, address.getNotes());
                }
                if (address.getPhone() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, address.getPhone());
                }
                if (address.getPostalCode() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, address.getPostalCode());
                }
                if (address.getProvince() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, address.getProvince());
                }
                if (address.getProvinceCode() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, address.getProvinceCode());
                }
                if (address.getCity() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, address.getCity());
                }
                if (address.getCityCode() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, address.getCityCode());
                }
                if (address.getDistrict() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, address.getDistrict());
                }
                if (address.getDistrictCode() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, address.getDistrictCode());
                }
                if (address.getSubdistrict() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, address.getSubdistrict());
                }
                if (address.getSubdistrictCode() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, address.getSubdistrictCode());
                }
                if (address.getAddressType() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, address.getAddressType());
                }
                // Last insert parameter; its index 20 must equal the count of placeholders in the
                // VALUES list.
                if (address.getModifiedDate() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, address.getModifiedDate());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {

            @Override
            protected String createQuery() {
                // Only the id is bound, so the other field values of the passed Address have no
                // effect on which row is deleted.
                return "DELETE FROM `address` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object entity) {
                bind(stmt, ((Address) entity));
            }

            // Binds the id to the single placeholder of the DELETE; a null id binds NULL, which
            // matches no row under SQL comparison.
            protected void bind(SupportSQLiteStatement stmt, Address address) {
                if (address.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, address.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {

            @Override
            protected String createQuery() {
                // Parameters 1 to 20 set the columns in insert order and parameter 21 selects the
                // row, so the id is bound twice from the same getter and the update can only
                // target a row already holding that id.
                return "UPDATE OR ABORT `address` SET `id` = ?,`address` = ?,`alias` = ?,`coordinate` = ?,`isMainAddress` = ?,`isOutOfCoverage` = ?,`name` = ?,`notes` = ?,`phone` = ?,`postalCode` = ?,`province` = ?,`provinceCode` = ?,`city` = ?,`cityCode` = ?,`district` = ?,`districtCode` = ?,`subdistrict` = ?,`subdistrictCode` = ?,`addressType` = ?,`modifiedDate` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object entity) {
                bind(stmt, ((Address) entity));
            }

            protected void bind(SupportSQLiteStatement stmt, Address address) {
                if (address.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, address.getId());
                }
                if (address.getAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, address.getAddress());
                }
                if (address.getAlias() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, address.getAlias());
                }
                if (address.getCoordinate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, address.getCoordinate());
                }
                if (address.isMainAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, address.isMainAddress());
                }
                if (address.isOutOfCoverage() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, address.isOutOfCoverage());
                }
                if (address.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, address.getName());
                }
                if (address.getNotes() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, address.getNotes());
                }
                if (address.getPhone() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, address.getPhone());
                }
                if (address.getPostalCode() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, address.getPostalCode());
                }
                if (address.getProvince() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, address.getProvince());
                }
                if (address.getProvinceCode() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, address.getProvinceCode());
                }
                if (address.getCity() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, address.getCity());
                }
                if (address.getCityCode() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, address.getCityCode());
                }
                if (address.getDistrict() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, address.getDistrict());
                }
                if (address.getDistrictCode() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, address.getDistrictCode());
                }
                if (address.getSubdistrict() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, address.getSubdistrict());
                }
                if (address.getSubdistrictCode() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, address.getSubdistrictCode());
                }
                if (address.getAddressType() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, address.getAddressType());
                }
                if (address.getModifiedDate() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, address.getModifiedDate());
                }
                // Parameter 21 fills the WHERE clause with the same id bound to parameter 1.
                if (address.getId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, address.getId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // No WHERE clause, so every row of the table is removed.
                return "DELETE FROM address";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // One placeholder for the id; deleteById binds it before execution.
                return "DELETE FROM address where id = ?";
            }
        };
        this.setMainStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Only the row with this id changes; an id not in the table updates zero rows
                // without error.
                return "UPDATE address set isMainAddress = '1' where id = ?";
            }
        };
        this.clearMainStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Example: rows A(home,'1'), B(home,'1'), C(office,'1') with id A and type home
                // set only B to '0', leaving A and C at '1'. With a null id the test `id != NULL`
                // is never true in SQL, so no row changes; a null type likewise matches nothing.
                return "UPDATE address set isMainAddress = '0' where id != ? and addressType = ?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void insert(Address address) {
        // Room throws here when the call is made inside a suspending transaction; this blocking
        // method must run outside one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful() runs only when the write returns normally, so a thrown error skips it while endTransaction()
            // still runs in finally.
            this.insertAdapter.insert(address);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Address findById(String id) {
        // Borrows a pooled query sized for one argument; it is released in finally so the pool can
        // hand it out again.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM address where id = ?", 1);
        // A null id binds NULL, and `id = NULL` never matches in SQL, so the method then returns
        // null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory first and null passes no cancellation
        // signal, so rows are read from the live cursor until it is closed below.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once before reading; a missing column throws
            // instead of reading a wrong index, so SELECT * is mapped correctly whatever the
            // table's column order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
            final int _cursorIndexOfIsMainAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainAddress");
            final int _cursorIndexOfIsOutOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutOfCoverage");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
            final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
            final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
            final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCode");
            final int _cursorIndexOfSubdistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrict");
            final int _cursorIndexOfSubdistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrictCode");
            final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            Address _result_1;
            // Only the first row is read; when nothing matched, moveToFirst returns false and the
            // method returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                // Every column is tested with isNull before getString, so a SQL NULL becomes a
                // Java null; the nineteen columns after this one follow the same pattern.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpAlias;
                if (_cursor.isNull(_cursorIndexOfAlias)) {
                    _tmpAlias = null;
                } else {
                    _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                }
                final String _tmpCoordinate;
                if (_cursor.isNull(_cursorIndexOfCoordinate)) {
                    _tmpCoordinate = null;
                } else {
                    _tmpCoordinate = _cursor.getString(_cursorIndexOfCoordinate);
                }
                final String _tmpIsMainAddress;
                if (_cursor.isNull(_cursorIndexOfIsMainAddress)) {
                    _tmpIsMainAddress = null;
                } else {
                    _tmpIsMainAddress = _cursor.getString(_cursorIndexOfIsMainAddress);
                }
                final String _tmpIsOutOfCoverage;
                if (_cursor.isNull(_cursorIndexOfIsOutOfCoverage)) {
                    _tmpIsOutOfCoverage = null;
                } else {
                    _tmpIsOutOfCoverage = _cursor.getString(_cursorIndexOfIsOutOfCoverage);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpPostalCode;
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _tmpPostalCode = null;
                } else {
                    _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                }
                final String _tmpProvince;
                if (_cursor.isNull(_cursorIndexOfProvince)) {
                    _tmpProvince = null;
                } else {
                    _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
                }
                final String _tmpProvinceCode;
                if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                    _tmpProvinceCode = null;
                } else {
                    _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
                }
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpCityCode;
                if (_cursor.isNull(_cursorIndexOfCityCode)) {
                    _tmpCityCode = null;
                } else {
                    _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
                }
                final String _tmpDistrict;
                if (_cursor.isNull(_cursorIndexOfDistrict)) {
                    _tmpDistrict = null;
                } else {
                    _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
                }
                final String _tmpDistrictCode;
                if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
                    _tmpDistrictCode = null;
                } else {
                    _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
                }
                final String _tmpSubdistrict;
                if (_cursor.isNull(_cursorIndexOfSubdistrict)) {
                    _tmpSubdistrict = null;
                } else {
                    _tmpSubdistrict = _cursor.getString(_cursorIndexOfSubdistrict);
                }
                final String _tmpSubdistrictCode;
                if (_cursor.isNull(_cursorIndexOfSubdistrictCode)) {
                    _tmpSubdistrictCode = null;
                } else {
                    _tmpSubdistrictCode = _cursor.getString(_cursorIndexOfSubdistrictCode);
                }
                final String _tmpAddressType;
                if (_cursor.isNull(_cursorIndexOfAddressType)) {
                    _tmpAddressType = null;
                } else {
                    _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
                }
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                // Constructor arguments follow the insert column order; swapping two here would
                // read fields into the wrong properties without any error.
                _result_1 = new Address(_tmpId, _tmpAddress, _tmpAlias, _tmpCoordinate, _tmpIsMainAddress, _tmpIsOutOfCoverage, _tmpName, _tmpNotes, _tmpPhone, _tmpPostalCode, _tmpProvince, _tmpProvinceCode, _tmpCity, _tmpCityCode, _tmpDistrict, _tmpDistrictCode, _tmpSubdistrict, _tmpSubdistrictCode, _tmpAddressType, _tmpModifiedDate);
            } else {
                _result_1 = null;
            }
            return _result_1;
        } finally {
            // Runs even when reading throws, so neither the cursor nor the pooled query is left
            // open.
            _cursor.close();
            // Returns the query object to Room's pool only after the cursor that used it is
            // closed.
            _statement.release();
        }
    }

    /**
     * Removes all addresses, with the delete run between the begin, success and end transaction calls.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is handed back even if beginTransaction or the delete throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                // The deleted row count is discarded; an empty table deletes zero rows and the
                // transaction still commits.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void insertAll(List<Address> addresses) {
        // All elements are written in one transaction: if any insert throws,
        // setTransactionSuccessful is skipped and rows already written from the same list are
        // rolled back. An empty list commits with nothing written.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every element goes through the same OR REPLACE statement, so two entries that
            // collide on a unique column end as one row holding the later entry's values; for
            // example, if id is unique, [id 1 alias x, id 1 alias y] leaves alias y.
            this.insertAdapter.insert(addresses);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clearMainAddress(String id, String addressType) {
        // Same guard as in insert: this blocking call must not run inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.clearMainStatement.acquire();
        // Binds the two placeholders in query order: 1 is the id to keep unchanged, 2 is the
        // address type whose other rows are cleared.
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (addressType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, addressType);
        }
        try {
            this.database.beginTransaction();
            try {
                // The number of rows changed, possibly zero, is not checked.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Hands the shared statement back whatever happened in the transaction block.
            this.clearMainStatement.release(_stmt);
        }
    }

    /**
     * Clears the main flag of the other addresses of the type and marks the given one as main,
     * in one transaction.
     */
    @Override
    public void replaceMainAddress(String id, String addressType) {
        // The helper calls clearMainAddress and setMainAddress, each with its own begin, success and end
        // calls, nested inside these outer ones.
        this.database.beginTransaction();
        // No suspending-transaction check here; clearMainAddress and setMainAddress each make it
        // before touching the database.
        try {
            // Example: A(home,'0'), B(home,'1') with id A and type home first sets B to '0', then
            // sets A to '1'. If either inner call throws, the outer transaction is never marked
            // successful and both updates roll back together.
            AddressDao.MainAddressHelper.replaceMainAddress(this, id, addressType);
            // Reached only after both inner updates returned, so endTransaction below commits them
            // as one unit.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(String id) {
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and `id = NULL` matches no row, so nothing is deleted.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        try {
            this.database.beginTransaction();
            try {
                // An id not present in the table deletes zero rows without error.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public void setMainAddress(String id) {
        this.database.assertNotSuspendingTransaction();
        // Takes the shared '1' update; binding and execution follow the same pattern as
        // deleteById.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.setMainStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        try {
            this.database.beginTransaction();
            try {
                // Sets only this row's flag; called alone it can leave several rows of one type
                // marked main, while replaceMainAddress runs clearMainAddress first to avoid that.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.setMainStatement.release(_stmt);
        }
    }

    @Override
    public Address findMainAddressByType(String addressType) {
        // Matches rows whose flag is the text '1' and whose type equals the argument; the query
        // has no ORDER BY, so when several rows qualify SQLite decides which one comes first.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM address where isMainAddress = '1' and addressType = ?", 1);
        // A null type binds NULL, and `addressType = NULL` never matches, so the method returns
        // null.
        if (addressType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, addressType);
        }
        this.database.assertNotSuspendingTransaction();
        // Reads the live cursor without copying and without a cancellation signal, as in findById.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Name lookups throw if the table lacks a column, instead of mapping a wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
            final int _cursorIndexOfIsMainAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainAddress");
            final int _cursorIndexOfIsOutOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutOfCoverage");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
            final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
            final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
            final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCode");
            final int _cursorIndexOfSubdistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrict");
            final int _cursorIndexOfSubdistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrictCode");
            final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            Address _result_1;
            // Returns the first matching row, or null when no address of that type carries the
            // text '1' as its main flag.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpAlias;
                if (_cursor.isNull(_cursorIndexOfAlias)) {
                    _tmpAlias = null;
                } else {
                    _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                }
                final String _tmpCoordinate;
                if (_cursor.isNull(_cursorIndexOfCoordinate)) {
                    _tmpCoordinate = null;
                } else {
                    _tmpCoordinate = _cursor.getString(_cursorIndexOfCoordinate);
                }
                final String _tmpIsMainAddress;
                if (_cursor.isNull(_cursorIndexOfIsMainAddress)) {
                    _tmpIsMainAddress = null;
                } else {
                    _tmpIsMainAddress = _cursor.getString(_cursorIndexOfIsMainAddress);
                }
                final String _tmpIsOutOfCoverage;
                if (_cursor.isNull(_cursorIndexOfIsOutOfCoverage)) {
                    _tmpIsOutOfCoverage = null;
                } else {
                    _tmpIsOutOfCoverage = _cursor.getString(_cursorIndexOfIsOutOfCoverage);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpPostalCode;
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _tmpPostalCode = null;
                } else {
                    _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                }
                final String _tmpProvince;
                if (_cursor.isNull(_cursorIndexOfProvince)) {
                    _tmpProvince = null;
                } else {
                    _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
                }
                final String _tmpProvinceCode;
                if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
                    _tmpProvinceCode = null;
                } else {
                    _tmpProvinceCode = _cursor.getString(_cursorIndexOfProvinceCode);
                }
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpCityCode;
                if (_cursor.isNull(_cursorIndexOfCityCode)) {
                    _tmpCityCode = null;
                } else {
                    _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
                }
                final String _tmpDistrict;
                if (_cursor.isNull(_cursorIndexOfDistrict)) {
                    _tmpDistrict = null;
                } else {
                    _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
                }
                final String _tmpDistrictCode;
                if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
                    _tmpDistrictCode = null;
                } else {
                    _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
                }
                final String _tmpSubdistrict;
                if (_cursor.isNull(_cursorIndexOfSubdistrict)) {
                    _tmpSubdistrict = null;
                } else {
                    _tmpSubdistrict = _cursor.getString(_cursorIndexOfSubdistrict);
                }
                final String _tmpSubdistrictCode;
                if (_cursor.isNull(_cursorIndexOfSubdistrictCode)) {
                    _tmpSubdistrictCode = null;
                } else {
                    _tmpSubdistrictCode = _cursor.getString(_cursorIndexOfSubdistrictCode);
                }
                final String _tmpAddressType;
                if (_cursor.isNull(_cursorIndexOfAddressType)) {
                    _tmpAddressType = null;
                } else {
                    _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
                }
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                // Built in the same argument order as findById, which matches the insert column
                // order.
                _result_1 = new Address(_tmpId, _tmpAddress, _tmpAlias, _tmpCoordinate, _tmpIsMainAddress, _tmpIsOutOfCoverage, _tmpName, _tmpNotes, _tmpPhone, _tmpPostalCode, _tmpProvince, _tmpProvinceCode, _tmpCity, _tmpCityCode, _tmpDistrict, _tmpDistrictCode, _tmpSubdistrict, _tmpSubdistrictCode, _tmpAddressType, _tmpModifiedDate);
            } else {
                _result_1 = null;
            }
            return _result_1;
        } finally {
            // Cursor is closed and the pooled query released even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }
}
