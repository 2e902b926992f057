/*
 * Static factory that gets a new NetworkInterceptor for the given context from
 * NetworkModule.INSTANCE and throws if null is returned.
 */
package app.network.di;

import android.content.Context;

import app.network.NetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NetworkInterceptorProvider implements Factory {
   public static NetworkInterceptor get(Context context) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkInterceptor(context));
   }
}
