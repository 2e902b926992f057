package id.evdabex.aca.order.view.ui.createorder

/**
 * Waits 3000 ms before leaving, so any message shown just before this can stay on screen.
 */
internal suspend fun exitAfterDelay(fragment: OrderDetailsFragment) {
    kotlinx.coroutines.delay(3000)
    // Disable the fragment's back callback so the back press reaches the activity
    OrderDetailsFragment.getBackCallbackOf(fragment)?.isEnabled = false
    fragment.requireActivity().onBackPressed()
}
