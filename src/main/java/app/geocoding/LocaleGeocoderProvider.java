/*
 * Holds one shared instance whose createGeocoder rejects a null context and builds a Geocoder
 * pinned to the "in" locale, not the device default.
 */
package app.geocoding;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleGeocoderProvider {
    public static final LocaleGeocoderProvider instance = new LocaleGeocoderProvider();

    private LocaleGeocoderProvider() {}

    public final Geocoder createGeocoder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Geocoder(context, new Locale("in"));
    }
}
