/*
 * Runs a suspend action over and over on the given dispatcher, pausing waitMillis between runs,
 * under the lifecycle scope's launchWhenStarted. The Job is stored so that cancel can stop the
 * loop.
 */
package app.util

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class CoroutineLauncher(
    private val dispatcher: CoroutineDispatcher
) {

    private var job: Job? = null

    private fun getDispatcher(): CoroutineDispatcher {
        return dispatcher
    }

    private fun setJob(job: Job?) {
        this.job = job
    }

    fun launch(scope: LifecycleCoroutineScope, waitMillis: Long, action: suspend () -> Unit) {
        job = scope.launchWhenStarted {
            withContext(getDispatcher()) {
                try {
                    while (true) {
                        // Checks for cancellation before each run, so a cancelled loop stops
                        // before it calls the action again.
                        ensureActive()
                        action.invoke()
                        delay(waitMillis)
                    }
                } finally {
                    // Runs whether the loop ends by cancellation or by an exception from the
                    // action, so the stored job is cleared either way.
                    setJob(null)
                }
            }
        }
    }

    fun cancel() {
        job?.cancel()
    }
}
