/*
 * Static factory that passes a base URL and client to NetworkModule.createRetrofit and returns the
 * built Retrofit, rejecting null.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitProvider implements Factory {
   public static Retrofit get(String baseUrl, OkHttpClient client) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofit(baseUrl, client));
   }
}
