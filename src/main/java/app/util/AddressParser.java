package app.util;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class AddressParser {
    public static final AddressParser INSTANCE = new AddressParser();

    private AddressParser() {
    }

    // A short first comma-separated part is skipped in favour of the second one, when there is one.
    public final String extractAddressLine(String addressDetail) {
        Intrinsics.checkNotNullParameter(addressDetail, "addressDetail");
        // With no comma, parts holds only the whole string, so get(0) is always present.
        List<String> parts = StringsKt.split(addressDetail, new String[]{","}, false, 0);
        // For example, "Jl. 5, Main Street" returns "Main Street" because "Jl. 5" is five
        // characters. "Jalan Raya, X" keeps "Jalan Raya".
        return (parts.get(0).length() > 5 || CollectionsKt.getOrNull(parts, 1) == null) ? parts.get(0) : StringsKt.trim(CollectionsKt.getOrNull(parts, 1)).toString();
    }
}
