/*
 * Wraps a source flow so that each collection sends every value through a new NotificationMapper
 * before it reaches the downstream collector.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationFlowMapper(
    private val source: Flow<Any?>,
    private val repository: AppRepository
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(NotificationMapper(collector, repository))
    }
}
