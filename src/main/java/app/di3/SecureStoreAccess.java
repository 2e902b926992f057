/*
 * Creates an AnalyticsTracker for the given context through provideSecureStore, throwing if the
 * provider returns null instead.
 */
package app.di3;

import app.analytics.AnalyticsTracker;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.content.Context;

public abstract class SecureStoreAccess {

    public static AnalyticsTracker get(Context appContext) {
        return (AnalyticsTracker) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSecureStore(appContext));
    }
}
