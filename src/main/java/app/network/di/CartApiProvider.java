/*
 * Static factory returning the ConfigApi that NetworkModule.INSTANCE.provideCartApi builds from
 * the given Retrofit, rejecting a null result.
 */
package app.network.di;

import app.network.api.ConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class CartApiProvider implements Factory {
   public static ConfigApi get(Retrofit retrofit) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCartApi(retrofit));
   }
}
