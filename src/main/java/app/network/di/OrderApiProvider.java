/*
 * Static factory returning the DeviceApi that NetworkModule.INSTANCE.provideOrderApi creates from
 * the given Retrofit, rejecting a null result.
 */
package app.network.di;

import app.network.api.DeviceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class OrderApiProvider implements Factory {
   public static DeviceApi get(Retrofit retrofit) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrderApi(retrofit));
   }
}
