/*
 * Declares remote calls and key-based value accessors, with no implementation. Most are suspend
 * functions returning Any?, so a caller must cast or inspect the result itself. Only login,
 * changePassword and fetchShipping wrap their results in Resource, while updateStatus and
 * fetchMenu return a String. getClientForUrl and getResponse return a Flow instead. setInt,
 * getInt, getBoolean, getLastSyncTime and getCachedItems are not suspend, so they can be called
 * outside a coroutine.
 */
package app.service2

import app.result.Resource
import id.evdabex.aca.interactor_common.uimodel.EmailInfo
import id.evdabex.aca.interactor_common.uimodel.Tnc
import kotlinx.coroutines.flow.Flow

import java.util.Date

/**
 * No method has a default body, so an implementing class must define every one of them.
 */
interface ApiService {

    fun setInt(key: String, value: Int)

    /**
     * Takes a caller-supplied default alongside the key, as getInt does.
     */
    fun getBoolean(key: String, defValue: Boolean): Boolean

    suspend fun fetchFeatured(): Any?

    suspend fun fetchCatalog(): Any?

    fun getClientForUrl(url: String?): Flow<Any?>

    /**
     * Declared with a non-null Date, so callers need no null check.
     */
    fun getLastSyncTime(): Date

    /**
     * All parameters are positional, and timestamp and provider are both Strings, so arguments
     * must be passed in exactly this order.
     */
    suspend fun saveLocation(latitude: Double, items: List<Any?>, timestamp: String, accuracy: Int, provider: String): Any?

    suspend fun logout(): Any?

    suspend fun syncItems(items: List<Any?>): Any?

    suspend fun fetchNews(): Any?

    suspend fun fetchDetail(id: String): Any?

    suspend fun fetchProfileDetail(): Any?

    suspend fun fetchTerms(): Any?

    suspend fun submitPayment(amount: String, currency: String, description: String): Any?

    suspend fun login(email: String, password: String): Resource<Tnc?>

    /**
     * Unlike the fetch methods this is not suspend; it returns a Flow for the caller to collect
     * inside a coroutine.
     */
    fun getResponse(): Flow<Any?>

    suspend fun fetchSummary(): Any?

    fun getInt(key: String, defValue: Int): Int

    /**
     * Both arguments are Strings, so swapping name and email still compiles.
     */
    suspend fun register(name: String, email: String): Any?

    suspend fun fetchSettings(): Any?

    suspend fun fetchBills(): Any?

    suspend fun fetchNotifications(): Any?

    suspend fun changePassword(oldPassword: String, newPassword: String): Resource<Unit>

    suspend fun fetchRegions(): Any?

    suspend fun fetchTopUps(): Any?

    suspend fun setAutoSync(enabled: Boolean): Any?

    suspend fun fetchStatus(): Any?

    suspend fun fetchOrders(): Any?

    suspend fun fetchStores(): Any?

    suspend fun fetchWallet(): Any?

    suspend fun fetchReviews(): Any?

    suspend fun fetchVouchers(): Any?

    suspend fun addCartItem(type: String, category: String, amount: Double, items: List<Any?>, paymentMethod: String, quantity: Int): Any?

    suspend fun fetchUser(): Any?

    suspend fun fetchTickets(): Any?

    suspend fun fetchHistory(): Any?

    suspend fun fetchCart(): Any?

    suspend fun fetchAddresses(): Any?

    suspend fun submitForm(name: String, email: String, value: Long): Any?

    suspend fun submitTransaction(fromAddress: String, toAddress: String, tokens: List<Any?>, description: String, reference: String, type: String, target: String): Any?

    suspend fun fetchCoupons(): Any?

    suspend fun fetchSupport(): Any?

    fun getCachedItems(): List<Any?>?

    suspend fun createOrder(paymentMethod: String, addressId: Int, products: List<Any?>, note: String, amount: Int, discount: Int, deliveryType: Int): Any?

    suspend fun fetchShipping(): Resource<EmailInfo>

    suspend fun fetchPromos(): Any?

    suspend fun fetchByName(name: String): Any?

    suspend fun fetchBalance(): Any?

    suspend fun fetchAccount(): Any?

    suspend fun fetchProducts(): Any?

    suspend fun fetchFaq(): Any?

    suspend fun submitReview(fields: Map<Any?, Any?>): Any?

    suspend fun updateNotificationSettings(enabled: Boolean): Any?

    suspend fun fetchHome(): Any?

    suspend fun fetchCampaigns(): Any?

    suspend fun fetchRefreshToken(): Any?

    suspend fun updateStatus(status: String, flag: Boolean?): String

    /**
     * Takes its lookup key as a plain String, and its result is untyped like most fetches.
     */
    suspend fun fetchByKey(key: String): Any?

    suspend fun fetchRewards(): Any?

    suspend fun fetchBanners(): Any?

    suspend fun fetchMenu(): String

    suspend fun fetchByCode(code: String): Any?

    suspend fun fetchCategories(): Any?

    suspend fun fetchPage(pageNumber: Int): Any?

    suspend fun fetchProfile(): Any?
}
