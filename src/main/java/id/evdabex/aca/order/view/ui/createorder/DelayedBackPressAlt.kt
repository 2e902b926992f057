package id.evdabex.aca.order.view.ui.createorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits three seconds, then disables the fragment's back callback and leaves the screen
internal class DelayedBackPressAlt(
    internal val fragment: OrderDetailsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        // The callback is disabled first so the next back press goes to the activity.
        this.fragment.onBackPressedCallback?.isEnabled = false
        this.fragment.requireActivity().onBackPressed()
    }
}
