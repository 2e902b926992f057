package order.shipping

import app.repository2.AwbTrackingManager
import ra.a_2

class WaybillTrackingDeleter(private val waybill: String) {
    suspend operator fun invoke() {
        try {
            // Errors are only logged; callers get no signal when deletion fails.
            AwbTrackingManager.getInstance().deleteTracking(waybill)
        } catch (e: Exception) { a_2.e("DeleteWaybillTracking").c(e) }
    }
}
