package app.di3;

import logging.CrashLogger;
import S6.e_2;
import S6.f_2;

public abstract class CoreRepositoryAccess implements f_2 {

    public static CrashLogger get() {
        // No caching here: each call asks AppModule for a new CrashLogger.
        return (CrashLogger) e_2.d(AppModule.INSTANCE.provideCoreRepository());
    }
}
