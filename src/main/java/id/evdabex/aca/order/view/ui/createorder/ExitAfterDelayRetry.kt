/*
 * After suspending three seconds, turns off the fragment's own back handling, if present, then
 * triggers the activity's back press.
 */
package id.evdabex.aca.order.view.ui.createorder

import kotlinx.coroutines.delay

internal suspend fun exitAfterDelayRetry(fragment: OrderDetailsFragment) {
    delay(3000)
    OrderDetailsFragment.getBackCallbackOf(fragment)?.isEnabled = false
    fragment.requireActivity().onBackPressed()
}
