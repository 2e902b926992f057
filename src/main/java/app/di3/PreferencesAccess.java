package app.di3;

import E9.C_2;
import S6.e_2;
import dagger.internal.Factory;

public abstract class PreferencesAccess implements Factory {

    public static C_2 get() {
        // Delegates to providePreferences on every call; nothing is cached here.
        return (C_2) e_2.d(AppModule.INSTANCE.providePreferences());
    }
}
