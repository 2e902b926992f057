/*
 * Declares the app's Room database: each abstract getter returns one DAO type, and Room's
 * generated subclass supplies the bodies. Callers get a database instance first and then ask it
 * for the DAO they need.
 */
package id.evdabex.aca.db.service.room

import androidx.room.RoomDatabase
import app.db.dao.AddressDao
import app.db.dao.AddressDao2
import app.db.dao.AwbTrackingDao
import app.db.dao.BankDao
import app.db.dao.CancelReasonDao
import app.db.dao.DeviceInfoDao
import app.db.dao.DistrictDao
import app.db.dao.EcommerceDao
import app.db.dao.NotificationHistoryDao
import app.db.dao.TncDao
import app.db.dao.UserDao
import app.db.dao.UserPreferenceDao

/**
 * Adding a DAO means adding another abstract getter here, since this class holds no DAO code
 * itself.
 */
abstract class EvdabexDb : RoomDatabase() {
    abstract fun addressDao(): AddressDao
    abstract fun awbTrackingDao(): AwbTrackingDao
    abstract fun bankDao(): BankDao
    abstract fun cancelReasonDao(): CancelReasonDao
    abstract fun deviceInfoDao(): DeviceInfoDao
    abstract fun districtDao(): DistrictDao
    abstract fun ecommerceDao(): EcommerceDao
    abstract fun notificationHistoryDao(): NotificationHistoryDao
    abstract fun tncDao(): TncDao
    abstract fun userDao(): UserDao
    abstract fun userPreferenceDao(): UserPreferenceDao
    abstract fun addressDao2(): AddressDao2
}
