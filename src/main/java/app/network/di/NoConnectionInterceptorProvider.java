/*
 * Static factory that gets a new NoConnectionInterceptor for the given context from
 * NetworkModule.INSTANCE; a null result makes checkNotNullFromProvides throw.
 */
package app.network.di;

import android.content.Context;

import app.network.NoConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NoConnectionInterceptorProvider implements Factory {
   public static NoConnectionInterceptor get(Context context) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNoConnectionInterceptor(context));
   }
}
