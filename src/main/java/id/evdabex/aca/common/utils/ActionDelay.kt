/*
 * Schedules named, cancellable delayed actions on the main thread, tied to the lifecycle of an
 * activity or of a fragment's view. Each name maps to at most one pending job in pendingActions,
 * and the end of the observed lifecycle cancels the whole scope.
 */
package id.evdabex.aca.common.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Helper class for scheduled actions using Kotlin coroutines.
 */
class ActionDelay private constructor() : DefaultLifecycleObserver {

    private val scope = CoroutineScope(Dispatchers.Main)
    private val pendingActions = HashMap<String, Job>()


    /**
     * Constructor that takes an [AppCompatActivity].
     */
    constructor(activity: AppCompatActivity) : this() {
        observeLifecycle(activity.lifecycle)
    }

    /**
     * Constructor that takes a [Fragment].
     */
    constructor(fragment: Fragment) : this() {
        // viewLifecycleOwner is only available while the fragment has a view, so construct this
        // after onCreateView.
        observeLifecycle(fragment.viewLifecycleOwner.lifecycle)
    }

    private fun observeLifecycle(lifecycle: Lifecycle) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // The lifecycle is already destroyed: cancelling the scope means any later runDelayed
            // job is cancelled before its block runs.
            scope.cancel()
        } else {
            lifecycle.addObserver(this)
        }
    }

    /**
     * Run an action delayed by [delay] milliseconds.
     */
    fun runDelayed(
        actionName: String, delay: Long,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Rescheduling a name cancels its previous job, e.g. two calls with delay 300 made within
        // 300 ms run only the second block, 300 ms after the second call.
        pendingActions[actionName]?.cancel()
        pendingActions[actionName] = scope.launch {
            delay(delay)
            ensureActive()
            block()
        }
    }

    /**
     * Cancel an action.
     */
    fun cancelAction(actionName: String) {
        pendingActions[actionName]?.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        pendingActions.clear()
        owner.lifecycle.removeObserver(this)
        scope.cancel()
    }
}
