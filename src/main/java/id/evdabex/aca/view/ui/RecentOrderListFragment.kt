/*
 * Shows a titled list of recent orders inside a parent fragment, with a shimmer placeholder while
 * they load. When the parent's HomeViewModel reports the menu as loaded, it asks
 * LastOrdersViewModel to fetch orders. The observer then switches between shimmer, content and a
 * hidden section on Loading, Success and Error, filtering some orders before handing them to
 * RecentOrderAdapter. Row taps reach actionListener, which opens a screen for the order's code.
 * The binding exists only between onCreateView and onDestroyView.
 */
package id.evdabex.aca.view.ui

import base.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ShimmerListBinding
import app.orders.ui.OrderActionListener
import app.orders.ui.RecentOrderAdapter
import app.viewmodel2.HomeViewModel
import app.viewmodel2.LastOrdersViewModel
import app.result.Resource
import app.result.ResultUtils
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.RecentOrder
import id.evdabex.aca.order.view.ui.CourierOnTheWayActivity
import id.evdabex.aca.order.view.ui.DetailTrackingActivity

class RecentOrderListFragment : BaseFragment() {
    // Extra offset when the layout is drawn under the status bar
    private val statusBarOffset by lazy {
        activity?.let {
            if ((it.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0) {
                50
            } else {
                0
            }
        } ?: 0
    }

    private val recentOrderViewModel: LastOrdersViewModel by viewModels()
    /**
     * Scoped to the parent fragment so both share one isMenuLoaded; requireParentFragment throws
     * if this fragment is not nested.
     */
    private val sharedViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Passed to the adapter; each handler does nothing while the fragment has no context.
     */
    private val actionListener = object : OrderActionListener {
        override fun onWaybillClick(waybill: String, pickupMethod: String) {
            context?.let {
                startActivity(Intent(it, DetailTrackingActivity::class.java).putExtra("code", waybill))
            }
        }

        override fun onWaitingForPickupClick(waybill: String, pickupMethod: String) {
            context?.let {
                startActivity(Intent(it, CourierOnTheWayActivity::class.java).putExtra("code", waybill))
            }
        }

        override fun onBookedClick(orderCode: String) {
            context?.let {
                // The target is named by a string, so renaming that activity is not caught at
                // compile time.
                startActivity(Intent().setClassName(it, "id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity").putExtra("actionResult", "goesToSBQR").putExtra("orderCode", orderCode))
            }
        }
    }

    private var binding: ShimmerListBinding? = null
    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun binding() = binding!!
    /**
     * The cast relies on setupRecyclerView having set a RecentOrderAdapter first.
     */
    private fun adapter(): RecentOrderAdapter = binding().recyclerViewList.adapter as RecentOrderAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShimmerListBinding.inflate(inflater, container, false)
        return binding().root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and initial visibility must be set before observers start delivering
        // results.
        setupRecyclerView()
        setupViews()
        observeViewModels()
    }

    private fun setupViews() {
        binding().textSubtitle.setOnClickListener {
            onCloseClicked()
        }
        val view = binding().textTitle
        view.text = arguments?.getString("title")
    }

    private fun observeViewModels() {
        recentOrderViewModel.lastOrders.observe(viewLifecycleOwner) { result ->
            result?.let {
                if (it is Resource.Loading) {
                    binding().layoutContent.visibility = View.GONE
                    binding().shimmerList.visibility = View.VISIBLE
                    binding().layoutRoot.visibility = View.VISIBLE
                }
                if (it is Resource.Success) {
                    binding().layoutContent.visibility = View.VISIBLE
                    binding().shimmerList.visibility = View.GONE
                    // An empty success hides the whole section, title included.
                    if (it.data.isEmpty()) {
                        binding().layoutRoot.visibility = View.GONE
                    } else {
                        val orders = it.data
                        val resultOrder = mutableListOf<RecentOrder>()
                        // Example: an "SB" order with receiverNorviNo null or blank is dropped, an
                        // "SB" order with a number is kept, and any other pickup method is always
                        // kept. If every order is dropped, an empty list is shown with the section
                        // still visible.
                        orders.forEach { order ->
                            if (order.pickupMethod == "SB" && (order.receiverNorviNo.isNullOrBlank())) {
                                // skip order
                            } else {
                                resultOrder.add(order)
                            }
                        }
                        adapter().submitList(resultOrder)
                        // Returns the list to its first row after each refresh.
                        binding().recyclerViewList.scrollToPosition(0)

                        binding().layoutRoot.visibility = View.VISIBLE
                    }
                }
                // Hides the section without changing layoutContent.
                if (it is Resource.Error) {
                    ResultUtils.logError(it)
                    binding().layoutRoot.visibility = View.GONE
                    binding().shimmerList.visibility = View.GONE
                }

            }
        }
        // Only a true value fetches; each true emission, including redelivery after the view is
        // recreated, starts a new fetch.
        sharedViewModel.isMenuLoaded.observe(viewLifecycleOwner) { loaded: Boolean ->
            if (loaded) recentOrderViewModel.fetchLastOrders()
        }
    }

    private fun setupRecyclerView() {
        binding().recyclerViewList.run {
            setHasFixedSize(true)
            adapter = RecentOrderAdapter(
                    actionListener,
            )
        }

        binding().dividerTop.findViewById<View>(R.id.divider).visibility = View.GONE
        binding().dividerBottom.findViewById<View>(R.id.divider).visibility = View.GONE

        // Shimmer is visible from the start, before the first Loading result arrives.
        binding().layoutContent.visibility = View.GONE
        binding().shimmerList.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The title goes into the arguments and is read back in setupViews; creating the fragment
         * any other way leaves the title empty.
         */
        fun create(
                title: String
        ): RecentOrderListFragment {
            val fragment = RecentOrderListFragment()
            val args = Bundle().apply {
                putString("title", title)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun onCloseClicked() {
        // The safe call means nothing happens when no close listener is available.
        closeListener()?.onClose(true)
    }
}
