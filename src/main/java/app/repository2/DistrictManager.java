/*
 * Answers district lookups from the app database for a shared DistrictManager: single lookups by
 * code or city code, lists by name, paged searches with a caller-given limit, and a row count.
 * Each method makes one dao call on the database fetched at call time and returns the dao's result
 * unchanged.
 */
package app.repository2;

import app.db.DbApplication;

import id.evdabex.aca.db.service.model.DistrictDb;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DistrictManager {
    private static DistrictManager instance;

    public static final Holder holder = new Holder(null);

    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final synchronized DistrictManager getInstance() {
            DistrictManager districtManager;
            if (DistrictManager.getInstance() == null) {
                DistrictManager.setInstance(new DistrictManager());
            }
            districtManager = DistrictManager.getInstance();
            Intrinsics.checkNotNull(districtManager);
            return districtManager;
        }
    }

    public static final synchronized DistrictManager getInstance() {
        if (instance == null) instance = new DistrictManager();
        return instance;
    }

    public static final void setInstance(DistrictManager districtManager) {
        instance = districtManager;
    }

    /**
     * Returns a single DistrictDb from findByCityCode, so which row comes back when several share
     * a city code is decided by the dao query.
     */
    public final DistrictDb getDistrictByCityCode(String cityCode) {
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        return DbApplication.Companion.getDb().districtDao().findByCityCode(cityCode);
    }

    public final DistrictDb getDistrictByCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        return DbApplication.Companion.getDb().districtDao().findByCode(code);
    }

    /**
     * The limit goes to findPage without any range check, so a value such as 0 or -1 reaches the
     * query unchanged.
     */
    public final List searchDistricts(String name, int limit) {
        Intrinsics.checkNotNullParameter(name, "name");
        return DbApplication.Companion.getDb().districtDao().findPage(name, limit);
    }

    public final List searchDistrictsByName(String name, int limit) {
        Intrinsics.checkNotNullParameter(name, "name");
        return DbApplication.Companion.getDb().districtDao().findPageByName(name, limit);
    }

    public final List getDistrictsByName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return DbApplication.Companion.getDb().districtDao().findByName(name);
    }

    /**
     * The name argument is given to findPageByCode, so it is used for a code search; limit again
     * goes through unchecked.
     */
    public final List searchDistrictCodes(String name, int limit) {
        Intrinsics.checkNotNullParameter(name, "name");
        return DbApplication.Companion.getDb().districtDao().findPageByCode(name, limit);
    }

    public final int getDistrictCount() {
        return DbApplication.Companion.getDb().districtDao().count();
    }
}
