package order.shipping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import id.evdabex.aca.db.service.model.AwbTrackingHistory

// Exposes the tracking history as a flow of waybill numbers
class AwbFlowWrapper(private val upstream: Flow<List<AwbTrackingHistory>>): Flow<List<String?>> {
    /**
     * Each upstream list is mapped as it arrives, so emissions keep upstream order and count.
     */
    override suspend fun collect(collector: FlowCollector<List<String?>>) {
        upstream.collect(AwbCollector(collector))
    }
}
