/*
 * Runs one countdown at a time. Each call cancels and awaits the ticker held in currentJob, then
 * loops on defaultDispatcher. The loop passes ticks the milliseconds left until endTime once per
 * interval, and a final 0 once endTime passes.
 */
package app.common.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class CoroutineTicker(private val defaultDispatcher: CoroutineDispatcher): ScheduleRepeating {

    var currentJob: Job? = null

    override fun scheduleRepeating(
        scope: CoroutineScope,
        endTime: Long,
        intervalMillis: Long,
        ticks: (Long) -> Unit
    ) {
        scope.launch {
            // Stops a running ticker before starting a new one.
            currentJob?.cancelAndJoin()
            currentJob = null

            currentJob = launch(defaultDispatcher) {
                try {
                    while (System.currentTimeMillis() < endTime) {
                        ensureActive()
                        val startTime = System.currentTimeMillis()
                        ticks(endTime - System.currentTimeMillis())
                        val duration = System.currentTimeMillis() - startTime
                        // Subtracts the time ticks took, so ticks stay about intervalMillis apart.
                        // For example, with an interval of 1000 and a 30 ms callback it waits 970;
                        // a negative value makes delay return at once.
                        delay(intervalMillis - duration)
                    }

                    ticks(0L)
                } finally {
                    currentJob = null
                }
            }
        }
    }
}
