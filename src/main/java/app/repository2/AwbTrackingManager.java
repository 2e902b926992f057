/*
 * Reads, saves and deletes AWB tracking history rows through the database's tracking dao, behind a
 * shared AwbTrackingManager created on first use. The history is exposed as a Flow that skips
 * repeated equal emissions, while deletes and saves act on the dao at once.
 */
package app.repository2;

import app.db.dao.AwbTrackingDao;

import app.db.DbApplication;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import id.evdabex.aca.db.service.model.AwbTrackingHistory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AwbTrackingManager {
    private static AwbTrackingManager instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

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

    public static final synchronized AwbTrackingManager getInstance() {
        if (instance == null) instance = new AwbTrackingManager();
        return instance;
    }

    public static final void setInstance(AwbTrackingManager awbTrackingManager) {
        instance = awbTrackingManager;
    }

    /**
     * Removes rows by AWB number; the string goes unchanged to deleteByAwbNumber after the null
     * check.
     */
    public final void deleteTracking(String awb) {
        Intrinsics.checkNotNullParameter(awb, "awb");
        DbApplication.Companion.getDb().awbTrackingDao().deleteByAwbNumber(awb);
    }

    /**
     * distinctUntilChanged drops any emission equal to the one before it, so collectors see a new
     * list only when the query result changes.
     */
    public final Flow getTrackingHistory() {
        // Query called with its default arguments
        return FlowKt.distinctUntilChanged(AwbTrackingDao.AwbTrackingDefaults.getAwbListFlow(DbApplication.Companion.getDb().awbTrackingDao(), 0, 1, null));
    }

    /**
     * Writes through the dao's update method rather than insert, unlike the save methods in the
     * other managers here.
     */
    public final void saveTracking(AwbTrackingHistory awb) {
        Intrinsics.checkNotNullParameter(awb, "awb");
        DbApplication.Companion.getDb().awbTrackingDao().update(awb);
    }
}
