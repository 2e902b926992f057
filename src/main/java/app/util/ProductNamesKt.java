package app.util;

import kotlin.TuplesKt;

import app.util2.CollectionsKt;
import app.util2.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProductNamesKt {
    /**
     * Matching is exact and case-sensitive; an unknown code returns null.
     */
    public static final String getProductName(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        Map found = null;
        // The table is rebuilt on each call and searched in order, returning the first code that
        // matches.
        for (Object element : CollectionsKt.l(new Map[]{MapsKt.j(TuplesKt.a("product_code", "SD"), TuplesKt.a("product_name", "Same Day")), MapsKt.j(TuplesKt.a("product_code", "ND"), TuplesKt.a("product_name", "Next Day")), MapsKt.j(TuplesKt.a("product_code", "REG"), TuplesKt.a("product_name", "Regular")), MapsKt.j(TuplesKt.a("product_code", "ICE"), TuplesKt.a("product_name", "Frozen")), MapsKt.j(TuplesKt.a("product_code", "MIC"), TuplesKt.a("product_name", "Mini Cargo")), MapsKt.j(TuplesKt.a("product_code", "BIG"), TuplesKt.a("product_name", "Cargo"))})) {
            if (Intrinsics.areEqual(((Map) element).get("product_code"), code)) {
                found = (Map) element;
                break;
            }
        }
        return found != null ? (String) found.get("product_name") : null;
    }
}
