/*
 * Sets up the app's Room database, EvdabexDb, kept in the file evdabex.db and opened through
 * SQLCipher with a passphrase from DatabaseFileHelper. initDatabase first stores the context in a
 * static field and returns at once if DatabaseHolder already holds a database. Otherwise it runs
 * restoreFile on an existing file, then builds the database with thirty step migrations from
 * version 1 to 31, a destructive fallback, and a creation callback that seeds districts from
 * assets. The Companion reads this shared static state, and getAppContext and getDb throw until
 * initDatabase has stored the context and the database, so initDatabase must run before either
 * getter.
 */
package app.db;

import android.app.Application;
import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.google.gson.Gson;

import id.evdabex.aca.db.service.model.DistrictDb;
import id.evdabex.aca.db.service.room.EvdabexDb;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import storage.DatabaseFileHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends Application, but the database is reached only through the static Companion, so any
 * component can call getDb once initDatabase has run.
 */
public final class DbApplication extends Application {
    /**
     * Written by Companion.setAppContext, which initDatabase calls before anything else, and read
     * back through Companion.getAppContext, which throws while this is still null.
     */
    public static Context appContext;

    /**
     * Built once when the class loads; the null passed in is the marker argument, which the
     * constructor ignores.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Even an empty step matters: Room needs an unbroken chain of migrations from the stored
     * version to the current one, and without this step a version-1 file would have no path and
     * would hit the destructive fallback, losing its data. Room checks the migrated tables against
     * the schema it expects, so an empty body only works where the two versions' tables match.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1,2) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nothing to migrate
        }
    };

    /**
     * Another step with no SQL; it keeps the chain from 2 to 3 unbroken, because a gap anywhere
     * between the stored and current versions leaves Room no migration path.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2,3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nothing to migrate
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3,4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nothing to migrate
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4,5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nothing to migrate
        }
    };

    private static final Migration MIGRATION_5_6 = new Migration(5,6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nothing to migrate
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6,7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // ADD COLUMN with no NOT NULL or DEFAULT leaves every existing address row with NULL
            // in both new columns, and SQLite adds only one column per ALTER statement, hence two
            // statements.
            database.execSQL("ALTER TABLE address ADD COLUMN addressType TEXT");
            database.execSQL("ALTER TABLE address ADD COLUMN modifiedDate TEXT");
        }
    };

    private static final Migration MIGRATION_7_8 = new Migration(7,8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing user rows get NULL in userId, so code reading it must accept null for users
            // stored before version 8.
            database.execSQL("ALTER TABLE user ADD COLUMN userId INTEGER");
        }
    };

    private static final Migration MIGRATION_8_9 = new Migration(8,9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The table name is quoted because ORDER is an SQL keyword and would be a syntax error
            // unquoted; every statement in this class that touches this table quotes it the same
            // way.
            database.execSQL("ALTER TABLE 'order' ADD COLUMN pickupMethod TEXT");
        }
    };

    private static final Migration MIGRATION_9_10 = new Migration(9,10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE user ADD COLUMN referralCode TEXT");
        }
    };

    private static final Migration MIGRATION_10_11 = new Migration(10,11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Like referralCode one step earlier, walletCode starts as NULL on existing rows; both
            // are carried forward when user is rebuilt at 30 to 31.
            database.execSQL("ALTER TABLE user ADD COLUMN walletCode TEXT");
        }
    };

    /**
     * No SQL between 11 and 12; the step exists only to keep the migration chain continuous.
     */
    private static final Migration MIGRATION_11_12 = new Migration(11,12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nothing to migrate
        }
    };

    private static final Migration MIGRATION_12_13 = new Migration(12,13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nothing to migrate
        }
    };

    private static final Migration MIGRATION_13_14 = new Migration(13,14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'order' ADD COLUMN addressAlias TEXT");
            database.execSQL("ALTER TABLE 'order' ADD COLUMN nameDistrict TEXT");
            // customerId is added as a plain INTEGER, so existing orders hold NULL. The 16 to 17
            // rebuild later declares it DEFAULT 0, but its INSERT ... SELECT copies those NULLs
            // over, because an explicit NULL value overrides a column default.
            database.execSQL("ALTER TABLE 'order' ADD COLUMN customerId INTEGER");
            database.execSQL("ALTER TABLE 'order' ADD COLUMN shipperGeoloc TEXT");
            database.execSQL("ALTER TABLE 'order' ADD COLUMN receiverGeoloc TEXT");
        }
    };

    /**
     * Another schema-neutral step that only keeps the chain continuous from 14 to 15.
     */
    private static final Migration MIGRATION_14_15 = new Migration(14,15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nothing to migrate
        }
    };

    private static final Migration MIGRATION_15_16 = new Migration(15,16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS turns this into a no-op when a bank table is already present. With
            // bankId as a TEXT primary key, a second row with the same bankId is rejected.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'bank' (bankId TEXT PRIMARY KEY NOT NULL, bankName TEXT NOT NULL, bankDesc TEXT NOT NULL)");
        }
    };

    /**
     * SQLite's ALTER TABLE cannot change column constraints or defaults, so this step rebuilds
     * order: rename the old table, create the new definition, copy the rows, drop the old table.
     * The INSERT and SELECT lists name the same 38 columns in the same order, because values pair
     * by position. An old row with NULL in a column the new table marks NOT NULL, for example
     * shipperName, makes the INSERT fail and rolls the migration back.
     */
    private static final Migration MIGRATION_16_17 = new Migration(16,17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Temporarily disable foreign key constraints
            database.execSQL("PRAGMA foreign_keys=off");

            // Begin a savepoint: Room already runs the migration in a transaction
            database.execSQL("SAVEPOINT migration");

            // Rename the existing table
            database.execSQL("ALTER TABLE 'order' RENAME TO 'orderOld'");

            // Create the new table
            database.execSQL("CREATE TABLE 'order' (id TEXT PRIMARY KEY NOT NULL, code TEXT NOT NULL, customerId INTEGER DEFAULT 0, waybill TEXT, shipperName TEXT NOT NULL, shipperPhone TEXT NOT NULL, shipperProvince TEXT NOT NULL, shipperCity TEXT NOT NULL, shipperDistrict TEXT NOT NULL, shipperSubdistrict TEXT, shipperPostalCode TEXT NOT NULL, shipperAddress TEXT NOT NULL, receiverName TEXT NOT NULL, receiverPhone TEXT NOT NULL, receiverProvince TEXT NOT NULL, receiverCity TEXT NOT NULL, receiverDistrict TEXT NOT NULL, receiverSubdistrict TEXT, receiverPostalCode TEXT NOT NULL, receiverAddress TEXT NOT NULL, itemDescription TEXT NOT NULL, serviceType TEXT NOT NULL, shipperGeoloc TEXT DEFAULT '', receiverGeoloc TEXT DEFAULT '', nameDistrict TEXT DEFAULT '', addressAlias TEXT DEFAULT '', basePrice REAL NOT NULL, weight REAL NOT NULL, totalPrice REAL NOT NULL, pickupId TEXT, note TEXT, requestPickupTime TEXT DEFAULT '', status TEXT NOT NULL, isChecked INTEGER NOT NULL, clientCode TEXT NOT NULL, createdTimestamp TEXT NOT NULL, modifiedTimestamp TEXT NOT NULL, pickupMethod TEXT DEFAULT '')");

            // Copy the data from the old table to the new table
            database.execSQL("INSERT INTO 'order' (id, code, customerId, waybill, shipperName, shipperPhone, " +
                    "shipperProvince, shipperCity, shipperDistrict, shipperSubdistrict, shipperPostalCode, " +
                    "shipperAddress, receiverName, receiverPhone, receiverProvince, receiverCity, " +
                    "receiverDistrict, receiverSubdistrict, receiverPostalCode, receiverAddress, " +
                    "itemDescription, serviceType, shipperGeoloc, receiverGeoloc, nameDistrict, " +
                    "addressAlias, basePrice, weight, totalPrice, pickupId, note, requestPickupTime, " +
                    "status, isChecked, clientCode, createdTimestamp, modifiedTimestamp, pickupMethod) " +
                    "SELECT id, code, customerId, waybill, shipperName, shipperPhone,        " +
                    "shipperProvince, shipperCity, shipperDistrict, shipperSubdistrict, shipperPostalCode,        " +
                    "shipperAddress, receiverName, receiverPhone, receiverProvince, receiverCity,        " +
                    "receiverDistrict, receiverSubdistrict, receiverPostalCode, receiverAddress,        " +
                    "itemDescription, serviceType, shipperGeoloc, receiverGeoloc, nameDistrict,        " +
                    "addressAlias, basePrice, weight, totalPrice, pickupId, note, requestPickupTime,        " +
                    "status, isChecked, clientCode, createdTimestamp, modifiedTimestamp, pickupMethod FROM 'orderOld'");

            // Drop the old table
            database.execSQL("DROP TABLE 'orderOld'");

            // Release the savepoint
            database.execSQL("RELEASE migration");

            // Re-enable foreign keys after the operation
            database.execSQL("PRAGMA foreign_keys=on");
        }
    };

    /**
     * Earlier awbTrackingHistory rows are not copied; the table is dropped and recreated empty.
     * The unique index rejects a second row with an awb already stored, unless the insert names a
     * conflict strategy. The index name follows Room's index_<table>_<column> pattern, so Room's
     * schema check finds it.
     */
    private static final Migration MIGRATION_17_18 = new Migration(17,18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Temporarily disable foreign key constraints
            database.execSQL("PRAGMA foreign_keys=off");

            // Begin a savepoint: Room already runs the migration in a transaction
            database.execSQL("SAVEPOINT migration");

            // Delete old table if exists
            database.execSQL("DROP TABLE IF EXISTS 'awbTrackingHistory'");

            // Create the new table
            database.execSQL("CREATE TABLE 'awbTrackingHistory' (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, awb TEXT NOT NULL)");

            // Create index for 'awb' column
            database.execSQL("CREATE UNIQUE INDEX 'index_awbTrackingHistory_awb' ON 'awbTrackingHistory' ('awb')");

            // Release the savepoint
            database.execSQL("RELEASE migration");

            // Re-enable foreign keys after the operation
            database.execSQL("PRAGMA foreign_keys=on");
        }
    };

    private static final Migration MIGRATION_18_19 = new Migration(18,19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // SQLite gives a column declared DOUBLE REAL affinity, the same type the 20 to 21
            // rebuild uses for these columns. Existing orders get NULL in all four columns, and
            // the later copies keep those NULLs.
            database.execSQL("ALTER TABLE 'order' ADD COLUMN insurancePremi DOUBLE");
            database.execSQL("ALTER TABLE 'order' ADD COLUMN insuranceMaxCovered DOUBLE");
            database.execSQL("ALTER TABLE 'order' ADD COLUMN insuranceValueCovered DOUBLE");
            database.execSQL("ALTER TABLE 'order' ADD COLUMN insuranceCheckbox INTEGER");

        }
    };

    /**
     * IF NOT EXISTS on both the table and its index lets this step run on a file where they
     * already exist; the table is removed again at 25 to 26.
     */
    private static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Create the 'recentAddress' table
            database.execSQL("CREATE TABLE IF NOT EXISTS 'recentAddress' (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "address TEXT NOT NULL, city TEXT NOT NULL, district TEXT NOT NULL, notes TEXT NOT NULL, " +
                    "postalCode TEXT NOT NULL, province TEXT NOT NULL, coordinate TEXT NOT NULL, " +
                    "cityCode TEXT NOT NULL, provinceCode TEXT NOT NULL, districtCode TEXT NOT NULL, " +
                    "addressType INTEGER NOT NULL, createdDate TEXT)");

            // Create the index
            database.execSQL("CREATE INDEX IF NOT EXISTS index_recentAddress_createdDate ON recentAddress (createdDate)");
        }
    };

    /**
     * This rebuild adds shipperNorviNo and receiverNorviNo. They are not in the copy list, so
     * every copied order gets NULL for both.
     */
    private static final Migration MIGRATION_20_21 = new Migration(20,21) {
        // The copy names the 38 columns of the 16 to 17 rebuild plus the four insurance columns
        // added at 18 to 19, 42 in all, paired by position between the INSERT and SELECT lists.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Temporarily disable foreign key constraints
            database.execSQL("PRAGMA foreign_keys=off");

            // Begin a savepoint: Room already runs the migration in a transaction
            database.execSQL("SAVEPOINT migration");

            // Rename the existing table
            database.execSQL("ALTER TABLE 'order' RENAME TO 'orderOld'");

            // Create the new table
            database.execSQL("CREATE TABLE 'order' (id TEXT PRIMARY KEY NOT NULL, 'code' TEXT NOT NULL,  " +
                    "'customerId' INTEGER DEFAULT 0, 'waybill' TEXT, 'shipperName' TEXT NOT NULL,  " +
                    "'shipperPhone' TEXT NOT NULL, 'shipperProvince' TEXT NOT NULL,  " +
                    "'shipperCity' TEXT NOT NULL, 'shipperDistrict' TEXT NOT NULL,  " +
                    "'shipperSubdistrict' TEXT, 'shipperPostalCode' TEXT NOT NULL,  " +
                    "'shipperAddress' TEXT NOT NULL, 'receiverName' TEXT NOT NULL,  " +
                    "'receiverPhone' TEXT NOT NULL, 'receiverProvince' TEXT NOT NULL,  " +
                    "'receiverCity' TEXT NOT NULL, 'receiverDistrict' TEXT NOT NULL,  " +
                    "'receiverSubdistrict' TEXT, 'receiverPostalCode' TEXT NOT NULL,  " +
                    "'receiverAddress' TEXT NOT NULL, 'itemDescription' TEXT NOT NULL,  " +
                    "'serviceType' TEXT NOT NULL, 'shipperGeoloc' TEXT DEFAULT ''," +
                    "  'receiverGeoloc' TEXT DEFAULT '', 'nameDistrict' TEXT DEFAULT ''," +
                    "  'addressAlias' TEXT DEFAULT '', 'basePrice' REAL NOT NULL,  " +
                    "'weight' REAL NOT NULL, 'totalPrice' REAL NOT NULL, 'pickupId' TEXT," +
                    "  'note' TEXT, 'requestPickupTime' TEXT DEFAULT '', 'status' TEXT NOT NULL," +
                    "  'isChecked' INTEGER NOT NULL, 'clientCode' TEXT NOT NULL," +
                    "  'createdTimestamp' TEXT NOT NULL, 'modifiedTimestamp' TEXT NOT NULL," +
                    "  'pickupMethod' TEXT DEFAULT '', 'insurancePremi' REAL," +
                    "  'insuranceMaxCovered' REAL, 'insuranceValueCovered' REAL," +
                    "  'insuranceCheckbox' INTEGER, 'shipperNorviNo' TEXT," +
                    "  'receiverNorviNo' TEXT)");

            // Copy the data from the old table to the new table
            database.execSQL("INSERT INTO 'order' (id, code, customerId, waybill, shipperName, shipperPhone, " +
                    " shipperProvince, shipperCity, shipperDistrict, shipperSubdistrict, shipperPostalCode, " +
                    " shipperAddress, receiverName, receiverPhone, receiverProvince, receiverCity, " +
                    "receiverDistrict, receiverSubdistrict, receiverPostalCode, receiverAddress, " +
                    "itemDescription, serviceType, shipperGeoloc, receiverGeoloc, nameDistrict, " +
                    "addressAlias, basePrice, weight, totalPrice, pickupId, note, requestPickupTime, " +
                    "status, isChecked, clientCode, createdTimestamp, modifiedTimestamp, pickupMethod, " +
                    "insurancePremi, insuranceMaxCovered, insuranceValueCovered, insuranceCheckbox) " +
                    "SELECT id, code, customerId, waybill, shipperName, shipperPhone,    " +
                    "shipperProvince, shipperCity, shipperDistrict, shipperSubdistrict, shipperPostalCode,    " +
                    "shipperAddress, receiverName, receiverPhone, receiverProvince, receiverCity,    " +
                    "receiverDistrict, receiverSubdistrict, receiverPostalCode, receiverAddress,    " +
                    "itemDescription, serviceType, shipperGeoloc, receiverGeoloc, nameDistrict,    " +
                    "addressAlias, basePrice, weight, totalPrice, pickupId, note, requestPickupTime,    " +
                    "status, isChecked, clientCode, createdTimestamp, modifiedTimestamp, pickupMethod,    " +
                    "insurancePremi, insuranceMaxCovered, insuranceValueCovered, insuranceCheckbox FROM 'orderOld'");

            // Drop the old table
            database.execSQL("DROP TABLE 'orderOld'");

            // Release the savepoint
            database.execSQL("RELEASE migration");

            // Re-enable foreign keys after the operation
            database.execSQL("PRAGMA foreign_keys=on");
        }
    };

    /**
     * The same rebuild as 20 to 21, with itemCategoryCode added at the end. This copy lists 44
     * columns, carrying both NorviNo columns over, while itemCategoryCode is left out of the list,
     * so each copied order starts with NULL in it.
     */
    private static final Migration MIGRATION_21_22 = new Migration(21,22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Temporarily disable foreign key constraints
            database.execSQL("PRAGMA foreign_keys=off");

            // Begin a savepoint: Room already runs the migration in a transaction
            database.execSQL("SAVEPOINT migration");

            // Rename the existing table
            database.execSQL("ALTER TABLE 'order' RENAME TO 'orderOld'");

            // Create the new table
            database.execSQL("CREATE TABLE 'order' (id TEXT PRIMARY KEY NOT NULL, 'code' TEXT NOT NULL,  " +
                    "'customerId' INTEGER DEFAULT 0, 'waybill' TEXT, 'shipperName' TEXT NOT NULL,  " +
                    "'shipperPhone' TEXT NOT NULL, 'shipperProvince' TEXT NOT NULL,  " +
                    "'shipperCity' TEXT NOT NULL, 'shipperDistrict' TEXT NOT NULL,  " +
                    "'shipperSubdistrict' TEXT, 'shipperPostalCode' TEXT NOT NULL,  " +
                    "'shipperAddress' TEXT NOT NULL, 'receiverName' TEXT NOT NULL,  " +
                    "'receiverPhone' TEXT NOT NULL, 'receiverProvince' TEXT NOT NULL,  " +
                    "'receiverCity' TEXT NOT NULL, 'receiverDistrict' TEXT NOT NULL,  " +
                    "'receiverSubdistrict' TEXT, 'receiverPostalCode' TEXT NOT NULL,  " +
                    "'receiverAddress' TEXT NOT NULL, 'itemDescription' TEXT NOT NULL,  " +
                    "'serviceType' TEXT NOT NULL, 'shipperGeoloc' TEXT DEFAULT ''," +
                    "  'receiverGeoloc' TEXT DEFAULT '', 'nameDistrict' TEXT DEFAULT ''," +
                    "  'addressAlias' TEXT DEFAULT '', 'basePrice' REAL NOT NULL,  " +
                    "'weight' REAL NOT NULL, 'totalPrice' REAL NOT NULL, 'pickupId' TEXT," +
                    "  'note' TEXT, 'requestPickupTime' TEXT DEFAULT '', 'status' TEXT NOT NULL," +
                    "  'isChecked' INTEGER NOT NULL, 'clientCode' TEXT NOT NULL," +
                    "  'createdTimestamp' TEXT NOT NULL, 'modifiedTimestamp' TEXT NOT NULL," +
                    "  'pickupMethod' TEXT DEFAULT '', 'insurancePremi' REAL," +
                    "  'insuranceMaxCovered' REAL, 'insuranceValueCovered' REAL," +
                    "  'insuranceCheckbox' INTEGER, 'shipperNorviNo' TEXT," +
                    "  'receiverNorviNo' TEXT, 'itemCategoryCode' TEXT)");

            // Copy the data from the old table to the new table
            database.execSQL("INSERT INTO 'order' (id, code, customerId, waybill, shipperName, shipperPhone, " +
                    " shipperProvince, shipperCity, shipperDistrict, shipperSubdistrict, shipperPostalCode, " +
                    " shipperAddress, receiverName, receiverPhone, receiverProvince, receiverCity, " +
                    "receiverDistrict, receiverSubdistrict, receiverPostalCode, receiverAddress, " +
                    "itemDescription, serviceType, shipperGeoloc, receiverGeoloc, nameDistrict, " +
                    "addressAlias, basePrice, weight, totalPrice, pickupId, note, requestPickupTime, " +
                    "status, isChecked, clientCode, createdTimestamp, modifiedTimestamp, pickupMethod, " +
                    "insurancePremi, insuranceMaxCovered, insuranceValueCovered, insuranceCheckbox, " +
                    "shipperNorviNo, receiverNorviNo) " +
                    "SELECT id, code, customerId, waybill, shipperName, shipperPhone,    " +
                    "shipperProvince, shipperCity, shipperDistrict, shipperSubdistrict, shipperPostalCode,    " +
                    "shipperAddress, receiverName, receiverPhone, receiverProvince, receiverCity,    " +
                    "receiverDistrict, receiverSubdistrict, receiverPostalCode, receiverAddress,    " +
                    "itemDescription, serviceType, shipperGeoloc, receiverGeoloc, nameDistrict,    " +
                    "addressAlias, basePrice, weight, totalPrice, pickupId, note, requestPickupTime,    " +
                    "status, isChecked, clientCode, createdTimestamp, modifiedTimestamp, pickupMethod,    " +
                    "insurancePremi, insuranceMaxCovered, insuranceValueCovered, insuranceCheckbox,    " +
                    "shipperNorviNo, receiverNorviNo FROM 'orderOld'");

            // Drop the old table
            database.execSQL("DROP TABLE 'orderOld'");

            // Release the savepoint
            database.execSQL("RELEASE migration");

            // Re-enable foreign keys after the operation
            database.execSQL("PRAGMA foreign_keys=on");
        }
    };

    private static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // cancelReason is keyed by reasonCode, and both description columns are NOT NULL, so
            // each inserted reason needs text in both; a repeated reasonCode is rejected.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'cancelReason' (reasonCode TEXT PRIMARY KEY NOT NULL, " +
                    "reasonDescId TEXT NOT NULL, reasonDescEn TEXT NOT NULL)");
        }
    };

    private static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Drop the old tables
            database.execSQL("DROP TABLE IF EXISTS 'menuNonFavorite'");
            // IF EXISTS lets each drop succeed on files where that table was never created; any
            // rows either table held are discarded.
            database.execSQL("DROP TABLE IF EXISTS 'menuFavorite'");
        }
    };

    /**
     * Rebuilds notificationHistory to add a nullable actionId column. The copy lists the other
     * nine columns, so each copied notification keeps its id and gets NULL in actionId.
     */
    private static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Temporarily disable foreign key constraints
            database.execSQL("PRAGMA foreign_keys=off");

            // Begin a savepoint: Room already runs the migration in a transaction
            database.execSQL("SAVEPOINT migration");

            // Rename the existing table
            database.execSQL("ALTER TABLE `notificationHistory` RENAME TO `notificationHistoryOld`");

            // Create the new table with the actionId column
            database.execSQL("CREATE TABLE `notificationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `title` TEXT NOT NULL, `body` TEXT NOT NULL, `type` TEXT NOT NULL, `eventId` TEXT NOT NULL," +
                    " `additionalData` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `userId` TEXT NOT NULL," +
                    " `createdDate` TEXT, `actionId` TEXT)");

            // Recreate the index for createdDate
            database.execSQL("DROP INDEX IF EXISTS `index_notificationHistory_createdDate`");
            // The index is created before the copy, so SQLite fills it as rows are inserted. The
            // drop just before it is needed because renaming a table in SQLite keeps its indexes
            // under their old names, attached to the renamed table, so this name would still be
            // taken by notificationHistoryOld.
            database.execSQL("CREATE INDEX `index_notificationHistory_createdDate` ON `notificationHistory` (`createdDate`)");

            // Copy the data from the old table to the new table
            database.execSQL("INSERT INTO `notificationHistory` (`id`, `title`, `body`, `type`, `eventId`, `additionalData`, `isRead`, `userId`, `createdDate`) " +
                            "SELECT `id`, `title`, `body`, `type`, `eventId`, `additionalData`, `isRead`, `userId`, `createdDate` " +
                            "FROM `notificationHistoryOld`");

            // Drop the old table
            database.execSQL("DROP TABLE `notificationHistoryOld`");

            // Release the savepoint
            database.execSQL("RELEASE migration");

            // Re-enable foreign keys after the operation
            database.execSQL("PRAGMA foreign_keys=on");
        }
    };

    private static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Removes the recentAddress table created at 19 to 20; dropping a table also drops its
            // index, and IF EXISTS keeps the step from failing where the table is absent.
            database.execSQL("DROP TABLE IF EXISTS `recentAddress`");
        }
    };

    /**
     * This tncDb has an integer AUTOINCREMENT key and eng and ind text columns; 29 to 30 replaces
     * it with a TEXT-keyed table whose columns differ.
     */
    private static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Create the tncDb table
            database.execSQL("CREATE TABLE IF NOT EXISTS `tncDb` (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "category TEXT NOT NULL, subcategory TEXT NOT NULL, eng TEXT NOT NULL, ind TEXT NOT NULL)");
        }
    };

    /**
     * Unlike the earlier rebuilds, this migration opens no savepoint of its own inside Room's
     * migration transaction. The steps are the same: rename, create, re-index, copy, drop.
     */
    private static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        // The copy names ten columns and leaves out categoryName and imageUrls. Both are declared
        // NOT NULL DEFAULT '', so every copied notification gets an empty string in each rather
        // than NULL.
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Temporarily disable foreign key constraints
            database.execSQL("PRAGMA foreign_keys=off");

            // Rename the existing table
            database.execSQL("ALTER TABLE `notificationHistory` RENAME TO `notificationHistoryOld`");

            // Create the new table
            database.execSQL("CREATE TABLE `notificationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `title` TEXT NOT NULL, `body` TEXT NOT NULL, `type` TEXT NOT NULL, `eventId` TEXT NOT NULL," +
                    " `additionalData` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `userId` TEXT NOT NULL," +
                    " `createdDate` TEXT, `actionId` TEXT, `categoryName` TEXT NOT NULL DEFAULT '', " +
                    "`imageUrls` TEXT NOT NULL DEFAULT '')");

            // Recreate the index for createdDate
            database.execSQL("DROP INDEX IF EXISTS `index_notificationHistory_createdDate`");
            // As in 24 to 25, the renamed table still owns the index under this name, so the name
            // must be dropped before it can be created on the new table.
            database.execSQL("CREATE INDEX `index_notificationHistory_createdDate` ON `notificationHistory` (`createdDate`)");

            // Copy the data from the old table to the new table
            database.execSQL("INSERT INTO `notificationHistory` (`id`, `title`, `body`, `type`, `eventId`, `additionalData`," +
                    " `isRead`, `userId`, `createdDate`, `actionId`) SELECT `id`, `title`, `body`, `type`, `eventId`, " +
                    "`additionalData`, `isRead`, `userId`, `createdDate`, `actionId`  FROM `notificationHistoryOld`");

            // Drop the old table
            database.execSQL("DROP TABLE `notificationHistoryOld`");

            // Re-enable foreign keys after the operation
            database.execSQL("PRAGMA foreign_keys=on");
        }
    };

    /**
     * Clears every row but keeps the table and its unique awb index. Because the table uses
     * AUTOINCREMENT, its sqlite_sequence entry also stays, so new ids continue past the highest id
     * used before the delete.
     */
    private static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Remove existing records from awbTrackingHistory
            database.execSQL("DELETE FROM `awbTrackingHistory`");
        }
    };

    private static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Temporarily disable foreign key constraints
            database.execSQL("PRAGMA foreign_keys=off");

            // Remove the old order and tncDb table
            database.execSQL("DROP TABLE `order`");
            // The old tncDb rows are discarded, not copied. The new table uses a TEXT id and a
            // different set of columns, such as language and tnc in place of eng and ind.
            database.execSQL("DROP TABLE `tncDb`");

            // Create the new tncDb table
            database.execSQL("CREATE TABLE `tncDb` (`id` TEXT PRIMARY KEY NOT NULL, `category` TEXT NOT NULL, " +
                    "`subCategory` TEXT NOT NULL, `language` TEXT NOT NULL, `tnc` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, `info` TEXT NOT NULL, `image` TEXT NOT NULL)");

            // Re-enable foreign keys after the operation
            database.execSQL("PRAGMA foreign_keys=on");
        }
    };

    private static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Temporarily disable foreign key constraints
            database.execSQL("PRAGMA foreign_keys=off");

            database.execSQL("ALTER TABLE `user` RENAME TO `userOld`");
            // Rebuilds user to add isEligible, isBusiness and storeName. The copy lists twelve
            // columns, so each copied user gets 0 in isEligible and isBusiness from their NOT NULL
            // DEFAULT 0 declarations and NULL in storeName. A user row with NULL in phoneNo,
            // authToken, ticketId or name fails the copy, because the new table declares those
            // columns NOT NULL.
            database.execSQL("CREATE TABLE `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`phoneNo` TEXT NOT NULL, `authToken` TEXT NOT NULL, " +
                    "`ticketId` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`gender` TEXT, " +
                    "`email` TEXT, " +
                    "`address` TEXT, `birthday` TEXT, `userId` INTEGER, " +
                    "`referralCode` TEXT, " +
                    "`walletCode` TEXT, " +
                    "`isEligible` INTEGER NOT NULL DEFAULT 0," +
                    "`isBusiness` INTEGER NOT NULL DEFAULT 0, " +
                    "`storeName` TEXT" +
                    ")");

            // Copy the data from the old table to the new table
            database.execSQL("INSERT INTO `user` (`id`, `phoneNo`, `authToken`,`ticketId`,`name`," +
                    "`gender`, `email`,`address`,`birthday`,`userId`,`referralCode`,`walletCode`) " +
                    "SELECT `id`, `phoneNo`, `authToken`, `ticketId`, `name`, `gender`, `email`," +
                    " `address`, `birthday`, `userId`  , `referralCode`  , `walletCode` FROM `userOld`");

            // Drop the old table
            database.execSQL("DROP TABLE `userOld`");

            // Re-enable foreign keys after the operation
            database.execSQL("PRAGMA foreign_keys=on");
        }
    };

    /**
     * Must run before Companion.getDb. A later call after a successful one only replaces the
     * stored context and returns, so the first successful call fixes the database and its
     * passphrase.
     */
    public final void initDatabase(Context context) {
        Companion companion = DbApplication.Companion;
        companion.setAppContext(context);
        var db = DatabaseHolder.getDatabase();
        // A non-null holder means a database was already built, so the restore and build steps are
        // skipped.
        if (db !=null){
            return;
        }
        // obtain the passphrase
        char[]   encodedChars = DatabaseFileHelper.INSTANCE.getPassphrase().toCharArray();
        // The same passphrase bytes go to restoreFile and to SupportFactory. If the passphrase
        // text changes, an existing evdabex.db file can no longer be opened with it.
        byte[] passphrase = SQLiteDatabase.getBytes(encodedChars);
        // check database file exists or not
        var isDatabaseFileExist = DatabaseFileHelper.INSTANCE.fileExists(companion.getAppContext(), "evdabex.db");
        // The restore step runs only when evdabex.db already exists. On a first install there is
        // no file, and Room creates the database at the newest version, so no migration runs.
        if (isDatabaseFileExist){
            // restoreFile gets the same passphrase bytes that SupportFactory will later use to
            // open the file. It runs before the builder, so its work on the file is finished
            // before Room opens the database.
            DatabaseFileHelper.INSTANCE.restoreFile(companion.getAppContext(), "evdabex.db", passphrase);
        }

        // the passphrase is used to encrypt and decrypt the database
        SupportFactory factory = new SupportFactory(passphrase);
        // The name here must match the one passed to fileExists above. Room applies the listed
        // steps one at a time, from the file's stored version up to EvdabexDb's version. When no
        // chain of declared steps covers the needed change, fallbackToDestructiveMigration drops
        // and recreates the tables instead of failing, and onCreate then runs again.
        // allowMainThreadQueries stops Room from throwing when a query runs on the main thread.
        RoomDatabase.Builder<EvdabexDb> builder = Room.databaseBuilder(companion.getAppContext(), EvdabexDb.class, "evdabex.db")
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                        MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11,
                        MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15,
                        MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19,
                        MIGRATION_19_20, MIGRATION_20_21, MIGRATION_21_22, MIGRATION_22_23,
                        MIGRATION_23_24, MIGRATION_24_25,  MIGRATION_25_26, MIGRATION_26_27,
                        MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31)
                .fallbackToDestructiveMigration();

        // With this factory, Room opens evdabex.db through SQLCipher keyed by the passphrase
        // bytes, and every later open of the file needs the same key.
        builder.openHelperFactory(factory);
        // A new database gets the districts the app ships with (assets/districts.json), which the
        // district lookups and searches read.
        builder.addCallback(new RoomDatabase.Callback() {
            // Room calls onCreate only when it creates the database fresh, including after a
            // destructive fallback, and not on ordinary opens or migrations. Room opens the
            // database on first access rather than inside build, so this runs at the first query
            // after build, once per creation.
            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                // try-with-resources closes the reader, and the asset stream with it, whether
                // parsing succeeds or throws.
                try (Reader reader = new InputStreamReader(companion.getAppContext().getAssets().open("districts.json"), StandardCharsets.UTF_8)) {
                    // Gson reads the top-level JSON array into DistrictDb objects, and each
                    // element becomes one inserted row.
                    for (DistrictDb d : new Gson().fromJson(reader, DistrictDb[].class)) {
                        // The values go in as bind arguments in the same order as the nine listed
                        // columns, so text containing quotes is stored as is and a null getter
                        // result is stored as SQL NULL.
                        database.execSQL("INSERT INTO DistrictDb (id, fullName, code, name, cityCode, cityName, provinceCode, provinceName, postalCode) "
                                + "VALUES (?,?,?,?,?,?,?,?,?)", new Object[]{d.getId(), d.getFullName(), d.getCode(), d.getName(),
                                d.getCityCode(), d.getCityName(), d.getProvinceCode(), d.getProvinceName(), d.getPostalCode()});
                    }
                } catch (IOException e) {
                    // onCreate cannot throw a checked exception, so the IOException is wrapped. It
                    // propagates out of the database access that triggered creation, and no
                    // districts are inserted.
                    throw new UncheckedIOException(e);
                }
            }
        });
        // Stores the built database; getDb and the early return above both read it back through
        // DatabaseHolder.
        DatabaseHolder.setDatabase(builder.build());

    }
    /**
     * Holds the application context and gives access to the database.
     */
    public static final class Companion {

        /**
         * Returns whatever database initDatabase stored. While none is stored, Intrinsics throws
         * Kotlin's UninitializedPropertyAccessException naming "db".
         */
        public final EvdabexDb getDb() {
             var db = DatabaseHolder.getDatabase();
             if (db == null){
                 Intrinsics.throwUninitializedPropertyAccessException("db");
             }
             return db;
        }

        /**
         * Throws the same way while appContext is null, so code that reads the context before
         * initDatabase fails at once instead of receiving null.
         */
        public final Context getAppContext() {
            Context context = DbApplication.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
            }

            return context;
        }

        /**
         * Does not check its argument, so passing null makes the next getAppContext call throw.
         */
        public final void setAppContext(Context context) {
            DbApplication.appContext = context;
        }

        private Companion() {
        }

        /**
         * Only delegates to the private constructor and ignores its marker argument; the Companion
         * field passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
