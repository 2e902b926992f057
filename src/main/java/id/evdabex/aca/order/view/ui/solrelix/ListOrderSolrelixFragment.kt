/*
 * Lists solrelix orders from a view model shared with the parent fragment, switching between
 * loading, empty, list and error views as results arrive. Pulling to refresh reloads the list.
 * Tapping an order opens a create-order dialog in the child fragment manager, and that dialog
 * answers through a fragment result under REQUEST_ORDER_TYPE. onOrderTypeResult then launches
 * CreateNewOrderActivity for a pick-up or a drop-off. When that screen returns RESULT_OK, the list
 * is reloaded.
 */
package id.evdabex.aca.order.view.ui.solrelix

import adapter.SolrelixOrderAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.SwipeRefreshBinding
import order.ui.sheet.CreateOrderBsdFragment as CreateOrderBsdDialog
import app.ui.feedback.ActionTone
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.interactor_order.uimodel.CreateOrderBsdParam
import id.evdabex.aca.interactor_order.uimodel.CreateOrderBsdParamSolrelix
import id.evdabex.aca.interactor_order.uimodel.SolrelixOrder
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity
import java.util.UUID
import app.result.Resource
import app.result.ResultUtils
import app.solrelix.SolrelixViewModel

@AndroidEntryPoint
class ListOrderSolrelixFragment : Fragment() {

    companion object {
        /**
         * The listener in onCreateView and the dialog built in observeOrders must use this same
         * key, or the dialog's result never arrives.
         */
        private const val REQUEST_ORDER_TYPE = "id.evdabex.aca.order.view.ui.solrelix.ListOrderSolrelixFragment.REQUEST_ORDER_TYPE"

        fun newInstance(): ListOrderSolrelixFragment = ListOrderSolrelixFragment()
    }

    /**
     * Set in onCreateView; the error branch of observeOrders dereferences it with !!, so it relies
     * on that having run.
     */
    private var snackBar: CustomSnackBarNew? = null
    private var _binding: SwipeRefreshBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the parent fragment, so fragments under the same parent share one instance and its
     * loaded orders. requireParentFragment throws if this fragment has no parent fragment.
     */
    private val viewModel: SolrelixViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Registered as a property initializer so it exists before the fragment is created, which the
     * result API requires.
     */
    private val orderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            onActivityResult(activityResult)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        snackBar = CustomSnackBarNew.createForFragment(this)
        _binding = SwipeRefreshBinding.inflate(inflater, container, false)
        // Registered on childFragmentManager because the dialog is shown there. With this fragment
        // as the lifecycle owner, results are only delivered while it is started.
        childFragmentManager.setFragmentResultListener(REQUEST_ORDER_TYPE, this) { key, result ->
            onOrderTypeResult(key, result)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeOrders()
        setupSwipeRefresh()
    }

    fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        viewModel.loadSolrelixOrders(true)
    }

    private fun onActivityResult(activityResult: ActivityResult) {
        // A cancelled order screen leaves the list as it is; only RESULT_OK triggers a reload.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.loadSolrelixOrders(true)
        }
    }

    private fun onOrderTypeResult(key: String, result: Bundle) {
        // A missing ORDER_TYPE counts as a pick-up. Any value other than the two exact strings
        // below launches nothing.
        var orderType = result.getString("ORDER_TYPE", "CREATEORDER_pick_up")
        // A parameter that is not a solrelix parameter leaves solrelixOrder null, and the order
        // screen then receives a null extra.
        val par = result.getParcelable<CreateOrderBsdParam>("EXTRA")
        var solrelixOrder: SolrelixOrder? = null
        if (par is CreateOrderBsdParamSolrelix) {
            // A solrelix parameter that has no result stops here with a message, so no order
            // screen is opened without its solrelix data.
            if (par.result == null) {
                snackBar?.createBuilder(
                    getString(R.string.solrelixResultMissingMessage),
                    ActionTone.ACTION_NEUTRAL
                )
                    ?.setAnchorView(binding.emptyView)
                    ?.setMargin(8)
                    ?.showSnackBar()
                return
            }
            parentFragmentManager.popBackStack()
            solrelixOrder = par.result
        }
        // A new token is made for each launch and sent with a "P-" prefix for both order types,
        // e.g. "P-" followed by the 36-character UUID text.
        var sessionToken = UUID.randomUUID()
        if (orderType == "CREATEORDER_pick_up") {
            // The pick-up intent differs from the drop-off one only by also setting
            // CREATEORDER_FROM_HOME_KEY; both turn drafts off.
            var i = Intent(
                requireContext(), CreateNewOrderActivity::class.java
            ).putExtra("CREATEORDER", "CREATEORDER_pick_up")
                .putExtra("CREATEORDER_FROM_HOME_KEY", true)
                .putExtra("canUseDraft", false)
                .putExtra("session_token_order", "P-$sessionToken")
                .putExtra("solrelixOrder", solrelixOrder)

            orderLauncher.launch(i)
        }else if(orderType == "CREATEORDER_drop_off"){
            var intent = Intent(
                requireContext(),
                CreateNewOrderActivity::class.java
            ).putExtra(
                "CREATEORDER",
                "CREATEORDER_drop_off"
            )
                .putExtra("canUseDraft", false)
                .putExtra("solrelixOrder", solrelixOrder)
                .putExtra("session_token_order", "P-$sessionToken")

            orderLauncher.launch(intent)
        }
    }

    fun observeOrders() {
        viewModel.solrelixOrderResult.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) {
                val data = result.data as List<SolrelixOrder>?
                binding.swipeRefresh.run {
                    // The swipe spinner is stopped here because the progress bar takes over while
                    // loading.
                    this.isRefreshing = false
                }
                binding.container.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }
            if (result is Resource.Success) {
                val data = result.data as List<SolrelixOrder>
                binding.progressBar.visibility = View.GONE
                if (data.isEmpty()) {
                    // Loading already hid the list, so an empty success shows only the container.
                    binding.container.visibility = View.VISIBLE
                } else {
                    binding.container.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    // The adapter is rebuilt on every success, and tapping an item opens the
                    // order-type dialog keyed by REQUEST_ORDER_TYPE with that item's
                    // solrelixCode.
                    binding.recyclerView.adapter = SolrelixOrderAdapter(requireContext(), data) {
                        CreateOrderBsdDialog.newInstance(REQUEST_ORDER_TYPE, true, true, "", CreateOrderBsdParamSolrelix(it.solrelixCode))
                            .show(childFragmentManager, "ShowCreateOrderBsd")
                    }
                    // A new layout manager is set alongside the new adapter on every success.
                    binding.recyclerView.layoutManager = LinearLayoutManager(context)
                }
            }
            if (result is Resource.Error) {
                // On failure the list is hidden, so orders shown earlier disappear, and the
                // message appears in the error tone, anchored above emptyView.
                val message = ResultUtils.getErrorMessage(result)
                val data = result.data as List<SolrelixOrder>?
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                snackBar!!.createBuilder(message, ActionTone.ACTION_ERROR)
                    .setAnchorView(binding.emptyView).showSnackBar()
            }

        }

    }
}
