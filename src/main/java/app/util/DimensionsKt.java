/*
 * Converts dimension values to pixels using the display metrics of the given context's resources.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public abstract class DimensionsKt {
    /**
     * Scales by screen density; at a density of 2.0, 8f becomes 16f.
     */
    public static final float dpToPx(Context context, float f) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics());
    }

    public static final float toPixels(Context context, float f) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // COMPLEX_UNIT_PX returns the value unchanged, so 8f stays 8f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, f, context.getResources().getDisplayMetrics());
    }
}
