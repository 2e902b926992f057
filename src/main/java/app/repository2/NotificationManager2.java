package app.repository2;

import app.db.dao.NotificationHistoryDao;

import db.MainApplication;

import H9.c_2;
import H9.e_2;

import id.evdabex.aca.db.service.model.NotificationHistory;

import v9.g_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton wrapper over notification history. The suffix 2 keeps it distinct from the platform's
 * NotificationManager.
 */
public final class NotificationManager2 {
    private static NotificationManager2 instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(g_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Synchronized lazy creation of the one shared instance.
         */
        public final synchronized NotificationManager2 getInstance() {
            NotificationManager2 notificationManager2;
            if (NotificationManager2.getInstance() == null) {
                NotificationManager2.setInstance(new NotificationManager2());
            }
            notificationManager2 = NotificationManager2.getInstance();
            Intrinsics.checkNotNull(notificationManager2);
            return notificationManager2;
        }
    }

    public static final NotificationManager2 getInstance() {
        return instance;
    }

    public static final void setInstance(NotificationManager2 notificationManager2) {
        instance = notificationManager2;
    }

    /**
     * The 0, 0 and 6 are the two omitted query arguments plus the mask that tells the defaults
     * helper to supply both of them.
     */
    public final c_2 getNotifications(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return e_2.f(NotificationHistoryDao.NotificationHistoryDaoDefaults.getAll(MainApplication.Companion.getDb().notificationHistoryDao(), userId, 0, 0, 6, null));
    }

    /**
     * A null filter selects the unfiltered query. The userId must still be non-null.
     */
    public final c_2 getNotificationsFiltered(String userId, String filter) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        c_2 result;
        // A filtered query is used only when a filter is given
        if (filter != null) {
            result = e_2.f(NotificationHistoryDao.NotificationHistoryDaoDefaults.getByFilter(MainApplication.Companion.getDb().notificationHistoryDao(), userId, filter, 0, 0, 12, null));
            // If the filtered stream comes back null, this falls through to the unfiltered query,
            // so the result always comes from one of the two queries.
            if (result != null) {
                return result;
            }
        }
        result = e_2.f(NotificationHistoryDao.NotificationHistoryDaoDefaults.getWithoutFilter(MainApplication.Companion.getDb().notificationHistoryDao(), userId, 0, 0, 6, null));
        return result;
    }

    /**
     * The category may be null; only the history object is checked.
     */
    public final void saveNotification(NotificationHistory notificationHistory, String category) {
        Intrinsics.checkNotNullParameter(notificationHistory, "notificationHistory");
        MainApplication.Companion.getDb().notificationHistoryDao().insert(notificationHistory, category);
    }

    public final void deleteNotification(int id) {
        MainApplication.Companion.getDb().notificationHistoryDao().deleteById(id);
    }
}
