/*
 * Static factory returning the OrderApi that NetworkModule.INSTANCE.provideSearchApi creates from
 * the given Retrofit, rejecting a null result.
 */
package app.network.di;

import app.network.api.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class SearchApiProvider implements Factory {
   public static OrderApi get(Retrofit retrofit) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSearchApi(retrofit));
   }
}
