package app.di3;

import logging.CrashLogger;
import S6.e_2;
import dagger.internal.Factory;

public abstract class CoreRepositoryAccess implements Factory {

    public static CrashLogger get() {
        // No caching here: each call asks AppModule for a new CrashLogger.
        return (CrashLogger) e_2.d(AppModule.INSTANCE.provideCoreRepository());
    }
}
