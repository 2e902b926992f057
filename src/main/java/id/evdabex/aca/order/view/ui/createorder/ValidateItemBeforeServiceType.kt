/*
 * When invoked and the order can be submitted, checks the entry at the position in four steps:
 * shipper district, receiver district, item description, then service type. For the first that is
 * missing, it shows an info snackbar anchored to the pay-now panel. Only an entry that passes all
 * four reaches onItemSelected with that position.
 */
package id.evdabex.aca.order.view.ui.createorder

import id.evdabex.aca.R
import app.ui.feedback.ActionStatus

internal class ValidateItemBeforeServiceType(
    private val fragment: OrderDetailsFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        if (fragment.canSubmitOrder()) {
            // Each check re-reads orderTemporaries with !!, so a null list or an out-of-range
            // position throws instead of showing a message.
            if (fragment.callViewModel().orderTemporaries.value!![position].shipperDistrict.isEmpty()) {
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
                fragment.getSnackBarOf()?.apply {
                    createBuilder(fragment.getString(R.string.msg_info_add_item), ActionStatus.ACTION_INFO)?.apply {
                        setAnchorView(fragment.getBindingOf().layoutPayNow.clPayNowParent)?.show()
                    }
                }
            } else if (fragment.callViewModel().orderTemporaries.value!![position].serviceType.isEmpty()) {
                // Service type is checked last, so an entry missing both description and service
                // type gets the add-item message, not this one.
                fragment.getSnackBarOf()?.apply {
                    createBuilder(fragment.getString(R.string.msg_info_add_items_before), ActionStatus.ACTION_INFO)?.apply {
                        setAnchorView(fragment.getBindingOf().layoutPayNow.clPayNowParent)?.show()
                    }
                }
            } else {
                // Unlike the other position callbacks, this one does not call setSelectedPosition
                // before handing off.
                fragment.onItemSelected(position = position)
            }
        }
    }
}
