package id.evdabex.aca.order.view.ui.createorder

import adapters.OrderItemAdapter
import android.view.View
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.OrderDetailV2Binding
import id.evdabex.aca.interactor_common.uimodel.OrderInsurance
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.R.string as OrderStrings
import app.util.AnalyticsTracker
import app.util.AppConstants.OrderType
import app.util.ViewUtils
import util.horizontalBiasLive

@AndroidEntryPoint
class OrderDetailsFragment: Hilt_OrderDetailsFragment(),MenuProvider {

	private lateinit var binding: OrderDetailV2Binding

	private fun setupRecyclerAdapter() {
		// Items can only be edited while the order is neither finished nor in process
		var canEdit = viewModel.editable.value!!.transactionType != OrderType.HISTORY && viewModel.editable.value!!.transactionType != OrderType.ON_PROCESS
						getBinding().rvOrderItems.apply {
							layoutManager = LinearLayoutManager(requireContext(),
								RecyclerView.VERTICAL,false)
							// Every click is routed through horizontalBiasLive before the action
							// runs, and the adapter receives canEdit so read-only orders render
							// without edit controls.
							adapter = OrderItemAdapter(viewModel.draftValidLive.value!!, viewModel.editable.value!!.transactionType,viewModel.editable.value!!.orderType,canEdit, viewModel.insuranceEnabled,formArgs.isBusiness,viewModel.hasServiceType(),object: OrderItemAdapter.Listener{
								override fun onPickupClick(position: Int) {
									this@OrderDetailsFragment.horizontalBiasLive {
										openPickupForm(position)
									}
								}

								override fun onItemClick(position: Int) {
									this@OrderDetailsFragment.horizontalBiasLive {
										openItemForm(position)
									}
								}

								override fun onAddItemClick() {
									this@OrderDetailsFragment.horizontalBiasLive {
										addItem()
									}
								}

								override fun onDeleteClick(position: Int) {
									this@OrderDetailsFragment.horizontalBiasLive {
										showDeleteDialog(position)
									}
								}

								override fun onServiceTypeClick(position: Int) {
									this@OrderDetailsFragment.horizontalBiasLive {
										openServiceType(position)
									}
								}

								override fun onDetailClick(position: Int) {
									this@OrderDetailsFragment.horizontalBiasLive {
										openItemDetail(position)
									}
								}

								override fun onMoreClick(v: View) {
									this@OrderDetailsFragment.horizontalBiasLive {
										showItemMenu(v)
									}
								}

								override fun onInfoClick(position: Int) {
									this@OrderDetailsFragment.horizontalBiasLive {
										showItemInfo(position)
									}
								}

								override fun onInsuranceChange(position: Int, insurance: OrderInsurance) {
									// Insurance changes reach the view model only when
									// canSubmitOrder() allows it; otherwise the change is dropped
									// without feedback.
									if (canSubmitOrder()){
										viewModel.updateInsurance(position,insurance)
									}
								}
							})
						}
	}

        private fun onOrderActionClick(view: View) {
            horizontalBiasLive {
                handleOrderAction()
            }
        }

