/*
 * Stores and searches the bank list in the app database through a shared BankManager created on
 * first use. Counting, bulk inserting and filtered searching each make one dao call on the
 * database fetched from DbApplication at call time.
 */
package app.repository2;

import app.db.DbApplication;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BankManager {
    private static BankManager instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The lazy creation is guarded by the holder's lock; the static getInstance below takes the class lock.
         */
        public final synchronized BankManager getInstance() {
            BankManager bankManager;
            if (BankManager.getInstance() == null) {
                BankManager.setInstance(new BankManager());
            }
            bankManager = BankManager.getInstance();
            Intrinsics.checkNotNull(bankManager);
            return bankManager;
        }
    }

    /**
     * Synchronized on the class, so two threads calling at once still get one instance; the field
     * is filled when null before it is returned.
     */
    public static final synchronized BankManager getInstance() {
        if (instance == null) instance = new BankManager();
        return instance;
    }

    public static final void setInstance(BankManager bankManager) {
        instance = bankManager;
    }

    public final int getBankCount() {
        return DbApplication.Companion.getDb().bankDao().count2();
    }

    /**
     * The whole list goes to a single insert call; the list itself must be non-null.
     */
    public final void saveBanks(List bankList) {
        Intrinsics.checkNotNullParameter(bankList, "bankList");
        DbApplication.Companion.getDb().bankDao().insert(bankList);
    }

    /**
     * The filter string is handed to the dao's search as is.
     */
    public final List getBanks(String filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        return DbApplication.Companion.getDb().bankDao().search(filter);
    }
}
