package app.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

/**
 * Supplier for the entry-point map. Keys are uppercase codes, and lookups are exact and
 * case-sensitive.
 */
final class EntryPointMap extends Lambda implements Function0 {

    public static final EntryPointMap instance = new EntryPointMap();

    EntryPointMap() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Map invoke() {
        // "SB" gives "norvino" here, the same label the service-code map uses for it.
        return MapsKt.mapOf(
            new Pair("PICKUP", "pick_up"), new Pair("DROPOFF", "drop_off"), new Pair("SB", "norvino")
        );
    }
}
