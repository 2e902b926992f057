/*
 * Builds a service-code label map like FreshServiceCodeMap, but with SB and MART keys and without
 * FRS. AnalyticsTracker keeps it in a lazy field reached through getServiceCodeMap, so invoke runs
 * at most once.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

final class ServiceCodeMap extends Lambda implements Function0 {

    public static final ServiceCodeMap instance = new ServiceCodeMap();

    ServiceCodeMap() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Map invoke() {
        return MapsKt.mapOf(
            new Pair("SDS", "same_day"), new Pair("SD", "same_day"), new Pair("ND", "next_day"),
            new Pair("REG", "regular"), new Pair("ICE", "frozen"), new Pair("SB", "norvino"),
            new Pair("MART", "groceries"), new Pair("BIG", "cargo"), new Pair("ECO", "eco")
        );
    }
}
