/*
 * Builds UserPrefs for the given context through AppModule, throwing if the provider yields null.
 */
package app.di3;

import app.util.UserPrefs;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.content.Context;

public abstract class DatabaseAccess {

    public static UserPrefs get(Context context) {
        return (UserPrefs) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabase(context));
    }
}
