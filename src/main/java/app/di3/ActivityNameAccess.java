/*
 * Hands out AppModule's resolved MyDialogActivity name, throwing if the provider returns null.
 */
package app.di3;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ActivityNameAccess {

    public static String get() {
        return (String) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideActivityName());
    }
}
