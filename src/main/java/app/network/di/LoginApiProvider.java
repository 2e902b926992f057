/*
 * Static factory returning the CommonApi that NetworkModule.INSTANCE.provideLoginApi creates from
 * the given Retrofit, rejecting a null result.
 */
package app.network.di;

import app.network.api.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class LoginApiProvider implements Factory {
   public static CommonApi get(Retrofit retrofit) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoginApi(retrofit));
   }
}
