/*
 * Returns the dispatcher from provideSecondaryPreferences, which is Dispatchers.IO, with Dagger's
 * null check applied to it.
 */
package app.di3;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SecondaryPreferencesAccess {

    public static CoroutineDispatcher get() {
        return (CoroutineDispatcher) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSecondaryPreferences());
    }
}
