/*
 * Maps a product code to its display name through a fixed table of six code/name pairs.
 */
package app.util;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProductNamesKt {
    public static final String getProductName(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        Map found = null;
        // The table is rebuilt on each call and searched in order, stopping at the first code that
        // matches exactly, case included.
        for (Object element : CollectionsKt.listOf(new Map[]{MapsKt.mapOf(TuplesKt.to("product_code", "SD"), TuplesKt.to("product_name", "Same Day")), MapsKt.mapOf(TuplesKt.to("product_code", "ND"), TuplesKt.to("product_name", "Next Day")), MapsKt.mapOf(TuplesKt.to("product_code", "REG"), TuplesKt.to("product_name", "Regular")), MapsKt.mapOf(TuplesKt.to("product_code", "ICE"), TuplesKt.to("product_name", "Frozen")), MapsKt.mapOf(TuplesKt.to("product_code", "MIC"), TuplesKt.to("product_name", "Mini Cargo")), MapsKt.mapOf(TuplesKt.to("product_code", "BIG"), TuplesKt.to("product_name", "Cargo"))})) {
            if (Intrinsics.areEqual(((Map) element).get("product_code"), code)) {
                found = (Map) element;
                break;
            }
        }
        // Unknown codes return null; for example, "ND" gives "Next Day" but "nd" gives null.
        return found != null ? (String) found.get("product_name") : null;
    }
}
