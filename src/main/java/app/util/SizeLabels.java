package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class SizeLabels {
    public static final String normalizeSize(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Only the exact value "SDS" is changed.
        return Intrinsics.areEqual(str, "SDS") ? "SD" : str;
    }
}
