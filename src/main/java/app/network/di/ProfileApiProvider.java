/*
 * Static factory returning the CustomerApi that NetworkModule.INSTANCE.provideProfileApi creates
 * from the given Retrofit, throwing if null comes back.
 */
package app.network.di;

import app.network.api.CustomerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class ProfileApiProvider implements Factory {
   public static CustomerApi get(Retrofit retrofit) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProfileApi(retrofit));
   }
}
