package app.di3;

import app.util.UserPrefs;
import S6.e_2;
import dagger.internal.Factory;

import android.content.Context;

public abstract class DatabaseAccess implements Factory {

    public static UserPrefs get(Context context) {
        // context must be non-null; AppModule rejects null before building the store.
        return (UserPrefs) e_2.d(AppModule.INSTANCE.provideDatabase(context));
    }
}
