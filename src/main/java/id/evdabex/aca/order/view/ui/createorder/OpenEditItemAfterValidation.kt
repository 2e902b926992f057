/*
 * When invoked and the order can be submitted, records an edit-item event with the tracker. It
 * then checks the entry at the position for shipper and receiver districts and shows an info
 * snackbar over the pay-now panel for the first empty one. With both present, it marks the
 * position selected and opens the create/update item screen with custom animations. That screen
 * gets a FromOrder parameter built from the entry and the editable order's type, service type and
 * product type.
 */
package id.evdabex.aca.order.view.ui.createorder

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import id.evdabex.aca.R
import app.ui.feedback.ActionStatus
import id.evdabex.aca.navigation_param.CreateUpdateItemParam

internal class OpenEditItemAfterValidation(
    private val fragment: OrderDetailsFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        if (fragment.canSubmitOrder()) {
            // Tracking runs before validation, so an edit attempt is recorded even when a district
            // is missing and no navigation follows.
            fragment.getTracker().onEditItem()
            // Unlike the service type path, a null itemDescription is not checked here.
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
            } else {
                fragment.callViewModel().setSelectedPosition(position)
                val item = fragment.callViewModel().orderTemporaries.value!![position]
                // The pop exit reuses nav_exit instead of a separate pop-exit animation.
                val options = NavOptions.Builder()
                    .setEnterAnim(R.anim.nav_enter)
                    .setExitAnim(R.anim.nav_exit)
                    .setPopEnterAnim(R.anim.nav_pop_enter)
                    .setPopExitAnim(R.anim.nav_exit)
                    .build()
                // The argument is stored under the bundle key param. FromOrder takes orderType,
                // then selectedServiceType, then productType, which differs from the service type
                // navigation's argument order.
                fragment.findNavController().navigate(
                    R.id.createUpdateItemFragment,
                    bundleOf(
                        "param" to CreateUpdateItemParam.FromOrder(
                            item, fragment.callViewModel().editable.value!!.orderType,
                            fragment.callViewModel().editable.value!!.selectedServiceType,
                            fragment.callViewModel().editable.value!!.productType
                        )
                    ),
                    options
                )
            }
        }
    }
}
