package app.di3;

import app.analytics.LocalStore;
import S6.e_2;
import S6.f_2;

import android.content.Context;

public abstract class LocalStoreAccess implements f_2 {

    public static LocalStore get(Context appContext) {
        // appContext must be non-null; AppModule rejects null before building LocalStore.
        return (LocalStore) e_2.d(AppModule.INSTANCE.provideLocalStore(appContext));
    }
}
