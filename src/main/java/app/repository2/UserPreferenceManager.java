/*
 * Stores user preference records in the app database, looked up by key, through a shared
 * UserPreferenceManager. Writes and removals each come in two named forms: savePreference and
 * updatePreference both call the dao's insert, and deletePreference and clearPreference both call
 * its delete, so each pair behaves the same.
 */
package app.repository2;

import app.db.DbApplication;

import id.evdabex.aca.db.service.model.UserPreference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserPreferenceManager {
    private static UserPreferenceManager instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final synchronized UserPreferenceManager getInstance() {
            UserPreferenceManager userPreferenceManager;
            if (UserPreferenceManager.getInstance() == null) {
                UserPreferenceManager.setInstance(new UserPreferenceManager());
            }
            userPreferenceManager = UserPreferenceManager.getInstance();
            Intrinsics.checkNotNull(userPreferenceManager);
            return userPreferenceManager;
        }
    }

    public static final synchronized UserPreferenceManager getInstance() {
        if (instance == null) instance = new UserPreferenceManager();
        return instance;
    }

    /**
     * Sets the shared instance without the class lock; null lets the next getInstance create a new
     * manager.
     */
    public static final void setInstance(UserPreferenceManager userPreferenceManager) {
        instance = userPreferenceManager;
    }

    /**
     * Returns the record for one key from getByKey; the key must be non-null.
     */
    public final UserPreference getPreference(String preferenceKey) {
        Intrinsics.checkNotNullParameter(preferenceKey, "preferenceKey");
        return DbApplication.Companion.getDb().userPreferenceDao().getByKey(preferenceKey);
    }

    public final void savePreference(UserPreference userPreference) {
        Intrinsics.checkNotNullParameter(userPreference, "userPreference");
        DbApplication.Companion.getDb().userPreferenceDao().insert(userPreference);
    }

    /**
     * Makes the same insert call as savePreference, so updating an existing key gets whatever the
     * dao's insert does on a conflict.
     */
    public final void updatePreference(UserPreference userPreference) {
        Intrinsics.checkNotNullParameter(userPreference, "userPreference");
        DbApplication.Companion.getDb().userPreferenceDao().insert(userPreference);
    }

    public final void deletePreference(UserPreference userPreference) {
        Intrinsics.checkNotNullParameter(userPreference, "userPreference");
        DbApplication.Companion.getDb().userPreferenceDao().delete(userPreference);
    }

    /**
     * Works like deletePreference: the whole record goes to the dao's delete, which decides which
     * row matches it.
     */
    public final void clearPreference(UserPreference userPreference) {
        Intrinsics.checkNotNullParameter(userPreference, "userPreference");
        DbApplication.Companion.getDb().userPreferenceDao().delete(userPreference);
    }
}
