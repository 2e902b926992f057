package app.service2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Mixes key-value access with remote calls; methods taking a Continuation return Object, in Kotlin
 * suspend style, either the result or a suspension marker.
 */
public interface ApiService {

    /**
     * Paired with getInt; the same key should be used for both.
     */
    void setInt(String key, int value);

    /**
     * defValue is returned when the key holds no value.
     */
    boolean getBoolean(String key, boolean defValue);

    Object fetchFeatured(Continuation continuation);

    Object fetchCatalog(Continuation continuation);

    Flow getClientForUrl(String url);

    Date getLastSyncTime();

    /**
     * The continuation must stay last; reordering parameters breaks every caller of this
     * signature.
     */
    Object saveLocation(double latitude, List items, String timestamp, int accuracy, String provider, Continuation continuation);

    Object logout(Continuation continuation);

    Object syncItems(List items, Continuation continuation);

    Object fetchNews(Continuation continuation);

    Object fetchDetail(String id, Continuation continuation);

    Object fetchProfileDetail(Continuation continuation);

    Object fetchTerms(Continuation continuation);

    Object submitPayment(String amount, String currency, String description, Continuation continuation);

    Object login(String email, String password, Continuation continuation);

    Flow getResponse();

    Object fetchSummary(Continuation continuation);

    /**
     * defValue is returned when the key holds no value.
     */
    int getInt(String key, int defValue);

    Object register(String name, String email, Continuation continuation);

    Object fetchSettings(Continuation continuation);

    Object fetchBills(Continuation continuation);

    Object fetchNotifications(Continuation continuation);

    Object changePassword(String oldPassword, String newPassword, Continuation continuation);

    Object fetchRegions(Continuation continuation);

    Object fetchTopUps(Continuation continuation);

    Object setAutoSync(boolean enabled, Continuation continuation);

    Object fetchStatus(Continuation continuation);

    Object fetchOrders(Continuation continuation);

    Object fetchStores(Continuation continuation);

    Object fetchWallet(Continuation continuation);

    Object fetchReviews(Continuation continuation);

    Object fetchVouchers(Continuation continuation);

    /**
     * Argument order is positional; the double amount and int quantity are easy to swap at call
     * sites.
     */
    Object addCartItem(String type, String category, double amount, List items, String paymentMethod, int quantity, Continuation continuation);

    Object fetchUser(Continuation continuation);

    Object fetchTickets(Continuation continuation);

    Object fetchHistory(Continuation continuation);

    Object fetchCart(Continuation continuation);

    Object fetchAddresses(Continuation continuation);

    Object submitForm(String name, String email, long value, Continuation continuation);

    /**
     * Seven string and list arguments precede the continuation, so callers must keep the order
     * exactly.
     */
    Object submitTransaction(String fromAddress, String toAddress, List tokens, String description, String reference, String type, String target, Continuation continuation);

    Object fetchCoupons(Continuation continuation);

    Object fetchSupport(Continuation continuation);

    /**
     * Synchronous; it takes no continuation and does not suspend.
     */
    List getCachedItems();

    /**
     * Several int parameters sit next to each other, so the compiler cannot catch a swapped amount
     * and discount.
     */
    Object createOrder(String paymentMethod, int addressId, List products, String note, int amount, int discount, int deliveryType, Continuation continuation);

    Object fetchShipping(Continuation continuation);

    Object fetchPromos(Continuation continuation);

    Object fetchByName(String name, Continuation continuation);

    Object fetchBalance(Continuation continuation);

    Object fetchAccount(Continuation continuation);

    Object fetchProducts(Continuation continuation);

    Object fetchFaq(Continuation continuation);

    /**
     * The map's keys and values are untyped; callers decide their contents.
     */
    Object submitReview(Map fields, Continuation continuation);

    Object updateNotificationSettings(boolean enabled, Continuation continuation);

    Object fetchHome(Continuation continuation);

    Object fetchCampaigns(Continuation continuation);

    Object fetchRefreshToken(Continuation continuation);

    /**
     * flag is a boxed Boolean, so null can be passed unlike the primitive flags elsewhere.
     */
    Object updateStatus(String status, Boolean flag, Continuation continuation);

    Object fetchByKey(String key, Continuation continuation);

    Object fetchRewards(Continuation continuation);

    Object fetchBanners(Continuation continuation);

    Object fetchMenu(Continuation continuation);

    Object fetchByCode(String code, Continuation continuation);

    Object fetchCategories(Continuation continuation);

    /**
     * pageNumber is passed as given; no range is checked here.
     */
    Object fetchPage(int pageNumber, Continuation continuation);

    Object fetchProfile(Continuation continuation);
}
