/*
 * Keeps the cancel-reason list in the app database: saveCancelReasons inserts a whole list in one
 * dao call and getCancelReasons reads every row back through getAll. Access goes through one
 * shared CancelReasonManager made on first request.
 */
package app.repository2;

import app.db.DbApplication;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CancelReasonManager {
    private static CancelReasonManager instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final synchronized CancelReasonManager getInstance() {
            CancelReasonManager cancelReasonManager;
            if (CancelReasonManager.getInstance() == null) {
                CancelReasonManager.setInstance(new CancelReasonManager());
            }
            cancelReasonManager = CancelReasonManager.getInstance();
            Intrinsics.checkNotNull(cancelReasonManager);
            return cancelReasonManager;
        }
    }

    public static final synchronized CancelReasonManager getInstance() {
        if (instance == null) instance = new CancelReasonManager();
        return instance;
    }

    /**
     * Overwrites the shared instance without locking; a null here makes the next getInstance build
     * a new manager.
     */
    public static final void setInstance(CancelReasonManager cancelReasonManager) {
        instance = cancelReasonManager;
    }

    public final void saveCancelReasons(List cancelReasons) {
        Intrinsics.checkNotNullParameter(cancelReasons, "cancelReasons");
        DbApplication.Companion.getDb().cancelReasonDao().insert(cancelReasons);
    }

    /**
     * Takes no filter, so the result is the dao's full list.
     */
    public final List getCancelReasons() {
        return DbApplication.Companion.getDb().cancelReasonDao().getAll();
    }
}
