/*
 * Builds the service-code label map that trackCancelOrder reads through LabelMaps. SDS and SD both
 * give same_day, and FRS is present here while SB and MART are not. AnalyticsTracker builds and
 * caches it lazily.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

final class FreshServiceCodeMap extends Lambda implements Function0 {

    public static final FreshServiceCodeMap instance = new FreshServiceCodeMap();

    FreshServiceCodeMap() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Map invoke() {
        return MapsKt.mapOf(
            new Pair("SDS", "same_day"), new Pair("SD", "same_day"), new Pair("ND", "next_day"),
            new Pair("REG", "regular"), new Pair("FRS", "fresh"), new Pair("ICE", "frozen"),
            new Pair("BIG", "cargo"), new Pair("ECO", "eco")
        );
    }
}
