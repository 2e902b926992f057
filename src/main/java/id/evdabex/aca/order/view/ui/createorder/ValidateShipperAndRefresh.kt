/*
 * When invoked and the order can be submitted, requires a shipper district on the first entry. It
 * then marks the given position selected and opens the selected recipient; otherwise it shows the
 * pickup-address snackbar over the pay-now panel.
 */
package id.evdabex.aca.order.view.ui.createorder

import id.evdabex.aca.R
import app.ui.feedback.ActionStatus

internal class ValidateShipperAndRefresh(
    private val fragment: OrderDetailsFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        if (fragment.canSubmitOrder()) {
            // Only the first entry's shipper address is checked
            if (fragment.callViewModel().orderTemporaries.value!![0].shipperDistrict.isEmpty()) {
                fragment.getSnackBarOf()?.apply {
                    createBuilder(fragment.getString(R.string.msg_info_select_pickup_address), ActionStatus.ACTION_INFO)?.apply {
                        setAnchorView(fragment.getBindingOf().layoutPayNow.clPayNowParent)?.show()
                    }
                }
            } else {
                // The position is stored first, because openSelectedRecipient() takes no position
                // argument.
                fragment.callViewModel().setSelectedPosition(position)
                fragment.openSelectedRecipient()
            }
        }
    }
}
