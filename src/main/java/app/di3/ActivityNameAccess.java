package app.di3;

import S6.e_2;
import dagger.internal.Factory;

public abstract class ActivityNameAccess implements Factory {

    public static String get() {
        // Delegates to provideActivityName on every call; nothing is cached here.
        return (String) e_2.d(AppModule.INSTANCE.provideActivityName());
    }
}
