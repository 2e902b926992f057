/*
 * Returns the map that trackCreateOrder uses to turn CREATEORDER_-prefixed order codes into short
 * labels. AnalyticsTracker wraps the shared instance in a lazy holder, so invoke runs at most
 * once.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

final class CreateOrderEntryMap extends Lambda implements Function0 {

    public static final CreateOrderEntryMap instance = new CreateOrderEntryMap();

    CreateOrderEntryMap() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Map invoke() {
        return MapsKt.mapOf(
            new Pair("CREATEORDER_pick_up", "pick_up"), new Pair("CREATEORDER_drop_off", "drop_off"),
            new Pair("CREATEORDER_smart_box_fm", "norvino")
        );
    }
}
