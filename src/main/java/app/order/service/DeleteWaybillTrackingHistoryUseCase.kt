package app.order.service

import app.repository2.AwbTrackingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes a waybill from the local tracking search history (the tracking screen's delete action on
 * a history entry).
 */
interface DeleteWaybillTrackingHistoryUseCase {
    suspend fun execute(awb: String)
}

class DeleteWaybillTrackingHistoryUseCaseImpl(private val awbTrackingManager: AwbTrackingManager) :
    DeleteWaybillTrackingHistoryUseCase {
    override suspend fun execute(awb: String) = withContext(Dispatchers.IO) { awbTrackingManager.deleteTracking(awb) }
}
