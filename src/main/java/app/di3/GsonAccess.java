package app.di3;

import com.google.gson.Gson;
import S6.e_2;
import S6.f_2;

public abstract class GsonAccess implements f_2 {

    public static Gson get() {
        // Each call asks AppModule for a new Gson, with no caching.
        return (Gson) e_2.d(AppModule.INSTANCE.provideGson());
    }
}
