/*
 * Adapts a collector of waybill lists so it can receive tracking-history lists.
 */
package order.shipping

import kotlinx.coroutines.flow.FlowCollector
import id.evdabex.aca.db.service.model.AwbTrackingHistory

class AwbCollector(private val downstream: FlowCollector<List<String?>>) :
    FlowCollector<List<AwbTrackingHistory>> {
        override suspend fun emit(value: List<AwbTrackingHistory>) {
            // Each history list becomes one list of its awb values, in the same order.
            downstream.emit(value.map { it.awb })
        }
    }
