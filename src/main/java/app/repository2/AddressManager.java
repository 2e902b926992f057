package app.repository2;

import db.MainApplication;

import id.evdabex.aca.db.service.model.Address;

import java.util.List;

import v9.g_2;
import v9.l;

/**
 * Singleton wrapper over the address table in the app database. Obtain it through
 * holder.getInstance(); the static getInstance may still return null.
 */
public final class AddressManager {
    private static AddressManager instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(g_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Synchronized on the holder, so concurrent first callers create exactly one instance.
         * setInstance can still replace it afterwards.
         */
        public final synchronized AddressManager getInstance() {
            AddressManager addressManager;
            if (AddressManager.getInstance() == null) {
                AddressManager.setInstance(new AddressManager());
            }
            addressManager = AddressManager.getInstance();
            l.e(addressManager);
            return addressManager;
        }
    }

    public static final AddressManager getInstance() {
        return instance;
    }

    public static final void setInstance(AddressManager addressManager) {
        instance = addressManager;
    }

    /**
     * The id must be non-null; l.h rejects null before any database access.
     */
    public final void deleteAddress(String id) {
        l.h(id, "id");
        MainApplication.Companion.getDb().addressDao().deleteById(id);
    }

    public final Address getAddress(String id) {
        l.h(id, "id");
        return MainApplication.Companion.getDb().addressDao().getById(id);
    }

    public final Address getAddressByType(String addressType) {
        l.h(addressType, "addressType");
        return MainApplication.Companion.getDb().addressDao().getByType(addressType);
    }

    public final void saveAddress(Address address) {
        l.h(address, "address");
        MainApplication.Companion.getDb().addressDao().insert(address);
    }

    public final void saveAddresses(List addresses) {
        l.h(addresses, "addresses");
        MainApplication.Companion.getDb().addressDao().insertAll(addresses);
    }

    public final void updateAddressType(String id, String addressType) {
        l.h(id, "id");
        l.h(addressType, "addressType");
        MainApplication.Companion.getDb().addressDao().updateType(id, addressType);
    }
}
