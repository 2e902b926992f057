package app.db.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import g0.i_2;
import g0.j_2;
import g0.r_2;
import g0.u_2;
import g0.x_2;

import i0.a_2;
import i0.b_2;

import id.evdabex.aca.db.service.model.Address;

import java.util.Collections;
import java.util.List;

/**
 * Persists Address rows in the address table; every column is stored and read back as a string or
 * NULL.
 */
public final class AddressDaoImpl implements AddressDao {
    private final r_2 database;

    private final j_2 insertAdapter;

    private final i_2 deleteAdapter;

    private final i_2 updateAdapter;

    private final x_2 deleteAllStatement;

    private final x_2 deleteByIdStatement;

    private final x_2 setMainStatement;

    private final x_2 clearMainStatement;

    public AddressDaoImpl(r_2 database) {
        this.database = database;
        // Insert adapter; INSERT OR REPLACE means inserting an existing id overwrites the whole
        // row instead of failing.
        this.insertAdapter = new j_2(database) {

            @Override
            protected String e() {
                // The column order here fixes the bind indexes 1 to 20 in bind below, so both must
                // change together.
                return "INSERT OR REPLACE INTO `address` (`id`,`address`,`alias`,`coordinate`,`isMainAddress`,`isOutOfCoverage`,`name`,`notes`,`phone`,`postalCode`,`province`,`provinceCode`,`city`,`cityCode`,`district`,`districtCode`,`subdistrict`,`subdistrictCode`,`addressType`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(SupportSQLiteStatement stmt, Object entity) {
                bind(stmt, ((Address) entity));
            }

            // Each getter that returns null is bound as SQL NULL, because bindString does not
            // accept null.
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
                // The main flag is bound as text; the flag statements below compare it with the
                // strings '1' and '0'.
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
                // Index 20 is the last placeholder in the insert statement.
                if (address.getModifiedDate() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, address.getModifiedDate());
                }
            }
        };
        // Deletes by primary key only; no other field of the passed Address is read.
        this.deleteAdapter = new i_2(database) {

            @Override
            protected String e() {
                return "DELETE FROM `address` WHERE `id` = ?";
            }

            @Override
            protected void i(SupportSQLiteStatement stmt, Object entity) {
                bind(stmt, ((Address) entity));
            }

            protected void bind(SupportSQLiteStatement stmt, Address address) {
                if (address.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, address.getId());
                }
            }
        };
        // With OR ABORT, a change that breaks a constraint fails the statement instead of
        // replacing the row.
        this.updateAdapter = new i_2(database) {

            @Override
            protected String e() {
                // The id appears twice: once as a SET target at index 1 and again in WHERE at
                // index 21.
                return "UPDATE OR ABORT `address` SET `id` = ?,`address` = ?,`alias` = ?,`coordinate` = ?,`isMainAddress` = ?,`isOutOfCoverage` = ?,`name` = ?,`notes` = ?,`phone` = ?,`postalCode` = ?,`province` = ?,`provinceCode` = ?,`city` = ?,`cityCode` = ?,`district` = ?,`districtCode` = ?,`subdistrict` = ?,`subdistrictCode` = ?,`addressType` = ?,`modifiedDate` = ? WHERE `id` = ?";
            }

            @Override
            protected void i(SupportSQLiteStatement stmt, Object entity) {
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
                // Index 21 is the WHERE id placeholder; it takes the same id as index 1, so the
                // update never moves a row to another id.
                if (address.getId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, address.getId());
                }
            }
        };
        // Removes every row of the table, with no WHERE clause.
        this.deleteAllStatement = new x_2(database) {

            @Override
            public String e() {
                return "DELETE FROM address";
            }
        };
        this.deleteByIdStatement = new x_2(database) {

            @Override
            public String e() {
                return "DELETE FROM address where id = ?";
            }
        };
        // Stores the flag as the text '1', matching the text comparison in findMainAddressByType.
        this.setMainStatement = new x_2(database) {

            @Override
            public String e() {
                return "UPDATE address set isMainAddress = '1' where id = ?";
            }
        };
        // Rows with a NULL addressType never match "addressType = ?", so their flag is left
        // unchanged.
        this.clearMainStatement = new x_2(database) {

            @Override
            public String e() {
                // A NULL id makes "id != ?" unknown for every row, so nothing is cleared in that
                // case.
                return "UPDATE address set isMainAddress = '0' where id != ? and addressType = ?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list; adding to it throws.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Writes one address; an address with an existing id replaces the stored row.
     */
    @Override
    public void insert(Address address) {
        this.database.d();
        this.database.e();
        try {
            // B() runs only when the write returns normally, so a thrown error skips it while i()
            // still runs in finally.
            this.insertAdapter.k(address);
            this.database.B();
        } finally {
            this.database.i();
        }
    }

    /**
     * Returns the address with the given id, or null when no row matches.
     */
    @Override
    public Address findById(String id) {
        // The second argument is the number of placeholders in the query, which is one here.
        u_2 _statement = u_2.g("SELECT * FROM address where id = ?", 1);
        // A null id is bound as NULL, and "id = NULL" matches no row, so the result is null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.database.d();
        Cursor _cursor = b_2.b(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name, so the SELECT * column order does not have
            // to match the constructor.
            final int _cursorIndexOfId = a_2.e(_cursor, "id");
            final int _cursorIndexOfAddress = a_2.e(_cursor, "address");
            final int _cursorIndexOfAlias = a_2.e(_cursor, "alias");
            final int _cursorIndexOfCoordinate = a_2.e(_cursor, "coordinate");
            final int _cursorIndexOfIsMainAddress = a_2.e(_cursor, "isMainAddress");
            final int _cursorIndexOfIsOutOfCoverage = a_2.e(_cursor, "isOutOfCoverage");
            final int _cursorIndexOfName = a_2.e(_cursor, "name");
            final int _cursorIndexOfNotes = a_2.e(_cursor, "notes");
            final int _cursorIndexOfPhone = a_2.e(_cursor, "phone");
            final int _cursorIndexOfPostalCode = a_2.e(_cursor, "postalCode");
            final int _cursorIndexOfProvince = a_2.e(_cursor, "province");
            final int _cursorIndexOfProvinceCode = a_2.e(_cursor, "provinceCode");
            final int _cursorIndexOfCity = a_2.e(_cursor, "city");
            final int _cursorIndexOfCityCode = a_2.e(_cursor, "cityCode");
            final int _cursorIndexOfDistrict = a_2.e(_cursor, "district");
            final int _cursorIndexOfDistrictCode = a_2.e(_cursor, "districtCode");
            final int _cursorIndexOfSubdistrict = a_2.e(_cursor, "subdistrict");
            final int _cursorIndexOfSubdistrictCode = a_2.e(_cursor, "subdistrictCode");
            final int _cursorIndexOfAddressType = a_2.e(_cursor, "addressType");
            final int _cursorIndexOfModifiedDate = a_2.e(_cursor, "modifiedDate");
            Address _result_1;
            // Only the first row is read; because id is the key, there is at most one match.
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
                // Constructor arguments follow the table column order; changing one side means
                // changing the other.
                _result_1 = new Address(_tmpId, _tmpAddress, _tmpAlias, _tmpCoordinate, _tmpIsMainAddress, _tmpIsOutOfCoverage, _tmpName, _tmpNotes, _tmpPhone, _tmpPostalCode, _tmpProvince, _tmpProvinceCode, _tmpCity, _tmpCityCode, _tmpDistrict, _tmpDistrictCode, _tmpSubdistrict, _tmpSubdistrictCode, _tmpAddressType, _tmpModifiedDate);
            } else {
                // No match gives null instead of an exception.
                _result_1 = null;
            }
            return _result_1;
        } finally {
            // Both the cursor and the statement are released even when reading a column throws.
            _cursor.close();
            _statement.k();
        }
    }

    /**
     * Removes all addresses, with the delete run between the e(), B() and i() calls.
     */
    @Override
    public void deleteAll() {
        this.database.d();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllStatement.b();
        try {
            this.database.e();
            try {
                _stmt.executeUpdateDelete();
                this.database.B();
            } finally {
                this.database.i();
            }
        } finally {
            // The prepared statement is handed back in the outer finally, so it is returned even
            // if the delete fails.
            this.deleteAllStatement.h(_stmt);
        }
    }

    /**
     * Writes a batch; a duplicate id, within the batch or already stored, overwrites the earlier
     * row.
     */
    @Override
    public void insertAll(List<Address> addresses) {
        this.database.d();
        this.database.e();
        try {
            // B() comes only after the whole list is written, so a failure part way through skips
            // it for the entire batch.
            this.insertAdapter.j(addresses);
            this.database.B();
        } finally {
            this.database.i();
        }
    }

    /**
     * Binds the kept id to index 1 and the type to index 2, in the order the placeholders appear
     * in the clear statement.
     */
    @Override
    public void clearMainAddress(String id, String addressType) {
        this.database.d();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.clearMainStatement.b();
        // The parameters are bound before the try block, so an exception while binding skips the
        // release in the outer finally.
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
            this.database.e();
            try {
                _stmt.executeUpdateDelete();
                this.database.B();
            } finally {
                this.database.i();
            }
        } finally {
            this.clearMainStatement.h(_stmt);
        }
    }

    /**
     * Clears the main flag of the other addresses of the type and marks the given one as main,
     * in one transaction.
     */
    @Override
    public void replaceMainAddress(String id, String addressType) {
        // The helper calls clearMainAddress and setMainAddress, each with its own e(), B() and i()
        // calls, nested inside these outer ones.
        this.database.e();
        try {
            AddressDao.MainAddressHelper.replaceMainAddress(this, id, addressType);
            this.database.B();
        } finally {
            this.database.i();
        }
    }

    /**
     * Deleting an id that is not stored changes no rows and does not throw.
     */
    @Override
    public void deleteById(String id) {
        this.database.d();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteByIdStatement.b();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        try {
            this.database.e();
            try {
                _stmt.executeUpdateDelete();
                this.database.B();
            } finally {
                this.database.i();
            }
        } finally {
            this.deleteByIdStatement.h(_stmt);
        }
    }

    /**
     * Sets the flag on the given id only; other rows of the type keep theirs unless
     * clearMainAddress runs first, as replaceMainAddress does.
     */
    @Override
    public void setMainAddress(String id) {
        this.database.d();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.setMainStatement.b();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        try {
            this.database.e();
            try {
                _stmt.executeUpdateDelete();
                this.database.B();
            } finally {
                this.database.i();
            }
        } finally {
            this.setMainStatement.h(_stmt);
        }
    }

    /**
     * Returns the main address of the type, or null when there is none.
     */
    @Override
    public Address findMainAddressByType(String addressType) {
        // Matches the text '1' exactly, so a flag stored in any other form is not found.
        u_2 _statement = u_2.g("SELECT * FROM address where isMainAddress = '1' and addressType = ?", 1);
        // A null type is bound as NULL and matches nothing, so the result is null.
        if (addressType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, addressType);
        }
        this.database.d();
        Cursor _cursor = b_2.b(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = a_2.e(_cursor, "id");
            final int _cursorIndexOfAddress = a_2.e(_cursor, "address");
            final int _cursorIndexOfAlias = a_2.e(_cursor, "alias");
            final int _cursorIndexOfCoordinate = a_2.e(_cursor, "coordinate");
            final int _cursorIndexOfIsMainAddress = a_2.e(_cursor, "isMainAddress");
            final int _cursorIndexOfIsOutOfCoverage = a_2.e(_cursor, "isOutOfCoverage");
            final int _cursorIndexOfName = a_2.e(_cursor, "name");
            final int _cursorIndexOfNotes = a_2.e(_cursor, "notes");
            final int _cursorIndexOfPhone = a_2.e(_cursor, "phone");
            final int _cursorIndexOfPostalCode = a_2.e(_cursor, "postalCode");
            final int _cursorIndexOfProvince = a_2.e(_cursor, "province");
            final int _cursorIndexOfProvinceCode = a_2.e(_cursor, "provinceCode");
            final int _cursorIndexOfCity = a_2.e(_cursor, "city");
            final int _cursorIndexOfCityCode = a_2.e(_cursor, "cityCode");
            final int _cursorIndexOfDistrict = a_2.e(_cursor, "district");
            final int _cursorIndexOfDistrictCode = a_2.e(_cursor, "districtCode");
            final int _cursorIndexOfSubdistrict = a_2.e(_cursor, "subdistrict");
            final int _cursorIndexOfSubdistrictCode = a_2.e(_cursor, "subdistrictCode");
            final int _cursorIndexOfAddressType = a_2.e(_cursor, "addressType");
            final int _cursorIndexOfModifiedDate = a_2.e(_cursor, "modifiedDate");
            Address _result_1;
            // If more than one row of the type is flagged, only the first row the cursor returns
            // is used, and which one that is has no guaranteed order.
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
                // Same column-to-argument order as in findById.
                _result_1 = new Address(_tmpId, _tmpAddress, _tmpAlias, _tmpCoordinate, _tmpIsMainAddress, _tmpIsOutOfCoverage, _tmpName, _tmpNotes, _tmpPhone, _tmpPostalCode, _tmpProvince, _tmpProvinceCode, _tmpCity, _tmpCityCode, _tmpDistrict, _tmpDistrictCode, _tmpSubdistrict, _tmpSubdistrictCode, _tmpAddressType, _tmpModifiedDate);
            } else {
                _result_1 = null;
            }
            return _result_1;
        } finally {
            // Closes the cursor and releases the statement on every path, including when an
            // exception is thrown.
            _cursor.close();
            _statement.k();
        }
    }
}
