/*
 * Static factory returning the CAS login URL that NetworkModule reads from the context, rejecting
 * a null result.
 */
package app.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CasLoginUrlProvider implements Factory {
   public static String get(Context context) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getCasLoginUrl(context));
   }
}
