/*
 * Reads the stored CANCEL_ORDER_SHOWN flag from AnalyticsTracker, with false as its default.
 */
package order.shipping

import app.util.AnalyticsTracker

class CancelOrderShownFlag {
    suspend operator fun invoke(): Boolean {
        val temp = AnalyticsTracker.getBoolean("CANCEL_ORDER_SHOWN", false)
        return temp
    }
}
