/*
 * Saves an AwbTrackingHistory built from one waybill; exceptions are only logged, so callers
 * cannot tell whether the save worked.
 */
package order.shipping

import app.repository2.AwbTrackingManager
import id.evdabex.aca.db.service.model.AwbTrackingHistory
import timber.log.Timber

class WaybillTrackingInserter(private val waybill: String) {
    suspend operator fun invoke() {
        try {
            AwbTrackingManager.getInstance().saveTracking(AwbTrackingHistory(waybill))
        } catch (e: Exception) { Timber.tag("InsertWaybillTracking").e(e) }
    }
}
