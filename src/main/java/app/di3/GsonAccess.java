package app.di3;

import com.google.gson.Gson;
import S6.e_2;
import dagger.internal.Factory;

public abstract class GsonAccess implements Factory {

    public static Gson get() {
        // Each call asks AppModule for a new Gson, with no caching.
        return (Gson) e_2.d(AppModule.INSTANCE.provideGson());
    }
}
