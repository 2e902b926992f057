package app.di3;

import app.analytics.LocalStore;
import S6.e_2;
import dagger.internal.Factory;

import android.content.Context;

public abstract class LocalStoreAccess implements Factory {

    public static LocalStore get(Context appContext) {
        // appContext must be non-null; AppModule rejects null before building LocalStore.
        return (LocalStore) e_2.d(AppModule.INSTANCE.provideLocalStore(appContext));
    }
}
