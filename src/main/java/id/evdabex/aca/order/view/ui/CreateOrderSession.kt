package id.evdabex.aca.order.view.ui

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker

/**
 * The create-order session that the order lists start: the order type and the entry point of the
 * next create-order, each reported to the analytics as it is set (create_order and
 * create_order_entry), and cleared before a reorder starts a new one.
 */
class CreateOrderSession private constructor(private val tracker: AnalyticsTracker) {

    fun setOrderType(orderType: String) {
        Companion.orderType = orderType
        tracker.trackCreateOrder(orderType)
    }

    fun setEntryPoint(entryPoint: String) {
        Companion.entryPoint = entryPoint
        tracker.trackCreateOrderEntry(entryPoint)
    }

    fun clearSelection() {
        orderType = null
        entryPoint = null
    }

    companion object {
        var orderType: String? = null
            private set
        var entryPoint: String? = null
            private set

        fun of(context: Context) = CreateOrderSession(AnalyticsTracker(context.applicationContext))
    }
}

/** The create-order session of the "from me" list. */
fun Fragment.eventLogger() = CreateOrderSession.of(requireContext())

/** The create-order session of the "to me" list. */
fun Fragment.sessionData() = CreateOrderSession.of(requireContext())
