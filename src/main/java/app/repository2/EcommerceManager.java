/*
 * Keeps e-commerce connection entries in the app database behind a shared EcommerceManager. Reads
 * return Ecommerce.ECommerceConnects items, either the whole list or one entry by code, and saving
 * inserts a whole list in one dao call.
 */
package app.repository2;

import app.db.DbApplication;

import id.evdabex.aca.db.service.model.Ecommerce;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EcommerceManager {
    private static EcommerceManager instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final synchronized EcommerceManager getInstance() {
            EcommerceManager ecommerceManager;
            if (EcommerceManager.getInstance() == null) {
                EcommerceManager.setInstance(new EcommerceManager());
            }
            ecommerceManager = EcommerceManager.getInstance();
            Intrinsics.checkNotNull(ecommerceManager);
            return ecommerceManager;
        }
    }

    public static final synchronized EcommerceManager getInstance() {
        if (instance == null) instance = new EcommerceManager();
        return instance;
    }

    public static final void setInstance(EcommerceManager ecommerceManager) {
        instance = ecommerceManager;
    }

    /**
     * Returns the dao's getAll result directly, typed with its ECommerceConnects element type.
     */
    public final List<Ecommerce.ECommerceConnects> getEcommerceList() {
        return DbApplication.Companion.getDb().ecommerceDao().getAll();
    }

    /**
     * One entry per lookup: the code is null-checked, then getConnectsByCode returns the match.
     */
    public final Ecommerce.ECommerceConnects getEcommerceConnect(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        return DbApplication.Companion.getDb().ecommerceDao().getConnectsByCode(code);
    }

    /**
     * The parameter is a raw List, so element types are not checked here; insertAll receives it as
     * is.
     */
    public final void saveEcommerceList(List ecommerceList) {
        Intrinsics.checkNotNullParameter(ecommerceList, "ecommerceList");
        DbApplication.Companion.getDb().ecommerceDao().insertAll(ecommerceList);
    }
}
