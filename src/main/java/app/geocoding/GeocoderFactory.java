package app.geocoding;

import app.cursor.ClaimDateFilter;
import app.cursor.ComponentRegistry;

import android.content.Context;
import android.location.Geocoder;

public abstract class GeocoderFactory implements ClaimDateFilter {
    /**
     * The result of createGeocoder passes through ComponentRegistry.d, then gets cast back to
     * Geocoder.
     */
    public static Geocoder create(Context context) {
        return (Geocoder) ComponentRegistry.d(LocaleGeocoderProvider.instance.createGeocoder(context));
    }
}
