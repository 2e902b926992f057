package app.geocoding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;
import android.location.Geocoder;

public abstract class GeocoderFactory implements Factory<Geocoder> {
    /**
     * The result of createGeocoder passes through Preconditions.checkNotNullFromProvides, then gets cast back to
     * Geocoder.
     */
    public static Geocoder create(Context context) {
        return Preconditions.checkNotNullFromProvides(LocaleGeocoderProvider.instance.createGeocoder(context));
    }
}
