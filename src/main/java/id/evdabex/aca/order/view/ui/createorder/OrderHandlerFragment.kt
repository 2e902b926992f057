package id.evdabex.aca.order.view.ui.createorder

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.result.Resource
import app.util.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.order.viewmodel.createorder.OrderHandlerViewModel

/**
 * The first screen of the create-order graph: its view model reads CreateNewOrderActivity's extras
 * (the graph's arguments) and loads the orders they name; the screen then opens the one that fits the
 * order kind: the drop-off or smart-box summary for those modes, else the smart-box location, the
 * frozen intro or the order details, with a new order (the sender from the main address) when none was
 * passed.
 */
@AndroidEntryPoint
class OrderHandlerFragment : BaseOrderHandlerFragment(R.layout.fragment_order_handler) {

    private val viewModel: OrderHandlerViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.orderResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    val orders = result.data
                    when {
                        orders.isEmpty() && viewModel.orderType == "DROPOFF" -> viewModel.createOrderDropOffNormal()
                        orders.isEmpty() -> viewModel.createOrderPickupNormal()
                        viewModel.orderMode == AppConstants.OrderType.NORVINO_FM_ORDER_SUMMARY ->
                            navigate(OrderFragmentDirections.norviNoOrderSummary(orders.first()))
                        viewModel.orderMode == AppConstants.OrderType.DROPOFF_ORDER_SUMMARY ->
                            navigate(OrderFragmentDirections.dropoffOrderSummary(viewModel.getOrderBundle(), orders))
                        else -> openOrder(orders)
                    }
                }
                is Resource.Error -> {
                    Toast.makeText(requireContext(), result.exception.message, Toast.LENGTH_SHORT).show()
                    requireActivity().finish()
                }
                is Resource.Loading -> {}
            }
        }
        viewModel.pickupLiveData.observe(viewLifecycleOwner) { openOrder(arrayOf(it)) }
        viewModel.dropOffLiveData.observe(viewLifecycleOwner) { openOrder(arrayOf(it)) }
    }

    private fun openOrder(orders: Array<OrderTemporary>) {
        val bundle = viewModel.getOrderBundle()
        val draftBundle = viewModel.getDraftOrderBundle()
        val drafts = viewModel.getDraftOrderList()
        navigate(
            when {
                viewModel.orderType == "SB" -> OrderFragmentDirections.norviNoLocation(bundle, orders, draftBundle, drafts)
                viewModel.serviceMode == "ICE" && viewModel.isShowFrozenIntro ->
                    OrderFragmentDirections.frozenWelcome(bundle, orders, draftBundle, drafts)
                else -> OrderFragmentDirections.orderDetails(bundle, orders, draftBundle, drafts)
            }
        )
    }

    private fun navigate(directions: NavDirections) {
        // The handler leaves the back stack as it navigates (popUpTo inclusive), so only its first
        // answer counts.
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.orderHandlerFragment) navController.navigate(directions)
    }
}
