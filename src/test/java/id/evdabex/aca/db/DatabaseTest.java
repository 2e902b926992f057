/*
 * Runs the app's database start-up, DbApplication.initDatabase, under Robolectric against three
 * starting files: none yet, a hand-built file at schema version 20, and a file stamped with
 * version 40. setUp first closes whatever database DatabaseHolder still holds. It then installs
 * the in-memory AndroidKeyStore provider and initialises the encrypted preferences, so both exist
 * before initDatabase reads or makes the passphrase. tearDown closes and clears the holder again.
 * Each test then reads back through UserManager, AddressManager and the Room open helper from
 * DbApplication.Companion.getDb(). It checks the surviving rows, the resulting schema version 31
 * and where the passphrase is kept.
 */
package id.evdabex.aca.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import app.db.DatabaseHolder;
import app.db.DbApplication;
import app.repository2.AddressManager;
import app.repository2.UserManager;
import app.util.EncPrefsKt;

import id.evdabex.aca.db.service.model.Address;
import id.evdabex.aca.db.service.model.User;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The encrypted local database opened the way App opens it, fresh and from an old file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseTest {
    /**
     * The Robolectric application, set in setUp; its getDatabasePath resolves evdabex.db inside
     * the test sandbox, which is where initDatabase is expected to open the file.
     */
    private Context context;

    @Before
    public void setUp() {
        // Another test class in the same sandbox may have left its database open in the holder.
        tearDown();
        // The provider goes in before EncPrefsKt.init, so the preferences' key code finds a key
        // store named AndroidKeyStore on the host JVM.
        FakeAndroidKeyStore.install();
        context = RuntimeEnvironment.getApplication();
        EncPrefsKt.init(context);
    }

    @After
    public void tearDown() {
        // The null check lets the very first test run, when the holder has never been filled.
        if (DatabaseHolder.getDatabase() != null) DatabaseHolder.getDatabase().close();
        // Clearing the holder as well as closing it leaves no closed database behind for the next
        // test to pick up.
        DatabaseHolder.setDatabase(null);
    }

    @Test
    public void freshDatabaseOpensAndKeepsAUser() throws Exception {
        // Precondition: the sandbox starts without evdabex.db, so initDatabase takes the create
        // path and runs no migration.
        assertFalse(context.getDatabasePath("evdabex.db").exists());
        new DbApplication().initDatabase(context);

        UserManager users = UserManager.holder.getInstance();
        // The assertions below expect the userId 77 and an eligible flag of true to come back from
        // these same constructor arguments after a round trip through the database.
        users.saveUser(new User(0, "081234567890", "token-1", "ticket-1", "Ana", "F", "ana@example.com",
                "Jl. Mawar 1", "1990-01-01", 77, "REF1", "W1", true, false, "Ana Store", null));
        User read = users.getUser();
        assertNotNull(read);
        assertEquals("081234567890", read.getPhoneNo());
        assertEquals("Ana", read.getName());
        assertEquals(Integer.valueOf(77), read.getUserId());
        assertTrue(read.isEligible());

        // The passphrase was made once and is kept in the encrypted preferences.
        String passphrase = EncPrefsKt.getString2("db_passphrase", null);
        assertNotNull(passphrase);
        // The helper returns the same string that sits in the preferences, so the passphrase is
        // read back from storage rather than made again.
        assertEquals(passphrase, storage.DatabaseFileHelper.INSTANCE.getPassphrase());
        assertTrue(context.getDatabasePath("evdabex.db").exists());
        // On disk the preferences hold it encrypted only.
        File prefs = new File(context.getDataDir(), "shared_prefs/enc_" + context.getPackageName() + "_preferences.xml");
        assertTrue(prefs.exists());
        // The preferences file is read as UTF-8 text, and the plain passphrase must not occur
        // anywhere in it.
        assertFalse(new String(Files.readAllBytes(prefs.toPath()), StandardCharsets.UTF_8).contains(passphrase));
        System.out.println("fresh: user " + read);
    }

    @Test
    public void version20FileIsMigratedAndKeepsItsRows() {
        File file = context.getDatabasePath("evdabex.db");
        file.getParentFile().mkdirs();
        // Built with the framework's own SQLiteDatabase, with no cursor factory, to write the
        // version-20 tables directly without going through Room.
        android.database.sqlite.SQLiteDatabase old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null);
        // The tables as they stood at version 20, in the shape MIGRATION_20_21 ... MIGRATION_30_31
        // expect: user before its rebuild, order after MIGRATION_18_19, notificationHistory before
        // actionId, recentAddress from MIGRATION_19_20; no cancelReason or tncDb yet.
        old.execSQL("CREATE TABLE `address` (`id` TEXT NOT NULL, `address` TEXT NOT NULL, `alias` TEXT NOT NULL, `coordinate` TEXT NOT NULL, `isMainAddress` TEXT NOT NULL, `isOutOfCoverage` TEXT NOT NULL, `name` TEXT NOT NULL, `notes` TEXT NOT NULL, `phone` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `province` TEXT NOT NULL, `provinceCode` TEXT NOT NULL, `city` TEXT NOT NULL, `cityCode` TEXT NOT NULL, `district` TEXT NOT NULL, `districtCode` TEXT NOT NULL, `subdistrict` TEXT NOT NULL, `subdistrictCode` TEXT, `addressType` TEXT, `modifiedDate` TEXT, PRIMARY KEY(`id`))");
        // This user table lacks the columns that later versions add, so after migration the
        // eligible and business flags have no stored value and are expected to read false.
        old.execSQL("CREATE TABLE `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phoneNo` TEXT NOT NULL, `authToken` TEXT NOT NULL, `ticketId` TEXT NOT NULL, `name` TEXT NOT NULL, `gender` TEXT, `email` TEXT, `address` TEXT, `birthday` TEXT, `userId` INTEGER, `referralCode` TEXT, `walletCode` TEXT)");
        old.execSQL("CREATE TABLE `bank` (bankId TEXT PRIMARY KEY NOT NULL, bankName TEXT NOT NULL, bankDesc TEXT NOT NULL)");
        old.execSQL("CREATE TABLE `awbTrackingHistory` (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, awb TEXT NOT NULL)");
        // The unique index on awb is part of the version-20 shape the migrations start from.
        old.execSQL("CREATE UNIQUE INDEX `index_awbTrackingHistory_awb` ON `awbTrackingHistory` (`awb`)");
        old.execSQL("CREATE TABLE `order` (id TEXT PRIMARY KEY NOT NULL, code TEXT NOT NULL, customerId INTEGER DEFAULT 0, waybill TEXT, shipperName TEXT NOT NULL, shipperPhone TEXT NOT NULL, shipperProvince TEXT NOT NULL, shipperCity TEXT NOT NULL, shipperDistrict TEXT NOT NULL, shipperSubdistrict TEXT, shipperPostalCode TEXT NOT NULL, shipperAddress TEXT NOT NULL, receiverName TEXT NOT NULL, receiverPhone TEXT NOT NULL, receiverProvince TEXT NOT NULL, receiverCity TEXT NOT NULL, receiverDistrict TEXT NOT NULL, receiverSubdistrict TEXT, receiverPostalCode TEXT NOT NULL, receiverAddress TEXT NOT NULL, itemDescription TEXT NOT NULL, serviceType TEXT NOT NULL, shipperGeoloc TEXT DEFAULT '', receiverGeoloc TEXT DEFAULT '', nameDistrict TEXT DEFAULT '', addressAlias TEXT DEFAULT '', basePrice REAL NOT NULL, weight REAL NOT NULL, totalPrice REAL NOT NULL, pickupId TEXT, note TEXT, requestPickupTime TEXT DEFAULT '', status TEXT NOT NULL, isChecked INTEGER NOT NULL, clientCode TEXT NOT NULL, createdTimestamp TEXT NOT NULL, modifiedTimestamp TEXT NOT NULL, pickupMethod TEXT DEFAULT '', insurancePremi DOUBLE, insuranceMaxCovered DOUBLE, insuranceValueCovered DOUBLE, insuranceCheckbox INTEGER)");
        old.execSQL("CREATE TABLE `recentAddress` (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, address TEXT NOT NULL, city TEXT NOT NULL, district TEXT NOT NULL, notes TEXT NOT NULL, postalCode TEXT NOT NULL, province TEXT NOT NULL, coordinate TEXT NOT NULL, cityCode TEXT NOT NULL, provinceCode TEXT NOT NULL, districtCode TEXT NOT NULL, addressType INTEGER NOT NULL, createdDate TEXT)");
        old.execSQL("CREATE TABLE `notificationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `type` TEXT NOT NULL, `eventId` TEXT NOT NULL, `additionalData` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `userId` TEXT NOT NULL, `createdDate` TEXT)");
        old.execSQL("CREATE INDEX `index_notificationHistory_createdDate` ON `notificationHistory` (`createdDate`)");
        old.execSQL("CREATE TABLE `DeviceInfo` (`deviceId` TEXT NOT NULL, `appVersionCode` TEXT NOT NULL, `pushToken` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`deviceId`))");
        old.execSQL("CREATE TABLE `DistrictDb` (`id` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `cityCode` TEXT NOT NULL, `cityName` TEXT NOT NULL, `provinceCode` TEXT NOT NULL, `provinceName` TEXT NOT NULL, `postalCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `ECommerceConnects` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codeEcommerce` TEXT, `idEcommerce` TEXT, `nameEcommerce` TEXT, `isChecked` INTEGER, `icon` TEXT)");
        old.execSQL("CREATE TABLE `UserPreference` (`preferenceKey` TEXT NOT NULL, `preferenceValue` TEXT NOT NULL, PRIMARY KEY(`preferenceKey`))");
        // Room keeps its schema identity hash in this table; the row carries a hash that is not
        // the current schema's, as an older schema's file would.
        old.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        old.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(42, 'an-older-schema')");
        // One notification with none of the actionId, categoryName or imageUrls columns; after
        // migration it must have actionId null and the other two as empty strings.
        ContentValues notification = new ContentValues();
        notification.put("title", "Paket tiba");
        notification.put("body", "Paket Anda sudah tiba");
        notification.put("type", "tracking");
        notification.put("eventId", "e-1");
        notification.put("additionalData", "{}");
        notification.put("isRead", 0);
        notification.put("userId", "501");
        notification.put("createdDate", "2024-01-02");
        old.insertOrThrow("notificationHistory", null, notification);
        ContentValues user = new ContentValues();
        // An explicit id of 5, so the read can check that the primary key survives the rebuild of
        // the user table.
        user.put("id", 5);
        user.put("phoneNo", "089876543210");
        user.put("authToken", "old-token");
        user.put("ticketId", "t-5");
        user.put("name", "Budi");
        user.put("userId", 501);
        user.put("walletCode", "W501");
        old.insertOrThrow("user", null, user);
        ContentValues address = new ContentValues();
        // Each text column gets its own name plus "-1", for example alias becomes "alias-1", which
        // is the value checked after migration.
        for (String column : new String[]{"address", "alias", "coordinate", "isMainAddress", "isOutOfCoverage", "name", "notes", "phone", "postalCode", "province", "provinceCode", "city", "cityCode", "district", "districtCode", "subdistrict"}) {
            address.put(column, column + "-1");
        }
        address.put("id", "addr-1");
        address.put("addressType", "1");
        old.insertOrThrow("address", null, address);
        // setVersion writes SQLite's user_version, from which Room picks the migration path, here
        // from 20 up to 31.
        old.setVersion(20);
        // Closed before initDatabase so that only one connection holds the file when Room opens
        // it.
        old.close();

        new DbApplication().initDatabase(context);

        // Read the way App.resetDatabase reads it.
        User read = UserManager.getInstance().getUser();
        assertNotNull(read);
        assertEquals(5, read.getId());
        assertEquals("089876543210", read.getPhoneNo());
        assertEquals("Budi", read.getName());
        assertEquals("W501", read.getWalletCode());
        // The user row never stored these flags, so both read false after the migrations.
        assertFalse(read.isEligible());
        assertFalse(read.isBusiness());
        // Looked up by its text primary key, "addr-1", which must survive the migrations
        // unchanged.
        Address kept = AddressManager.holder.getInstance().getAddress("addr-1");
        assertNotNull(kept);
        assertEquals("alias-1", kept.getAlias());

        // 31 is the version Room reports once the whole chain from 20 has run.
        assertEquals(31, DbApplication.Companion.getDb().getOpenHelper().getReadableDatabase().getVersion());
        try (Cursor tables = DbApplication.Companion.getDb().getOpenHelper().getReadableDatabase()
                .query("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN ('order', 'recentAddress')")) {
            // Zero rows means the migrations dropped both the order and recentAddress tables.
            assertEquals(0, tables.getCount());
        }
        try (Cursor notifications = DbApplication.Companion.getDb().getOpenHelper().getReadableDatabase()
                .query("SELECT title, actionId, categoryName, imageUrls FROM notificationHistory")) {
            assertEquals(1, notifications.getCount());
            notifications.moveToFirst();
            assertEquals("Paket tiba", notifications.getString(0));
            // Column 1 is actionId, added with no default, so the old row has null there; columns
            // 2 and 3 come back as empty strings.
            assertTrue(notifications.isNull(1));
            assertEquals("", notifications.getString(2));
            assertEquals("", notifications.getString(3));
        }
        // Printed only as a trace in the test output.
        System.out.println("migrated 20 -> 31: user " + read + ", address " + kept.getId());
    }
    @Test
    public void fileFromANewerVersionIsRebuiltEmpty() {
        // No migration leads down from 40 to 31: fallbackToDestructiveMigration rebuilds the file.
        File file = context.getDatabasePath("evdabex.db");
        file.getParentFile().mkdirs();
        // The file is stamped with version 40, above the app's 31, with a single user row that the
        // rebuild must discard.
        android.database.sqlite.SQLiteDatabase newer = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null);
        newer.execSQL("CREATE TABLE `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phoneNo` TEXT NOT NULL, `authToken` TEXT NOT NULL, `ticketId` TEXT NOT NULL, `name` TEXT NOT NULL)");
        newer.execSQL("INSERT INTO `user` (phoneNo, authToken, ticketId, name) VALUES ('081111111111', 'tok', 't', 'Citra')");
        newer.setVersion(40);
        newer.close();

        new DbApplication().initDatabase(context);

        // The empty result shows the row was dropped, not carried over.
        assertNull(UserManager.getInstance().getUser());
        // After the rebuild the file carries the app's own version again.
        assertEquals(31, DbApplication.Companion.getDb().getOpenHelper().getReadableDatabase().getVersion());
    }
}
