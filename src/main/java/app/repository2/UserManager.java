/*
 * Reads, observes, saves and removes the stored user in the app database through a shared
 * UserManager. clearUserData also wipes device info and addresses, so it reaches three daos, while
 * the other methods touch only the user dao.
 */
package app.repository2;

import app.db.DbApplication;

import kotlinx.coroutines.flow.Flow;

import id.evdabex.aca.db.service.model.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserManager {
    private static UserManager instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final synchronized UserManager getInstance() {
            UserManager userManager;
            if (UserManager.getInstance() == null) {
                UserManager.setInstance(new UserManager());
            }
            userManager = UserManager.getInstance();
            Intrinsics.checkNotNull(userManager);
            return userManager;
        }
    }

    public static final synchronized UserManager getInstance() {
        if (instance == null) instance = new UserManager();
        return instance;
    }

    public static final void setInstance(UserManager userManager) {
        instance = userManager;
    }

    /**
     * Takes no id, so it returns whatever single user the dao's getUser yields.
     */
    public final User getUser() {
        return DbApplication.Companion.getDb().userDao().getUser();
    }

    /**
     * Returns the dao's Flow as is, without the distinctUntilChanged wrapping used by the tracking
     * and notification managers.
     */
    public final Flow getUserStream() {
        return DbApplication.Companion.getDb().userDao().observeUser();
    }

    public final void saveUser(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        DbApplication.Companion.getDb().userDao().insert(user);
    }

    /**
     * Runs three deletes in order, users, then device info, then addresses, each as its own call;
     * if a later one throws, the earlier tables stay cleared.
     */
    public final void clearUserData() {
        DbApplication.Companion companion = DbApplication.Companion;
        companion.getDb().userDao().deleteAll();
        companion.getDb().deviceInfoDao().clear();
        companion.getDb().addressDao().deleteAll();
    }

    public final void deleteUser(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        DbApplication.Companion.getDb().userDao().delete(user);
    }
}
