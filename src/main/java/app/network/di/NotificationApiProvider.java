/*
 * Static factory returning the GameApi that NetworkModule.INSTANCE.provideNotificationApi creates
 * from the given Retrofit, throwing on a null result.
 */
package app.network.di;

import app.network.api.GameApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class NotificationApiProvider implements Factory {
   public static GameApi get(Retrofit retrofit) {
      return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNotificationApi(retrofit));
   }
}
