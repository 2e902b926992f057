/*
 * Static factory that hands the context and both interceptors to NetworkModule.createHttpClient
 * and returns the built OkHttpClient; checkNotNullFromProvides throws if the module returns null
 * instead.
 */
package app.network.di;

import android.content.Context;

import app.network.NetworkInterceptor;
import app.network.NoConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class HttpClientProvider implements Factory {
   public static OkHttpClient get(Context context, NetworkInterceptor networkInterceptor, NoConnectionInterceptor noConnectionInterceptor) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createHttpClient(context, networkInterceptor, noConnectionInterceptor));
   }
}
