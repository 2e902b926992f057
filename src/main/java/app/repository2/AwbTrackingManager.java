package app.repository2;

import app.db.dao.AwbTrackingDao;

import db.MainApplication;

import H9.c_2;
import H9.e_2;

import id.evdabex.aca.db.service.model.AwbTrackingHistory;

import v9.g_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton wrapper over the AWB tracking table, created lazily by the holder.
 */
public final class AwbTrackingManager {
    private static AwbTrackingManager instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(g_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Synchronized so that only one instance is created even on a race. After that the
         * instance is never null unless setInstance clears it.
         */
        public final synchronized AwbTrackingManager getInstance() {
            AwbTrackingManager awbTrackingManager;
            if (AwbTrackingManager.getInstance() == null) {
                AwbTrackingManager.setInstance(new AwbTrackingManager());
            }
            awbTrackingManager = AwbTrackingManager.getInstance();
            Intrinsics.checkNotNull(awbTrackingManager);
            return awbTrackingManager;
        }
    }

    public static final AwbTrackingManager getInstance() {
        return instance;
    }

    public static final void setInstance(AwbTrackingManager awbTrackingManager) {
        instance = awbTrackingManager;
    }

    public final void deleteTracking(String awb) {
        Intrinsics.checkNotNullParameter(awb, "awb");
        MainApplication.Companion.getDb().awbTrackingDao().deleteByAwbNumber(awb);
    }

    /**
     * Returns a stream over the history query rather than a snapshot. The 0 and 1 passed in are
     * the mask that tells the defaults helper to fill in the omitted argument.
     */
    public final c_2 getTrackingHistory() {
        // Query called with its default arguments
        return e_2.f(AwbTrackingDao.AwbTrackingDefaults.getHistory(MainApplication.Companion.getDb().awbTrackingDao(), 0, 1, null));
    }

    /**
     * This calls update rather than insert, so a history row that does not exist yet may not be
     * created.
     */
    public final void saveTracking(AwbTrackingHistory awb) {
        Intrinsics.checkNotNullParameter(awb, "awb");
        MainApplication.Companion.getDb().awbTrackingDao().update(awb);
    }
}
