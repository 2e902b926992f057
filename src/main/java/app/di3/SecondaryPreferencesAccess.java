package app.di3;

import E9.C_2;
import S6.e_2;
import dagger.internal.Factory;

public abstract class SecondaryPreferencesAccess implements Factory {

    public static C_2 get() {
        // Delegates to provideSecondaryPreferences on every call; nothing is cached here.
        return (C_2) e_2.d(AppModule.INSTANCE.provideSecondaryPreferences());
    }
}
