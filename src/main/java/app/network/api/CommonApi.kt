/*
 * Declares the suspend Retrofit calls for shared app data: home and account menus, feature
 * sections, news, order methods, ratings, item dimensions and insurance products. Each call parses
 * its body into a RemoteResponse wrapper. Several calls take a header map from the caller and send
 * its entries as request headers, so the caller decides which headers go out.
 */
package app.network.api

import id.evdabex.aca.network.model.RemoteResponse
import id.evdabex.aca.network.model.common.FeatureInfoRemote
import id.evdabex.aca.network.model.common.HomeMenuRemote
import id.evdabex.aca.network.model.common.HomeOrderMethodRemote
import id.evdabex.aca.network.model.common.ItemDimensionAllRemote
import id.evdabex.aca.network.model.common.ItemDimensionRemote
import id.evdabex.aca.network.model.common.MyAccountMenuRemote
import id.evdabex.aca.network.model.common.NewsRemote
import id.evdabex.aca.network.model.common.OrderInsuranceRemote
import id.evdabex.aca.network.model.common.RatingDataRemote
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Stops Kotlin's Map parameters, such as Map<String, Any?>, from compiling to wildcard types,
 * which Retrofit rejects in method parameter types.
 */
@JvmSuppressWildcards
interface CommonApi {

    @POST("common/section/services/v2/getAll")
    suspend fun getHomeMenus(): RemoteResponse<List<HomeMenuRemote>>

    @GET("common/menus/getAll")
    suspend fun getMyAccountMenus(): RemoteResponse<List<MyAccountMenuRemote>>

    @POST("common/sections/getAll")
    suspend fun getFeatureSections(@HeaderMap customerId: Map<String, String>): RemoteResponse<List<FeatureInfoRemote>>

    /**
     * Both the list and its entries are nullable, so callers must handle a missing list and null
     * items.
     */
    @GET("common/public/news")
    suspend fun getNews(): RemoteResponse<List<NewsRemote?>?>

    @GET("common/order/method/list")
    suspend fun getOrderMethods(): RemoteResponse<List<HomeOrderMethodRemote>>

    @GET("common/rating/get")
    suspend fun getRating(
        @Query("customerId") customerId: Int,
        @HeaderMap requestHeaders: Map<String, String>,
    ): RemoteResponse<RatingDataRemote>

    /**
     * The configured converter turns each map entry into a body field, and values may be null.
     */
    @POST("common/rating/insert")
    suspend fun insertRating(
        @Body requestBody: Map<String, Any?>,
        @HeaderMap requestHeaders: Map<String, String>,
    ): RemoteResponse<Boolean>

    @GET("common/item/dimension")
    suspend fun getItemDimension(
        @HeaderMap reqHeader: Map<String, String>,
        @Query("productType") productType: String
    ): RemoteResponse<ItemDimensionRemote>

    @GET("common/item/dimension/rules/all")
    suspend fun getItemDimensionRules(
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<ItemDimensionAllRemote>>

    /**
     * Every entry of agentParam is sent as its own query parameter.
     */
    @GET("common/insurance/getProduct")
    suspend fun getInsuranceProducts(
        @QueryMap agentParam: Map<String, String>,
        @HeaderMap reqHeader: Map<String, String>
    ): RemoteResponse<List<OrderInsuranceRemote>>
}
