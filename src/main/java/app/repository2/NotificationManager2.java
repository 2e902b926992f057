/*
 * Serves a user's notification history from the app database as Flows and writes or removes single
 * notifications, through a shared NotificationManager2. Reads pick among three dao queries,
 * getAll, getByFilter and getWithoutFilter, each reached through the dao's defaults helper and
 * wrapped in distinctUntilChanged so repeated equal results are not emitted again.
 */
package app.repository2;

import app.db.dao.NotificationHistoryDao;

import app.db.DbApplication;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import id.evdabex.aca.db.service.model.NotificationHistory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationManager2 {
    private static NotificationManager2 instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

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

    public static final synchronized NotificationManager2 getInstance() {
        if (instance == null) instance = new NotificationManager2();
        return instance;
    }

    public static final void setInstance(NotificationManager2 notificationManager2) {
        instance = notificationManager2;
    }

    /**
     * Returns all of a user's notifications via getAll, supplying only userId and leaving the
     * remaining query arguments to the defaults helper.
     */
    public final Flow getNotifications(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return FlowKt.distinctUntilChanged(NotificationHistoryDao.NotificationHistoryDaoDefaults.getAll(DbApplication.Companion.getDb().notificationHistoryDao(), userId, 0, 0, 6, null));
    }

    /**
     * Example: filter "promo" takes the getByFilter query, while a null filter goes to
     * getWithoutFilter; distinctUntilChanged does not return null, so the fallback is reached
     * through a null filter.
     */
    public final Flow getNotificationsFiltered(String userId, String filter) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Flow result;
        // A filtered query is used only when a filter is given
        if (filter != null) {
            result = FlowKt.distinctUntilChanged(NotificationHistoryDao.NotificationHistoryDaoDefaults.getByFilter(DbApplication.Companion.getDb().notificationHistoryDao(), userId, filter, 0, 0, 12, null));
            if (result != null) {
                return result;
            }
        }
        result = FlowKt.distinctUntilChanged(NotificationHistoryDao.NotificationHistoryDaoDefaults.getWithoutFilter(DbApplication.Companion.getDb().notificationHistoryDao(), userId, 0, 0, 6, null));
        return result;
    }

    /**
     * Only the record is null-checked; category reaches insert unchecked and may be null.
     */
    public final void saveNotification(NotificationHistory notificationHistory, String category) {
        Intrinsics.checkNotNullParameter(notificationHistory, "notificationHistory");
        DbApplication.Companion.getDb().notificationHistoryDao().insert(notificationHistory, category);
    }

    /**
     * Deletes by a numeric id, so no null check is needed.
     */
    public final void deleteNotification(int id) {
        DbApplication.Companion.getDb().notificationHistoryDao().deleteById(id);
    }
}
