package id.evdabex.aca.order.view.ui.createorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits three seconds, then disables the fragment's back callback and leaves the screen
internal class DelayedBackPress(
    internal val fragment: OrderDetailsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        // Disabling the callback first keeps onBackPressed from being caught by it again.
        this.fragment.onBackPressedCallback?.isEnabled = false
        this.fragment.requireActivity().onBackPressed()
    }
}
