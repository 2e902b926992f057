package id.evdabex.aca.order.view.ui.createorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.OrderItemAdapter
import app.databinding3.OrderDetailFullBinding
import app.util.FormatUtils
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.interactor_common.uimodel.OrderInsurance
import id.evdabex.aca.order.viewmodel.createorder.OrderDetailsBulkViewModel

/**
 * The orders ConfirmOvoPaymentFragment pays together (its details button, when there are several): each order's row,
 * read-only, and the amounts of the payment (shipping fee, insurance, promo, invoice). Opened with
 * ConfirmOvoPaymentToOrderDetailsBulkDirections' orderList, orderBundle and orderAmount (OrderDetailsBulkViewModel).
 * Written: the tree holds only its Hilt base, view model and layout (fragment_order_details_bulk).
 */
@AndroidEntryPoint
class OrderDetailsBulkFragment : Hilt_OrderDetailsBulkFragment() {

    private var _binding: OrderDetailFullBinding? = null
    private val binding get() = _binding!!
    private val viewModel: OrderDetailsBulkViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OrderDetailFullBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.lb_order_detail)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        val bundle = viewModel.orderBundle
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // Paid orders can no longer change: the rows take no taps.
        binding.list.adapter = OrderItemAdapter(viewModel.orderList, bundle.transactionType, bundle.orderType, false,
            viewModel.orderList.any { !it.insuranceName.isNullOrEmpty() }, false, true, object : OrderItemAdapter.Listener {
                override fun onPickupClick(position: Int) {}
                override fun onItemClick(position: Int) {}
                override fun onAddItemClick() {}
                override fun onDeleteClick(position: Int) {}
                override fun onServiceTypeClick(position: Int) {}
                override fun onDetailClick(position: Int) {}
                override fun onMoreClick(v: View) {}
                override fun onInfoClick(position: Int) {}
                override fun onInsuranceChange(position: Int, insurance: OrderInsurance) {}
            })

        val amount = viewModel.orderAmount
        binding.firstText.text = getString(R.string.orderCountFormat, viewModel.orderList.size)
        binding.secondText.text = price(amount.totalPrice)
        binding.thirdText.text = if (amount.totalInsurance > 0) price(amount.totalInsurance) else getString(R.string.insurance_no_fee)
        // The promo rows show only for a promo that takes something off.
        binding.fourthText.visibility = if (amount.totalPromo > 0) View.VISIBLE else View.GONE
        binding.fifthText.visibility = binding.fourthText.visibility
        binding.fourthText.text = bundle.promoName
        binding.fifthText.text = "- " + price(amount.totalPromo)
        binding.sixthText.text = price(amount.totalInvoice)
    }

    private fun price(value: Double): String =
        getString(R.string.price_format, FormatUtils.instance.formatThousands(value.toInt().toString(), ""))
}
