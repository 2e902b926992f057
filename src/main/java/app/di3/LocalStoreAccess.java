/*
 * Creates a LocalStore for the given application context through AppModule; a null result from the
 * provider throws.
 */
package app.di3;

import app.analytics.LocalStore;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.content.Context;

public abstract class LocalStoreAccess {

    public static LocalStore get(Context appContext) {
        return (LocalStore) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalStore(appContext));
    }
}
