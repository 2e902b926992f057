package id.evdabex.aca.order.view.ui.createorder

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/**
 * The order being paid, kept as crash-report keys (service type, item count, payment method and
 * price), so a report made during checkout names the order it happened on.
 */
internal object OrderTransactionTracker {
    fun trackServiceType(serviceType: String) = Firebase.crashlytics.setCustomKey("order_service_type", serviceType)

    fun trackItemCount(count: Int) = Firebase.crashlytics.setCustomKey("order_item_count", count.toString())

    fun trackPaymentMethod(paymentMethod: String) = Firebase.crashlytics.setCustomKey("order_payment_method", paymentMethod)

    fun trackPrice(price: Int) = Firebase.crashlytics.setCustomKey("order_price", price.toString())
}
