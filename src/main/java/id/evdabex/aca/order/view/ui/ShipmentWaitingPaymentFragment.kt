/*
 * Shows a pull-to-refresh, endlessly scrolling list of shipments waiting for payment, and opens
 * the order-creation screen so the user can pay for one. The view model drives the screen through
 * three LiveData streams. The shipment list resource switches between the shimmer, the list and
 * the empty container; the locale is passed to the adapter; and a payment result starts the next
 * activity. Tapping an item calls pay, while pull-to-refresh and every onResume call reset, and
 * scrolling near the end calls loadShipments. The binding and snackbar exist only between
 * onCreateView and onDestroyView.
 */
package id.evdabex.aca.order.view.ui

import app.adapter.ShipmentWaitingPaymentAdapter as ShipmentWaitingForPaymentAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.RecyclerRefreshBinding
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ShipmentWaitingPayment
import id.evdabex.aca.interactor_order.uimodel.countInsurance
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity
import listener.EndlessScrollListener
import app.result.Resource
import app.result.isLoading
import app.result.getErrorMessage
import order.viewmodel.ShipmentWaitingPaymentViewModel

@AndroidEntryPoint
class ShipmentWaitingPaymentFragment : Hilt_ShipmentWaitingPaymentFragment() {

    private var _binding: RecyclerRefreshBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Casts whatever adapter setupViews installed, so reading it before setupViews has run fails.
     */
    private val adapter: ShipmentWaitingForPaymentAdapter
        get() = binding.recyclerView.adapter as ShipmentWaitingForPaymentAdapter

    private val viewModelLazy: ShipmentWaitingPaymentViewModel by viewModels()
    private var snackBar: CustomSnackBar? = null

    private fun observeViewModel() {
        viewModelLazy.shipmentListLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Loading) {
                val data = resource.data
                // The shimmer is shown only while the list is still empty, so loading a later page
                // keeps the rows already shown.
                if (adapter.itemCount == 0) {
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.listContainer.visibility = View.GONE
                }
            }

            if (resource is Resource.Success) {
                val data = resource.data as List<ShipmentWaitingPayment>
                binding.refreshLayout.isRefreshing = false
                binding.shimmerLayout.visibility = View.GONE
                // With zero shipments the container is shown and the recycler is hidden; with one
                // or more it is the other way round.
                binding.listContainer.isVisible = data.isEmpty()
                binding.recyclerView.isVisible = data.isNotEmpty()
                adapter.submitList(data)
            }

            if (resource is Resource.Error) {
                val message = resource.getErrorMessage()
                val data = resource.data
                binding.refreshLayout.isRefreshing = false
                binding.shimmerLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.listContainer.visibility = View.VISIBLE
                // snackBar is null once the view is destroyed, and the safe calls then skip the
                // message.
                snackBar?.createBuilder(message)?.setAnchorView(binding.root)?.show()
            }
        }

        viewModelLazy.localeLiveData.observe(viewLifecycleOwner) { locale ->
            locale?.also {
                adapter.setLocale(it)
            }
        }

        viewModelLazy.paymentLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                // first: remaining payment time in seconds, second: the orders to pay
                val data = resource.data as Pair<Int, List<OrderTemporary>>
                // The selected payment is used once and then cleared, so a Success that is
                // delivered again, for example replayed to a new view, does not start the activity
                // twice.
                val payment = viewModelLazy.selectedPayment ?: return@observe
                viewModelLazy.selectedPayment = null
                context?.also {
                    val orderList = data.second.toTypedArray()
                    moeEventHelper.trackTransactionPay(
                        payment.totalAmount,
                        payment.pmDesc,
                        payment.promoCode,
                        payment.promoAmount,
                        payment.totalOrder,
                        orderList.countInsurance(),
                        orderList.first().profile.profileCode ?: 0
                    )
                    val intent = Intent(it, CreateNewOrderActivity::class.java)
                    intent.putExtra("orderList", orderList)
                    intent.putExtra("promo", payment.promoAmount.toDouble())
                    intent.putExtra("promoCode", payment.promoCode)
                    intent.putExtra("isOnProcess", true)
                    intent.putExtra("paymentMethod", payment.pmDesc)
                    // This passes an absolute deadline in milliseconds rather than a duration: 900
                    // seconds left at time T gives T + 900000, and the 1000L keeps the sum in
                    // Long.
                    intent.putExtra(
                        "remainTime",
                        (data.first * 1000L) + System.currentTimeMillis()
                    )
                    intent.putExtra("transactionNo", payment.transactionNo)
                    intent.putExtra("handlePay", payment.handlePay)
                    // Only the first order decides the service type, and the extra is set only for
                    // ICE.
                    if (orderList.first().serviceType == "ICE") {
                        intent.putExtra("serviceType", "ICE")
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    startActivity(intent)
                }
            }
        }
    }

    private fun setupViews() {
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }

        binding.recyclerView.also {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = ShipmentWaitingForPaymentAdapter {
                actionWithDebounce {
                    viewModelLazy.pay(it)
                }
            }

            it.addOnScrollListener(object : EndlessScrollListener() {
                override val threshold: Int = 10

                // More pages are requested only while the view model reports hasMore.
                override val isReachedEnd: Boolean get() = !viewModelLazy.hasMore

                // Reported as loading whenever the current list resource is Loading.
                override val isLoading: Boolean get() =
                    viewModelLazy.shipmentListLiveData.value.isLoading()

                override val isReady: Boolean = true

                override fun onLoadMore() {
                    // Fetches the next page; the result comes back through shipmentListLiveData.
                    viewModelLazy.loadShipments()
                }
            })
        }
    }

    private fun refreshData() {
        // The refresh spinner is stopped later, when a Success or Error resource arrives.
        viewModelLazy.reset()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecyclerRefreshBinding.inflate(layoutInflater, container, false)
        snackBar = CustomSnackBar.createForFragment(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view.
        _binding = null
        snackBar = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list every time the fragment resumes, for example after returning from
        // CreateNewOrderActivity.
        viewModelLazy.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before observeViewModel, because the observers read the adapter getter,
        // which needs the adapter installed here.
        setupViews()
        observeViewModel()
    }
}
