/*
 * Saves device info records to the app database through a single shared DeviceInfoManager; its one
 * data method inserts one record via the device-info dao. Clearing that table is done by
 * UserManager.clearUserData, not by this class.
 */
package app.repository2;

import app.db.DbApplication;

import id.evdabex.aca.db.service.model.DeviceInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoManager {
    private static DeviceInfoManager instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same object as the static getInstance, because it delegates to it under the
         * Holder's own lock.
         */
        public final synchronized DeviceInfoManager getInstance() {
            DeviceInfoManager deviceInfoManager;
            if (DeviceInfoManager.getInstance() == null) {
                DeviceInfoManager.setInstance(new DeviceInfoManager());
            }
            deviceInfoManager = DeviceInfoManager.getInstance();
            Intrinsics.checkNotNull(deviceInfoManager);
            return deviceInfoManager;
        }
    }

    public static final synchronized DeviceInfoManager getInstance() {
        if (instance == null) instance = new DeviceInfoManager();
        return instance;
    }

    public static final void setInstance(DeviceInfoManager deviceInfoManager) {
        instance = deviceInfoManager;
    }

    /**
     * The record must be non-null; it reaches the dao's insert unchanged.
     */
    public final void saveDeviceInfo(DeviceInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        DbApplication.Companion.getDb().deviceInfoDao().insert(deviceInfo);
    }
}
