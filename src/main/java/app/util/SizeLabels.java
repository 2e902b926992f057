/*
 * Maps the size label "SDS" to "SD"; any other label is returned unchanged.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class SizeLabels {
    public static final String normalizeSize(String size) {
        Intrinsics.checkNotNullParameter(size, "<this>");
        return Intrinsics.areEqual(size, "SDS") ? "SD" : size;
    }
}
