/*
 * Holds terms-and-conditions entries in the app database, keyed by category, sub-category and
 * language, behind a shared TncManager. getTnc reads one entry for a full key and saveTncList
 * inserts a list in one dao call; both use the database fetched at call time.
 */
package app.repository2;

import app.db.DbApplication;

import id.evdabex.aca.db.service.model.TncDb;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TncManager {
    private static TncManager instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final synchronized TncManager getInstance() {
            TncManager tncManager;
            if (TncManager.getInstance() == null) {
                TncManager.setInstance(new TncManager());
            }
            tncManager = TncManager.getInstance();
            Intrinsics.checkNotNull(tncManager);
            return tncManager;
        }
    }

    /**
     * Locks on the TncManager class and fills the field on the first call, so later calls return
     * the same object.
     */
    public static final synchronized TncManager getInstance() {
        if (instance == null) instance = new TncManager();
        return instance;
    }

    public static final void setInstance(TncManager tncManager) {
        instance = tncManager;
    }

    /**
     * A lookup needs all three keys, and each one must be non-null, or Intrinsics.h rejects the call.
     */
    public final TncDb getTnc(String category, String subCategory, String language) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(subCategory, "subCategory");
        Intrinsics.checkNotNullParameter(language, "language");
        return DbApplication.Companion.getDb().tncDao().get(category, subCategory, language);
    }

    /**
     * The list is inserted with one insertAll call; nothing here checks the keys of its entries.
     */
    public final void saveTncList(List tncList) {
        Intrinsics.checkNotNullParameter(tncList, "tncList");
        DbApplication.Companion.getDb().tncDao().insertAll(tncList);
    }
}
