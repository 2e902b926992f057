/*
 * Builds the networking objects: an OkHttpClient with fixed timeouts and a chain of interceptors,
 * Retrofit instances over a client with Gson conversion, and typed API proxies created from a
 * Retrofit. Base URLs are read from manifest meta-data through MetaDataKt. The provider classes in
 * this package reach every method through the shared INSTANCE, so a client is needed before a
 * Retrofit, and a Retrofit before any API proxy. The module holds no state and caches nothing;
 * each method builds from its arguments.
 */
package app.network.di;

import android.content.Context;

import app.network.NetworkInterceptor;
import app.network.NoConnectionInterceptor;
import app.network.api.CasLoginApi;
import app.network.api.CommonApi;
import app.network.api.CustomerApi;
import app.network.api.DeviceApi;
import app.network.api.ConfigApi;
import app.network.api.OrderApi;
import app.network.api.GameApi;
import app.util.MetaDataKt;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
   /**
    * Single shared instance; the private constructor keeps it the only one.
    */
   public static final NetworkModule INSTANCE = new NetworkModule();

   private NetworkModule() {
   }

   /**
    * OkHttp runs application interceptors in the order they are added, so a request passes
    * networkInterceptor, then noConnectionInterceptor, then the optional logger, which therefore
    * records the request as the first two left it.
    */
   public final OkHttpClient createHttpClient(Context appContext, NetworkInterceptor networkInterceptor, NoConnectionInterceptor noConnectionInterceptor) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
      Intrinsics.checkNotNullParameter(noConnectionInterceptor, "noConnectionInterceptor");
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      // Reads and writes may each stall for up to 30 seconds, while opening a connection gets only
      // 10.
      builder.readTimeout(30L, TimeUnit.SECONDS);
      builder.writeTimeout(30L, TimeUnit.SECONDS);
      builder.connectTimeout(10L, TimeUnit.SECONDS);
      builder.addInterceptor(networkInterceptor);
      builder.addInterceptor(noConnectionInterceptor);
      // Body logging only in debuggable builds.
      if ((appContext.getApplicationInfo().flags & 2) != 0) {
         builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
      }

      // No response cache is attached, so responses are never served from disk.
      builder.cache(null);
      return builder.build();
   }

   /**
    * Retrofit.create returns a proxy implementing CasLoginApi whose calls use this Retrofit's base
    * URL, converter and client; every provide method below follows the same pattern for its own
    * interface.
    */
   public final CasLoginApi provideApi(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object api = retrofit.create(CasLoginApi.class);
      Intrinsics.checkNotNullExpressionValue(api, "create(...)");
      return (CasLoginApi)api;
   }

   /**
    * Same setup as createServiceRetrofit, so the two differ only by the URL and client passed in.
    */
   public final Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(client, "client");
      Retrofit.Builder builder = new Retrofit.Builder();
      // Retrofit rejects a base URL whose path does not end in a slash, so the meta-data value
      // must keep its trailing slash.
      builder.baseUrl(baseUrl);
      builder.addConverterFactory(GsonConverterFactory.create());
      builder.client(client);
      Retrofit retrofit = builder.build();
      Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
      return retrofit;
   }

   public final String getCasLoginUrl(Context appContext) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      String url = MetaDataKt.getStringMetaData(appContext, "CAS_LOGIN_URL");
      // A null from the CAS_LOGIN_URL lookup fails here with a NullPointerException instead of
      // being returned.
      Intrinsics.checkNotNull(url);
      return url;
   }

   public final CommonApi provideLoginApi(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object api = retrofit.create(CommonApi.class);
      Intrinsics.checkNotNullExpressionValue(api, "create(...)");
      return (CommonApi)api;
   }

   public final CustomerApi provideProfileApi(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object api = retrofit.create(CustomerApi.class);
      Intrinsics.checkNotNullExpressionValue(api, "create(...)");
      return (CustomerApi)api;
   }

   public final DeviceApi provideOrderApi(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object api = retrofit.create(DeviceApi.class);
      Intrinsics.checkNotNullExpressionValue(api, "create(...)");
      return (DeviceApi)api;
   }

   public final ConfigApi provideCartApi(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object api = retrofit.create(ConfigApi.class);
      Intrinsics.checkNotNullExpressionValue(api, "create(...)");
      return (ConfigApi)api;
   }

   public final NetworkInterceptor provideNetworkInterceptor(Context appContext) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      // Each call returns a new interceptor bound to the given context.
      return new NetworkInterceptor(appContext);
   }

   public final NoConnectionInterceptor provideNoConnectionInterceptor(Context appContext) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      return new NoConnectionInterceptor(appContext);
   }

   public final OrderApi provideSearchApi(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object api = retrofit.create(OrderApi.class);
      Intrinsics.checkNotNullExpressionValue(api, "create(...)");
      return (OrderApi)api;
   }

   public final Retrofit createServiceRetrofit(String baseUrl, OkHttpClient client) {
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      Intrinsics.checkNotNullParameter(client, "client");
      Retrofit.Builder builder = new Retrofit.Builder();
      builder.baseUrl(baseUrl);
      builder.addConverterFactory(GsonConverterFactory.create());
      builder.client(client);
      Retrofit retrofit = builder.build();
      Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
      return retrofit;
   }

   public final String getServiceUrl(Context appContext) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      // Same lookup and null check as getCasLoginUrl, for the SERVICE_URL key.
      String url = MetaDataKt.getStringMetaData(appContext, "SERVICE_URL");
      Intrinsics.checkNotNull(url);
      return url;
   }

   public final GameApi provideNotificationApi(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object api = retrofit.create(GameApi.class);
      Intrinsics.checkNotNullExpressionValue(api, "create(...)");
      return (GameApi)api;
   }
}
