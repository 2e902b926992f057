/*
 * Routes address reads and writes to the app database's address dao through one shared
 * AddressManager instance. Each method fetches the database from DbApplication.Companion.getDb()
 * at call time and hands its arguments straight to one dao method, so the manager keeps no state
 * besides the static instance field. Reference arguments go through Intrinsics null checks before
 * the database is touched.
 */
package app.repository2;

import app.db.DbApplication;

import id.evdabex.aca.db.service.model.Address;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton wrapper over the address table in the app database. Obtain it through
 * holder.getInstance() or the static getInstance; both create it on first use.
 */
public final class AddressManager {
    /**
     * Shared instance read and written by getInstance and setInstance; setInstance writes it
     * without the class lock that the static getInstance holds.
     */
    private static AddressManager instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Takes the Holder's lock, then calls the static getInstance, which takes the class lock
         * and creates the instance when the field is null, so the first call from either path
         * builds the one shared object.
         */
        public final synchronized AddressManager getInstance() {
            AddressManager addressManager;
            if (AddressManager.getInstance() == null) {
                AddressManager.setInstance(new AddressManager());
            }
            addressManager = AddressManager.getInstance();
            Intrinsics.checkNotNull(addressManager);
            return addressManager;
        }
    }

    public static final synchronized AddressManager getInstance() {
        if (instance == null) instance = new AddressManager();
        return instance;
    }

    /**
     * Replaces the shared instance; passing null makes the next getInstance call build a fresh
     * AddressManager.
     */
    public static final void setInstance(AddressManager addressManager) {
        instance = addressManager;
    }

    /**
     * The id must be non-null; Intrinsics.h rejects null before any database access.
     */
    public final void deleteAddress(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        DbApplication.Companion.getDb().addressDao().deleteById(id);
    }

    public final Address getAddress(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return DbApplication.Companion.getDb().addressDao().findById(id);
    }

    public final Address getAddressByType(String addressType) {
        Intrinsics.checkNotNullParameter(addressType, "addressType");
        return DbApplication.Companion.getDb().addressDao().findMainAddressByType(addressType);
    }

    public final void saveAddress(Address address) {
        Intrinsics.checkNotNullParameter(address, "address");
        DbApplication.Companion.getDb().addressDao().insert(address);
    }

    public final void saveAddresses(List addresses) {
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        DbApplication.Companion.getDb().addressDao().insertAll(addresses);
    }

    /**
     * Both arguments are null-checked, id first and then addressType, before replaceMainAddress
     * receives them.
     */
    public final void updateAddressType(String id, String addressType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(addressType, "addressType");
        DbApplication.Companion.getDb().addressDao().replaceMainAddress(id, addressType);
    }
}
