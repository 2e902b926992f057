/*
 * Builds the one-entry voucher category map for trackSeeAllVouchers, where only DEALS is
 * relabelled. The lazy holder in AnalyticsTracker calls invoke at most once.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

final class VoucherCategoryMap extends Lambda implements Function0 {

    public static final VoucherCategoryMap instance = new VoucherCategoryMap();

    VoucherCategoryMap() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Map invoke() {
        return MapsKt.mapOf(new Pair("DEALS", "hot_deals"));
    }
}
