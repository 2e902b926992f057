package util

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Moves a slider on a timer: runs [start]'s step every interval in the given scope until [stop]
 * or until the scope ends. One loop at a time: starting again replaces the running one.
 */
class AutoSlider @Inject constructor() {
    private var job: Job? = null

    fun start(scope: CoroutineScope, intervalMillis: Long, step: () -> Unit) {
        stop()
        job = scope.launch {
            while (isActive) {
                delay(intervalMillis)
                step()
            }
        }
    }

    /** The first step comes after one interval, as every following one. */
    fun startDelayed(scope: CoroutineScope, intervalMillis: Long, step: () -> Unit) = start(scope, intervalMillis, step)

    fun stop() {
        job?.cancel()
        job = null
    }
}
