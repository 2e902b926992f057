/*
 * Shows the user's past transactions and lets them reorder one. Tapping a row asks the view model
 * to select that transaction, and the view model's order state then opens the create-order screen
 * with that transaction's items. The history and order streams share one progress dialog and one
 * snackbar, and a third loading stream also toggles that dialog. Back navigation is ignored while
 * either the history or the order stream is loading.
 */
package id.evdabex.aca.order.view.ui

import app.adapter.OnTransactionClickListener
import app.adapter.TransactionDetailAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ListScreenBinding
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity
import id.evdabex.aca.R
import app.result.Resource
import app.result.getErrorMessage
import app.result.isSuccess
import app.util.ViewUtils
import order.viewmodel.TransactionDetailViewModel

@AndroidEntryPoint
class TransactionHistoryActivity : TransactionHistoryActivityBase() {

    companion object

    /**
     * Assigned in onCreate; while it is null, the safe calls below skip error messages without
     * showing anything.
     */
    private var snackBar: CustomSnackBar? = null

    private val viewModel by viewModels<TransactionDetailViewModel>()
    private val binding by lazy {
        ListScreenBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so the dialog is built on first use; onDestroy reads it, so it is built there even if
     * it was never shown.
     */
    private val progressDialog: AlertDialog by lazy {
        ViewUtils.createTransparentActivityDialog(this)
    }

    private val adapterListener = OnTransactionClickListener {
        viewModel.selectTransaction(it)
    }

    /**
     * Casts whatever adapter is attached on each read, so it fails if read before
     * setupRecyclerView attaches one.
     */
    private val adapter: TransactionDetailAdapter
        get() = binding.recyclerView.adapter as TransactionDetailAdapter

    private fun observeViewModel() {
        viewModel.historyState.observe(this) { result ->
            if (result is Resource.Loading) {
                val data = result.data
                progressDialog.show()
            }
            if (result is Resource.Success) {
                val data = result.data
                progressDialog.dismiss()

                // An empty result shows contentLayout and a non-empty result hides it, before the
                // list is handed to the adapter.
                if (data.isEmpty()) {
                    binding.contentLayout.visibility = View.VISIBLE
                } else {
                    binding.contentLayout.visibility = View.GONE
                }

                adapter.submitList(data)
            }
            if (result is Resource.Error) {
                val message = result.getErrorMessage()
                val data = result.data
                progressDialog.dismiss()
                // On error contentLayout is shown whatever the adapter still holds from an earlier
                // success.
                binding.contentLayout.visibility = View.VISIBLE
                snackBar?.run {
                    createBuilder(message)?.setAnchorView(binding.appBarLayout)?.show()
                }
            }
        }

        viewModel.orderState.observe(this) { result ->
            if (result is Resource.Loading) {
                val data = result.data
                progressDialog.show()
            }
            if (result is Resource.Success) {
                val data = result.data
                progressDialog.dismiss()
                // The success data holds the selected transaction's order items, converted to an
                // array for the intent extra.
                openCreateOrder(data.toTypedArray())
            }
            if (result is Resource.Error) {
                val message = result.getErrorMessage()
                val data = result.data
                progressDialog.dismiss()
                snackBar?.run {
                    createBuilder(message)?.setAnchorView(binding.appBarLayout)?.show()
                }
            }
        }
    }

    private fun openCreateOrder(orders: Array<OrderTemporary>) {
        startActivity(Intent(this, CreateNewOrderActivity::class.java).apply {
            putExtra("orderList", orders)
            putExtra("isHistory", true)
            // These three extras carry null when no transaction is selected.
            putExtra("promo", viewModel.selectedTransaction?.promo)
            putExtra("paymentMethod", viewModel.selectedTransaction?.payMethod)
            putExtra("transactionNo", viewModel.selectedTransaction?.transactionNo)
            // first() throws on an empty list; only the "ICE" service type adds the serviceType
            // extra, and every other type leaves it out.
            val statusType = orders.first().serviceType

            if (statusType == "ICE") {
                putExtra("serviceType", "ICE")
            }
            // True only for a positive total; a missing selection or amount counts as 0.0, so 0.0
            // gives false and 12.5 gives true.
            putExtra(
                "enableReceipt",
                (viewModel.selectedTransaction?.totalAmount ?: 0.0) > 0.0
            )
        })

        // Reset only after all extras above have read it.
        viewModel.selectedTransaction = null
    }

    private fun setupToolbar() {
        // Disable drag on App bar
        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams)
            .apply {
                // Installs a default Behavior when the layout declares none, so the drag callback
                // has something to attach to; canDrag returning false stops the user from dragging
                // the app bar.
                if (behavior == null) {
                    behavior = AppBarLayout.Behavior()
                }
                (behavior as AppBarLayout.Behavior).setDragCallback(object :
                    AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }
                })
            }
        setSupportActionBar(binding.titleToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.order_last_transaction)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // The divider follows the layout manager's orientation; the layout manager must
            // already be a LinearLayoutManager or the cast fails.
            addItemDecoration(
                DividerItemDecoration(
                    this@TransactionHistoryActivity,
                    (layoutManager as LinearLayoutManager).orientation
                )
            )
            adapter =
                TransactionDetailAdapter(adapterListener)
            setHasFixedSize(true)
        }
    }

    /**
     * Only the history and order streams count here; loadingState is not checked.
     */
    private fun isLoading(): Boolean {
        return viewModel.historyState.value is Resource.Loading ||
                viewModel.orderState.value is Resource.Loading
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 103 with RESULT_OK closes this screen as well; any other result leaves it
        // open.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored while loading, including the toolbar up button, which routes
        // through onSupportNavigateUp.
        if (!isLoading()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        snackBar = CustomSnackBar.createForActivity(this)
        // The snackbar is created before the observers so errors can be shown, and the adapter is
        // attached before observeViewModel because the success handler reads it.
        setContentView(binding.root)

        setupRecyclerView()
        observeViewModel()
        // This stream drives the same dialog, so it can dismiss a dialog shown for history or
        // order loading, and they can dismiss one it showed.
        viewModel.loadingState.observe(this) {
            if (it == true) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }

        setupToolbar()

    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity's window goes away.
        progressDialog.dismiss()
        super.onDestroy()
    }
}