        /**
         * Sets which sections show for the given state; history and on-process orders get a
         * read-only layout, all other types an editable form split by pickup versus other order
         * types.
         */
        private fun applyTransactionState(
            transactionType: OrderType,
            orderType: String
        ) {
            when (transactionType) {
                OrderType.HISTORY,
                OrderType.ON_PROCESS -> {
                    getBinding().btnCreateOrder.isEnabled = false
                    getBinding().layoutBottom.clTnc.visibility = View.GONE
                    getBinding().layoutVoucher.root.visibility = View.GONE
                    getBinding().layoutBottom.layoutPickupInfo.visibility = View.GONE
                    getBinding().layoutBottom.layoutSummary.layoutPrice.visibility = View.GONE
                    getBinding().layoutBusiness.visibility = View.GONE
                    getBinding().layoutProProfile.root.visibility =
                        if (viewModel.orderTemporaries.value!!.first().profile == ProfileType.PRO) View.VISIBLE else View.GONE
                    if (viewModel.editable.value!!.transactionType == OrderType.ON_PROCESS) {
                        // An order in process calls submitOrder() before the payment views are
                        // shown, so opening an on-process order runs the submit path each time
                        // this state is applied.
                        submitOrder()
                        getBinding().layoutPaymentStatus.visibility = View.VISIBLE
                        getBinding().layoutBottom.layoutPayment.visibility = View.VISIBLE
                        getBinding().layoutBottom.layoutSummary.btnPay.visibility = View.VISIBLE
                        ViewUtils.setTopMargin(getBinding().layoutBottom.layoutSummary.root, 0)
                        // Pay is enabled only when handlePay is exactly 1; any other value,
                        // including 0, leaves the button visible but disabled.
                        getBinding().layoutBottom.layoutSummary.btnPay.isEnabled = viewModel.editable.value!!.handlePay==1
                    } else {
                        ViewUtils.setTopMargin(getBinding().layoutBottom.layoutSummary.root, 0)
                        getBinding().layoutBottom.btnReorder.visibility = View.VISIBLE
                        getBinding().layoutBottom.btnReorder.isEnabled = false
                        // Finished orders keep the reorder button visible but disabled; only the
                        // payment layout is shown here, not the pay button.
                        getBinding().layoutBottom.layoutPayment.visibility = View.VISIBLE
                    }
                    getBinding().layoutStatus.root.visibility = View.VISIBLE
                    getBinding().layoutBottom.layoutPickupSchedule.root.visibility = View.GONE
                }
                else -> {
                    getBinding().ivEdit.visibility =
                        if (transactionType == OrderType.DROPOFF_ORDER_SUMMARY) View.GONE else View.VISIBLE
                    getBinding().layoutBusiness.visibility =
                        if (formArgs.isBusiness) View.VISIBLE else View.GONE
                    getBinding().layoutProfile.tvName.text = formArgs.userName
                    getBinding().layoutProfile.tvStoreName.text = formArgs.storeName
                    // A non-empty store name selects the pro profile by default, but only when no
                    // profile has been chosen yet, so a user's own choice is not overwritten on
                    // re-entry.
                    if (formArgs.storeName.isNotEmpty() && !viewModel.hasSelectedProfile()) applyProfileType(ProfileType.PRO)
                    getBinding().layoutBottom.layoutPayment.visibility = View.VISIBLE
                    getBinding().layoutBottom.layoutSummary.layoutPrice.visibility = View.VISIBLE
                    if (orderType == "PICKUP") {
                        getBinding().layoutBottom.layoutPickupSchedule.root.visibility = View.VISIBLE
                        getBinding().layoutBottom.layoutPickupInfo.visibility = View.VISIBLE
                        getBinding().layoutBottom.layoutSummary.tvDropoffNote.visibility = View.GONE
                        getBinding().layoutBottom.layoutSummary.layoutPickupFee.visibility = View.VISIBLE
                        getBinding().layoutBottom.layoutSummary.layoutPickupTime.visibility = View.VISIBLE
                        getBinding().layoutBottom.layoutSummary.layoutPointAja.visibility = View.VISIBLE
                    } else {
                        getBinding().layoutBottom.layoutPickupSchedule.root.visibility = View.GONE
                        getBinding().layoutBottom.layoutPickupSchedule.root.visibility = View.GONE
                        getBinding().layoutBottom.layoutPickupInfo.visibility = View.GONE

                        getBinding().layoutBottom.layoutSummary.tvDropoffNote.visibility = View.VISIBLE
                        getBinding().layoutBottom.layoutSummary.layoutPickupFee.visibility = View.GONE
                        ViewUtils.setHorizontalMargins(getBinding().layoutBottom.clTnc, 0)
                        getBinding().layoutBottom.layoutSummary.layoutPickupTime.visibility = View.GONE
                        getBinding().layoutBottom.layoutSummary.layoutPointAja.visibility = View.GONE
                        // A drop-off summary shows the form but blocks creating the order; edit is
                        // also hidden for this type further up.
                        if (transactionType == OrderType.DROPOFF_ORDER_SUMMARY) getBinding().btnCreateOrder.isEnabled = false
                        // Only "SB" orders replace the drop-off note text; other non-pickup types
                        // keep the note's existing text.
                        if (orderType == "SB")
                            getBinding().layoutBottom.layoutSummary.tvDropoffNote.text = getString(OrderStrings.sbOrderLabel)
                    }
                    // Runs after both branches so the remote flag can hide PointAja even where the
                    // pickup branch just made it visible; the flag defaults to false, which hides
                    // it.
                    if (!AnalyticsTracker.getBoolean("calculatePointAjaEnabled", false))
                        getBinding().layoutBottom.layoutSummary.layoutPointAja.visibility = View.GONE
                }
            }
        }
}
