/*
 * Returns a new Gson from AppModule on each call, null-checked by Dagger.
 */
package app.di3;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class GsonAccess {

    public static Gson get() {
        return (Gson) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGson());
    }
}
