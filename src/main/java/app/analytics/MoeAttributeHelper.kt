/*
 * Sends user attributes to the MoEngage SDK through its MoEAnalyticsHelper singleton, always with
 * the injected application context. Every attribute setter ends in the private set, which stores
 * one named attribute. The three Boolean properties also keep the last value locally, so reading
 * one returns what was last assigned.
 */
package app.analytics

import com.moengage.core.analytics.MoEAnalyticsHelper
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Sets the user attributes the in-app and push campaigns are targeted by. */
class MoeAttributeHelper @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Reading returns the local field, not the SDK's value; the default false is not sent until
     * the first assignment.
     */
    var hasLinkedAccount: Boolean = false
        set(value) { field = value; set("has_linked_account", value) }

    var isAccountLinked: Boolean = false
        set(value) { field = value; set("account_linked", value) }

    var isSubscribed: Boolean = false
        set(value) { field = value; set("is_subscribed", value) }

    fun setEnabled(enabled: Boolean) = set("account_linking_enabled", enabled)

    /**
     * A null name, phone or gender is skipped rather than sent, but birthDate is always sent.
     * setUniqueId runs before the other attributes.
     */
    fun setUserAttributes(id: String, name: String?, phone: String?, gender: String?, birthDate: String) {
        MoEAnalyticsHelper.INSTANCE.setUniqueId(context, id)
        name?.let { MoEAnalyticsHelper.INSTANCE.setFirstName(context, it) }
        phone?.let { MoEAnalyticsHelper.INSTANCE.setMobileNumber(context, it) }
        gender?.let { set("gender", it) }
        set("birthdate", birthDate)
    }

    /**
     * This and the other nullable setters send nothing when given null.
     */
    fun setVoucherCode(code: String?) = code?.let { set("voucher_code", it) }

    fun setRedeemCode(code: String?) = code?.let { set("redeem_code", it) }

    fun setUseCode(code: String?) = code?.let { set("use_code", it) }

    fun setCashoutAmount(amount: Long) = set("cashout_amount", amount)

    fun setLoyaltyTier(tier: String?) = tier?.let { set("loyalty_tier", it) }

    fun setLoyaltyPoint(point: Number?) = point?.let { set("loyalty_point", it) }

    fun setEcommerceConnected(connected: Boolean) = set("ecommerce_connected", connected)

    fun trackSubscriptionBack(title: String?) = title?.let { set("subscription_back", it) }

    private fun set(name: String, value: Any) = MoEAnalyticsHelper.INSTANCE.setUserAttribute(context, name, value)
}
