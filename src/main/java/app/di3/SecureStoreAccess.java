package app.di3;

import app.analytics.AnalyticsTracker;
import S6.e_2;
import dagger.internal.Factory;

import android.content.Context;

public abstract class SecureStoreAccess implements Factory {

    public static AnalyticsTracker get(Context appContext) {
        // appContext must be non-null; AppModule rejects null before building AnalyticsTracker.
        return (AnalyticsTracker) e_2.d(AppModule.INSTANCE.provideSecureStore(appContext));
    }
}
