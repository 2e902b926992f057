/*
 * When invoked and the order can be submitted, checks the entry at the given position for shipper
 * district, receiver district and item description, in that order. For the first one that is
 * missing, it shows an info snackbar anchored above the pay-now panel. Only when all three are
 * present does it mark the position selected and navigate to the service type screen. That
 * navigation carries the entry plus the editable order's type, product type and selected service
 * type.
 */
package id.evdabex.aca.order.view.ui.createorder

import androidx.navigation.findNavController
import id.evdabex.aca.R
import app.ui.feedback.ActionStatus

internal class NavigateToServiceType(
    private val fragment: OrderDetailsFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // When canSubmitOrder() is false, nothing happens and no message is shown.
        if (fragment.canSubmitOrder()) {
            // Each check re-reads orderTemporaries with !!, so a null list throws, and a position
            // outside the list throws an index error. An empty district string counts as missing.
            if (fragment.callViewModel().orderTemporaries.value!![position].shipperDistrict.isEmpty()) {
                // The snackbar and its builder are both optional; if either is null, the message
                // is skipped without error.
                fragment.getSnackBarOf()?.apply {
                    createBuilder(fragment.getString(R.string.msg_info_select_pickup_address), ActionStatus.ACTION_INFO)?.apply {
                        setAnchorView(fragment.getBindingOf().layoutPayNow.clPayNowParent)?.show()
                    }
                }
            } else if (fragment.callViewModel().orderTemporaries.value!![position].receiverDistrict.isEmpty()) {
                fragment.getSnackBarOf()?.apply {
                    createBuilder(fragment.getString(R.string.msg_info_select_consignee_address), ActionStatus.ACTION_INFO)?.apply {
                        setAnchorView(fragment.getBindingOf().layoutPayNow.clPayNowParent)?.show()
                    }
                }
            } else if (fragment.callViewModel().orderTemporaries.value!![position].itemDescription == null) {
                // itemDescription is only tested for null, so an empty description passes.
                fragment.getSnackBarOf()?.apply {
                    createBuilder(fragment.getString(R.string.msg_info_add_item), ActionStatus.ACTION_INFO)?.apply {
                        setAnchorView(fragment.getBindingOf().layoutPayNow.clPayNowParent)?.show()
                    }
                }
            } else {
                // The selection is stored in the view model before navigation; this is the only
                // state change on this path.
                fragment.callViewModel().setSelectedPosition(position)
                val itemsTmp = fragment.callViewModel().orderTemporaries.value
                val item = itemsTmp!![position]
                // editable must be non-null here, or the !! throws before any navigation.
                val typeOrder = fragment.callViewModel().editable.value!!.orderType
                val productType = fragment.callViewModel().editable.value!!.productType
                val serviceType = fragment.callViewModel().editable.value!!.selectedServiceType
                val action = OrderDetailsFragmentDirections.actionToServiceType(
                    position,
                    item,
                    typeOrder,
                    productType,
                    serviceType
                )
                fragment.getBindingOf().root.findNavController().navigate(action)
            }
        }
    }
}
