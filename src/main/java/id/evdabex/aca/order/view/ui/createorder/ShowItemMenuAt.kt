/*
 * Opens the fragment's anchor menu for the given view, but only while canSubmitOrder() holds.
 */
package id.evdabex.aca.order.view.ui.createorder

import android.view.View

internal class ShowItemMenuAt(
    private val fragment: OrderDetailsFragment,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        if (fragment.canSubmitOrder()) {
            fragment.onAnchorClick(view)
        }
    }
}
