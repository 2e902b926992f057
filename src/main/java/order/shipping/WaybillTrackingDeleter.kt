/*
 * Deletes the tracking entry for one waybill; any exception is logged under DeleteWaybillTracking
 * and is not rethrown.
 */
package order.shipping

import app.repository2.AwbTrackingManager
import timber.log.Timber

class WaybillTrackingDeleter(private val waybill: String) {
    suspend operator fun invoke() {
        try {
            AwbTrackingManager.getInstance().deleteTracking(waybill)
        } catch (e: Exception) { Timber.tag("DeleteWaybillTracking").e(e) }
    }
}
