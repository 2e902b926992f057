/*
 * Implements ApiService by routing each method to stored preferences, the locale helper, small
 * helper classes run on Dispatchers.IO, or a backend call. Backend calls go through call(), which
 * turns status 200 into Success with the mapped content and turns any other status or any throw
 * into Error. header() adds the token of the user that loadUser() loads, and most requests also
 * send that user's phone or id. The one shared state is itemDimensionRules: fetchCart writes it on
 * success and getCachedItems reads it. Screen texts come from the Indonesian fields when the
 * selected language is "in" and from the English fields otherwise.
 */
package app.repository

import android.content.Context
import app.locale.LocaleHelper
import app.network.api.CommonApi
import app.network.api.CustomerApi
import app.network.api.DeviceApi
import app.network.api.OrderApi
import app.repository2.UserManager
import app.result.Resource
import app.service2.ApiService
import com.pixplicity.easyprefs.library.Prefs
import dagger.hilt.android.qualifiers.ApplicationContext
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.db.service.model.User
import id.evdabex.aca.interactor_common.uimodel.EmailInfo
import id.evdabex.aca.interactor_common.uimodel.Tnc
import id.evdabex.aca.network.model.RemoteResponse
import java.util.Date
import mapper.ModelMappersKt
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The common repository: stored flags and values, the logged-in user, notifications and the
 * common, device and customer calls of the backend. Each method says in a comment which use case
 * calls it.
 */
class AppRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val commonApi: CommonApi,
    private val customerApi: CustomerApi,
    private val orderApi: OrderApi,
    val deviceApi: DeviceApi
) : ApiService {

    // The last item-dimension rules fetched, for getCachedItems.
    private var itemDimensionRules: List<Any?>? = null

    /**
     * The user is loaded again on every call, and header() and most requests call this, so one
     * request can load it twice.
     */
    suspend fun loadUser(): User? = withContext(Dispatchers.IO) { LoadConfigCoroutine().invokeWith(this) }

    /**
     * With no user or a null token the map is empty, so the request goes out without a "token"
     * header rather than failing here.
     */
    private suspend fun header(): Map<String, String> =
        loadUser()?.authToken?.let { hashMapOf("token" to it) } ?: hashMapOf()

    // A 200 status maps the content; any other status or a thrown exception is an Error.
    private inline fun <T, R> call(request: () -> RemoteResponse<T>, map: (T) -> R): Resource<R> =
        try {
            // Both the request lambda and map run inside the try. A throw from header(),
            // loadUser() or a mapper therefore also ends as Resource.Error instead of escaping.
            with(request()) {
                // For example, status 500 with info "x" gives Error(CustomMessageException("x")),
                // which ResultUtils.getErrorMessage shows as "x".
                if (status == 200) Resource.Success(map(content)) else Resource.Error(CustomMessageException(info))
            }
        } catch (e: Exception) {
            // No status is read here; ResultUtils maps this exception to a display text by its
            // type.
            Resource.Error(e)
        }

    /**
     * Makes no request. The exception message names the method, so ResultUtils.logError shows
     * which method was reached; getErrorMessage gives the generic server text for it.
     */
    private fun unmapped(name: String): Resource<Any> =
        Resource.Error(UnsupportedOperationException("$name: no caller shows which backend call it makes"))

    // setPrefsIntUseCase, getPrefsBooleanUseCase, getPrefsIntUseCase
    override fun setInt(key: String, value: Int) {
        // Writes through Prefs, so getInt and getBoolean read the value back under the same key.
        Prefs.putInt(key, value)
    }

    /**
     * Returns defValue when the key has never been stored.
     */
    override fun getBoolean(key: String, defValue: Boolean) = Prefs.getBoolean(key, defValue)

    /**
     * Returns defValue until setInt has stored something under key.
     */
    override fun getInt(key: String, defValue: Int) = Prefs.getInt(key, defValue)

    // The date the privacy-policy check compares with the stored one.
    override fun getLastSyncTime() = Date()

    // getNotificationUseCase: the user's notifications of one type, mapped for the screen.
    override fun getClientForUrl(url: String?): Flow<Any?> =
        NotificationFlowMapper(flow { SendPhoneVerificationCoroutine(url).runWith(this, loadUser()) }, this)

    // checkUserLoginUseCase, checkUserUseCase
    override suspend fun fetchSettings() = loadUser() != null

    /**
     * Returns the loaded user itself, or null when no one is logged in.
     */
    override suspend fun fetchBalance() = loadUser()

    // logoutUseCase: the server ends the session (the view model then clears it on this device).
    override suspend fun fetchSummary() = logout()

    /**
     * Sends an empty phone when no user is loaded; the response content is passed through
     * unchanged.
     */
    override suspend fun logout() =
        call({ customerApi.logout(hashMapOf("phone" to (loadUser()?.phoneNo ?: "")), header()) }) { it }

    // showReferralUseCase, getDropOffEnabledUseCase, updateShowEmailUseCase, removeFirstInstallFlagUseCase
    override suspend fun fetchTopUps() = withContext(Dispatchers.IO) { ReadReferralDialogCoroutine().invokeWith(this) }

    /**
     * Like its neighbours, this runs its helper on Dispatchers.IO and returns whatever invokeWith
     * returns.
     */
    override suspend fun fetchCampaigns() = withContext(Dispatchers.IO) { IsDropOffEnabledCoroutine().invokeWith(this) }

    /**
     * Runs MarkPromptEmailCoroutine on Dispatchers.IO and returns its result unchanged.
     */
    override suspend fun fetchUser() = withContext(Dispatchers.IO) { MarkPromptEmailCoroutine().invokeWith(this) }

    /**
     * Runs SetFirstInstallCoroutine on Dispatchers.IO and returns its result unchanged.
     */
    override suspend fun fetchFaq() = withContext(Dispatchers.IO) { SetFirstInstallCoroutine().invokeWith(this) }

    // setReadNotificationUseCase
    override suspend fun fetchPage(pageNumber: Int) = withContext(Dispatchers.IO) { SaveIntCoroutine(pageNumber).invokeWith(this) }

    // updatePushTokenUseCase
    override suspend fun fetchByName(name: String) = withContext(Dispatchers.IO) { UpdatePushTokenCoroutine(name, this@AppRepository).invokeWith(this) }

    // getLocaleUseCase, getLanguageUseCase, changeLanguageUseCase
    override suspend fun fetchWallet() = LocaleHelper.INSTANCE.getLocale(context)

    /**
     * Returns the selected language code; login compares it with "en", while the other mappers
     * compare it with "in".
     */
    override suspend fun fetchMenu() = LocaleHelper.INSTANCE.getSelectedLanguage(context)

    /**
     * The continuation is handed to changeLanguage. If changeLanguage returns COROUTINE_SUSPENDED,
     * this suspends until the continuation is resumed; the value it ends with is wrapped in
     * Success.
     */
    override suspend fun fetchDetail(id: String): Any? = app.result.Resource.Success(
        suspendCoroutineUninterceptedOrReturn<Any?> { LocaleHelper.INSTANCE.changeLanguage(context, id, it) })

    // getMenuUseCase, getMyAccountMenuUseCase, getFeaturesUseCase, getHomeOrderMethodUseCase, getNewsUseCase
    override suspend fun fetchOrders() = (call({ commonApi.getHomeMenus() }) { it } as? Resource.Success)?.data

    /**
     * Each remote menu goes through myAccountMenu, which reads the selected language again for
     * every item.
     */
    override suspend fun fetchRefreshToken() = call({ commonApi.getMyAccountMenus() }) { list -> list.map { myAccountMenu(it) } }

    // The group and menu names in the app's language ("in" or English).
    private fun myAccountMenu(remote: id.evdabex.aca.network.model.common.MyAccountMenuRemote): id.evdabex.aca.interactor_common.uimodel.MyAccountMenu {
        // Any language other than "in", including an unset one, gets the English names.
        val indonesian = LocaleHelper.INSTANCE.getSelectedLanguage(context) == "in"
        // shouldLogin and showBadge become true only for exactly 1; for example, 0 or 2 gives
        // false.
        return id.evdabex.aca.interactor_common.uimodel.MyAccountMenu(remote.id, remote.groupId,
            if (indonesian) remote.groupNameId else remote.groupNameEn, if (indonesian) remote.menuNameId else remote.menuNameEn,
            remote.icon, remote.route, remote.shouldLogin == 1, remote.showBadge == 1)
    }

    /**
     * The language is read once per response. An extInfo that Gson can't parse gives a null ext
     * info for that feature, and the rest of the list is kept.
     */
    override suspend fun fetchStores() = call({ commonApi.getFeatureSections(header()) }) { list ->
        val indonesian = LocaleHelper.INSTANCE.getSelectedLanguage(context) == "in"
        // As the mapper of the first commit (mapper.ModelMappersKt.toHomeFeature) maps them; extInfo is JSON.
        list.map { f -> id.evdabex.aca.interactor_common.uimodel.HomeFeature(f.id, f.type, if (indonesian) f.titleId else f.titleEn,
            if (indonesian) f.descriptionId else f.descriptionEn, f.image, f.route,
            f.extInfo?.let { runCatching { com.google.gson.Gson().fromJson(it, id.evdabex.aca.interactor_common.uimodel.FeatureExtInfo::class.java) }.getOrNull() }) }
    }

    // getHomeOrderMethodUseCase: the home's order methods, mapped for the screen as the first commit's mapper maps them.
    override suspend fun fetchReviews() = call({ commonApi.getOrderMethods() }) { list ->
        list.map { ModelMappersKt.toHomeOrderMethod(it, LocaleHelper.INSTANCE.getSelectedLanguage(context)) } }

    /**
     * A null list gives an empty result, and null entries are dropped before mapping.
     */
    override suspend fun fetchTerms() = call({ commonApi.getNews() }) { it.orEmpty().filterNotNull().map { n -> id.evdabex.aca.interactor_common.uimodel.HomeNews(n.id.toLong(), n.imgSrc, n.content, n.detail, n.type, n.promoCode, n.deeplink) } }

    // checkRatingUseCase
    override suspend fun fetchProfileDetail() = call({ commonApi.getRating(loadUser()?.userId ?: 0, header()) }) { id.evdabex.aca.interactor_common.uimodel.Rating(it.showPrompt, it.urlRatingApp) }

    // getItemDimensionUseCase: one product type's dimensions, all the rules, the rules last fetched.
    override suspend fun fetchByKey(key: String) = call({ commonApi.getItemDimension(header(), key) }) { d ->
        val indonesian = LocaleHelper.INSTANCE.getSelectedLanguage(context) == "in"
        // Shares the indonesian flag of the response, so length, width and height titles are all
        // in the same language.
        fun dimension(r: id.evdabex.aca.network.model.common.DimensionRemote) =
            id.evdabex.aca.interactor_common.uimodel.Dimension(if (indonesian) r.titleId else r.titleEn, r.value)
        // The weight is copied as is, and each packageSize entry becomes one option in the same
        // order.
        id.evdabex.aca.interactor_common.uimodel.ItemDimension(d.weight, d.packageSize.map {
            // Category, title and description follow the language flag, while the code and icon
            // are copied unchanged.
            id.evdabex.aca.interactor_common.uimodel.ItemDimensionOption(it.packageCategoryCode,
                if (indonesian) it.packageCategoryId else it.packageCategoryEn, if (indonesian) it.packageTitleId else it.packageTitleEn,
                if (indonesian) it.packageDescriptionId else it.packageDescriptionEn, dimension(it.length), dimension(it.width),
                dimension(it.height), it.icon)
        })
    }

    /**
     * The cache changes only on Success. An Error leaves the rules of the last successful fetch in
     * place.
     */
    override suspend fun fetchCart() =
        call({ commonApi.getItemDimensionRules(header()) }) { list -> list.map { id.evdabex.aca.interactor_common.uimodel.ItemDimensionAll(it.weight, it.productType, it.length, it.width, it.height) } }.also { if (it is Resource.Success) itemDimensionRules = it.data }

    /**
     * Null until a fetchCart has succeeded.
     */
    override fun getCachedItems() = itemDimensionRules

    // checkActivationStatusLoyaltyUseCase, checkEmailVerifiedUseCase, getDeleteAccountReasonsUseCase
    override suspend fun fetchCoupons() = call({
        // Sends an empty phone when no user is loaded.
        customerApi.getLoyaltyActivationStatus(hashMapOf("phone" to (loadUser()?.phoneNo ?: "")), header())
    }) { it.isLoyaltyActivation }

    /**
     * Verified means status equal to 1; any other status maps to false.
     */
    override suspend fun fetchShipping() = call({
        // Sends customerId 0 when no user is loaded, and a null email becomes "".
        customerApi.getEmailStatus(hashMapOf("customerId" to (loadUser()?.userId ?: 0)), header())
    }) { EmailInfo(it.status == 1, it.email ?: "") }

    // GetTncUseCase: the terms of one category and subcategory, in the app's language.
    override suspend fun login(email: String, password: String) = call({
        // The email and password parameters are sent as the terms' category and subcategory.
        orderApi.getTermsByCategory(hashMapOf("category" to email, "subcategory" to password), header())
    }) { list ->
        val english = fetchMenu() == "en"
        // Only the first entry is used. An empty list gives Success(null).
        list.firstOrNull()?.let {
            // Each text falls back to "" when the chosen language's field is null.
            Tnc(
                it.category, it.subcategory, (if (english) it.eng else it.ind) ?: "", (if (english) it.titleEng else it.titleInd) ?: "",
                (if (english) it.infoEng else it.infoInd) ?: "", (if (english) it.imageEng else it.imageInd) ?: ""
            )
        }
    }

    // The id an order or a shipment request carries: the prefix and a random UUID.
    override suspend fun updateStatus(status: String, flag: Boolean?) = status + UUID.randomUUID().toString()

    /**
     * The reasons are returned as the backend sends them, without mapping.
     */
    override suspend fun fetchPromos() = call({ customerApi.getDeleteAccountReasons(header()) }) { it }

    // No caller in the tree shows which backend call or stored value these take.
    // checkCancelReasonUseCase: the cancel reasons, kept locally for the tracking screen's cancel dialog.
    override suspend fun fetchFeatured() = call({ orderApi.getCancelReasons(header()) }) { list ->
        list.map { id.evdabex.aca.db.service.model.CancelReason(it.reasonCode, it.reasonDescId, it.reasonDescEn) }
            .also { withContext(Dispatchers.IO) { app.repository2.CancelReasonManager.holder.getInstance().saveCancelReasons(it) } }
    }
    /**
     * Like every method here that returns unmapped(...), this makes no request and returns Error
     * straight away.
     */
    override suspend fun fetchCatalog() = unmapped("fetchCatalog")
    override suspend fun saveLocation(latitude: Double, items: List<Any?>, timestamp: String, accuracy: Int, provider: String) = unmapped("saveLocation")
    override suspend fun syncItems(items: List<Any?>) = unmapped("syncItems")
    override suspend fun fetchNews() = unmapped("fetchNews")
    override suspend fun submitPayment(amount: String, currency: String, description: String) = unmapped("submitPayment")
    /**
     * The exception is thrown when the flow is collected, not when getResponse is called.
     */
    override fun getResponse(): Flow<Any?> = flow { throw UnsupportedOperationException("getResponse") }
    override suspend fun register(name: String, email: String) = unmapped("register")
    override suspend fun fetchBills() = unmapped("fetchBills")
    override suspend fun fetchNotifications() = unmapped("fetchNotifications")
    /**
     * The content is dropped, so a successful call gives Success(Unit).
     */
    override suspend fun changePassword(oldPassword: String, newPassword: String): Resource<Unit> =
        call({ customerApi.changePassword(hashMapOf("oldPassword" to oldPassword, "newPassword" to newPassword), header()) }) { }
    // checkUnfinishedOrderUseCase: whether the user has a shipment still waiting for payment.
    override suspend fun fetchRegions() = (call({ orderApi.countWaitingPayments(mapOf("customerId" to (loadUser()?.userId ?: 0)), header()) }) { list ->
        list.any { it.id == "SHIPMENT" && it.count > 0 }
    } as? Resource.Success)?.data ?: false
    /**
     * Returns the same immediate Error as the other unmapped methods; no preference is written.
     */
    override suspend fun setAutoSync(enabled: Boolean) = unmapped("setAutoSync")
    // getServiceUseCase: the home's services (common/section/services).
    override suspend fun fetchStatus() = call({ commonApi.getHomeMenus() }) { list ->
        list.map { ModelMappersKt.toHomeMenu(it, LocaleHelper.INSTANCE.getSelectedLanguage(context)) } }
    override suspend fun fetchVouchers() = unmapped("fetchVouchers")
    override suspend fun addCartItem(type: String, category: String, amount: Double, items: List<Any?>, paymentMethod: String, quantity: Int) = unmapped("addCartItem")
    override suspend fun fetchTickets() = unmapped("fetchTickets")
    override suspend fun fetchHistory() = unmapped("fetchHistory")
    override suspend fun fetchAddresses() = unmapped("fetchAddresses")
    override suspend fun submitForm(name: String, email: String, value: Long) = unmapped("submitForm")
    // getNorvinoUseCase: the smartbox locations near (lat, long) in the chosen cities, sorted, one page.
    override suspend fun submitTransaction(fromAddress: String, toAddress: String, tokens: List<Any?>, description: String, reference: String, type: String, target: String): Resource<List<Any>> =
        call({ orderApi.getNorvinoList(mapOf("lat" to fromAddress, "long" to toAddress, "cityCode" to tokens.joinToString(","), "sort" to description, "sortBy" to reference, "size" to type, "page" to target), header()) }) { list -> list.map(ModelMappersKt::toNorvino) }
    /**
     * Returns an immediate Error without calling the backend.
     */
    override suspend fun fetchSupport() = unmapped("fetchSupport")
    override suspend fun createOrder(paymentMethod: String, addressId: Int, products: List<Any?>, note: String, amount: Int, discount: Int, deliveryType: Int) = unmapped("createOrder")
    override suspend fun fetchAccount() = unmapped("fetchAccount")
    // getNorvinoCityUseCase: the cities that have smartboxes, for the location list's filter.
    override suspend fun fetchProducts() = call({ orderApi.getNorvinoCities(header()) }) { list -> list.map(ModelMappersKt::toNorvinoCity) }
    // saveNotificationUseCase: a push message kept in the user's notification history.
    override suspend fun submitReview(fields: Map<Any?, Any?>) = withContext(Dispatchers.IO) { SavePushNotificationCoroutine(fields).invokeWith(loadUser()) }
    /**
     * Returns an immediate Error; nothing is sent or stored.
     */
    override suspend fun updateNotificationSettings(enabled: Boolean) = unmapped("updateNotificationSettings")
    override suspend fun fetchHome() = unmapped("fetchHome")
    override suspend fun fetchRewards() = unmapped("fetchRewards")
    override suspend fun fetchBanners() = unmapped("fetchBanners")
    override suspend fun fetchByCode(code: String) = unmapped("fetchByCode")
    override suspend fun fetchCategories() = unmapped("fetchCategories")
    /**
     * Returns an immediate Error whose message names fetchProfile.
     */
    override suspend fun fetchProfile() = unmapped("fetchProfile")
}
