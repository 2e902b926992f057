/*
 * Returns a new CrashLogger from AppModule, with Dagger's null check applied to the provided
 * value.
 */
package app.di3;

import logging.CrashLogger;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class CoreRepositoryAccess {

    public static CrashLogger get() {
        return (CrashLogger) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCoreRepository());
    }
}
