/*
 * Static factory that asks NetworkModule.INSTANCE for a CasLoginApi built from the given Retrofit
 * and throws if null comes back.
 */
package app.network.di;

import app.network.api.CasLoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AuthApiProvider implements Factory {
   public static CasLoginApi get(Retrofit retrofit) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApi(retrofit));
   }
}
