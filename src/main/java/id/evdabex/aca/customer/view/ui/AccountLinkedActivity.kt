/*
 * Shows the user's account-link state and their linked e-commerce entries, driven by five LiveData
 * streams on AccountLinkingViewModel. onCreate inflates the layout, sets up the toolbar and then
 * the views, and only then registers the observers. Each observer shows a blocking dialog, a
 * shimmer or a refresh spinner on Loading and clears it on Success or Error; every Error shows a
 * snackbar anchored to anchorView. A subscribed result shows the placeholder card with name, phone
 * and an unlink button, and anything else shows the content card that opens the linking screen.
 * Pull-to-refresh, onResume and both unlink successes all call viewModel.reset().
 */
package id.evdabex.aca.customer.view.ui

import adapter.EcommerceIconAdapter
import adapter.LinkedEcommerceAdapter
import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import app.ui.binding.ListShimmerBinding
import app.ui.feedback.ActionStatus
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import app.result.Resource
import app.result.ResultUtils
import app.util.ViewUtils
import util.clicks
import util.throttle
import app.viewmodel.AccountLinkingViewModel

class AccountLinkedActivity : AccountLinkedActivityBase() {

    /**
     * Inflated with no parent on first access, which is setContentView in onCreate; every view
     * reference in this class goes through this one binding.
     */
    private val binding by lazy {
        ListShimmerBinding.inflate(layoutInflater, null, false)
    }
    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes while the
     * observers are registered again on each onCreate.
     */
    private val viewModel: AccountLinkingViewModel by viewModels()
    /**
     * Assigned in setupViews; any observer that fires before then would throw
     * UninitializedPropertyAccessException, so setupViews must run before observeViewModel.
     */
    private lateinit var customSnackBar: CustomSnackBar
    private lateinit var dialog: AlertDialog

    /**
     * Casts the RecyclerView's adapter on every access, so it only works after setupViews has
     * installed a LinkedEcommerceAdapter; before that the cast of a null adapter throws.
     */
    private val linkedEcommerceAdapter: LinkedEcommerceAdapter
        get() = binding.recyclerView.adapter as LinkedEcommerceAdapter

    private val ecommerceIconAdapter: EcommerceIconAdapter
        get() = binding.placeholder.ecommerceIconList.adapter as EcommerceIconAdapter

    private fun observeViewModel() {

        viewModel.accountLinkedResult.observe(this) { resource ->

            if (resource is Resource.Loading) {
                dialog.show()
                binding.placeholder.root.visibility = View.GONE
                binding.content.root.visibility = View.VISIBLE
            }

            if (resource is Resource.Success) {
                dialog.dismiss()
                binding.swipeRefresh.isRefreshing = false
                // Keeps the subscription flag so both click handlers in setupViews can pass it as
                // the "isSubscribe" extra.
                viewModel.isProcessing = resource.data.isSubscribe
                if (resource.data.isSubscribe) {
                    binding.placeholder.nameText.setText(resource.data.name)
                    // Replaces only the first occurrence of "62", wherever it appears: "628123"
                    // becomes "08123".
                    binding.placeholder.phoneText.setText(resource.data.phone.replaceFirst("62", "0"))
                    binding.placeholder.root.visibility = View.VISIBLE
                    binding.content.root.visibility = View.GONE
                } else {
                    binding.placeholder.root.visibility = View.GONE
                    binding.content.root.visibility = View.VISIBLE
                }

            }

            // On failure the screen falls back to the content card, so the user can still open the
            // linking screen.
            if (resource is Resource.Error) {
                val message = ResultUtils.getErrorMessage(resource)
                val data = resource.data
                dialog.dismiss()
                binding.swipeRefresh.isRefreshing = false
                binding.placeholder.root.visibility = View.GONE
                binding.content.root.visibility = View.VISIBLE
                customSnackBar.createBuilder(message).setAnchorView(binding.anchorView).show()
            }
        }
        // The shimmer covers the list while loading. An empty Success hides both the shimmer and
        // the list and leaves the adapter's previous items untouched.
        viewModel.linkedEcommerceResult.observe(this) { resource ->
            if (resource is Resource.Loading) {
                binding.shimmerLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }

            if (resource is Resource.Success) {
                binding.swipeRefresh.isRefreshing = false
                binding.shimmerLayout.visibility = View.GONE
                if (resource.data.isNotEmpty()) {
                    linkedEcommerceAdapter.submitList(resource.data)
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.GONE
                }
            }

            if (resource is Resource.Error) {
                val message = ResultUtils.getErrorMessage(resource)
                val data = resource.data
                binding.swipeRefresh.isRefreshing = false
                binding.recyclerView.visibility = View.GONE
                binding.shimmerLayout.visibility = View.GONE
                customSnackBar.createBuilder(message).setAnchorView(binding.anchorView).show()
            }
        }

        viewModel.unlinkAccountResult.observe(this) { resource ->
            if (resource is Resource.Loading) {
                dialog.show()
            }

            // On success the analytics attribute and event are recorded, then reset() runs, the
            // same call used by refresh and onResume.
            if (resource is Resource.Success) {
                val message = resource.data
                moeAttributeHelper.hasLinkedAccount = false
                moeEventHelper.trackUnlinkAccount()

                viewModel.reset()
                customSnackBar.createBuilder(message, ActionStatus.ACTION_NEUTRAL)
                    .setAnchorView(binding.anchorView).show()
            }
            if (resource is Resource.Error) {
                val message = ResultUtils.getErrorMessage(resource)
                val data = resource.data
                dialog.dismiss()
                customSnackBar.createBuilder(message).setAnchorView(binding.anchorView).show()
            }
        }

        viewModel.unlinkEcommerceResult.observe(this) { resource ->
            if (resource is Resource.Loading) {
                dialog.show()
            }

            // Unlike the account unlink above, the snackbar is shown before reset() here, and no
            // attribute is changed.
            if (resource is Resource.Success) {
                val message = resource.data
                moeEventHelper.trackUnlinkEcommerce()
                customSnackBar.createBuilder(message, ActionStatus.ACTION_NEUTRAL)
                    .setAnchorView(binding.anchorView).show()
                viewModel.reset()
            }
            if (resource is Resource.Error) {
                val message = ResultUtils.getErrorMessage(resource)
                val data = resource.data
                dialog.dismiss()
                customSnackBar.createBuilder(message).setAnchorView(binding.anchorView).show()
            }
        }
        viewModel.ecommerceListResult.observe(this) { resource ->
            if (resource is Resource.Loading) {
                dialog.show()
            }

            if (resource is Resource.Success) {
                val data = resource.data
                dialog.dismiss()
                if (data.isNotEmpty()) {
                    // At most the first four items are taken; a shorter list is used whole. The
                    // same first four feed both the icon row
                    // and the linked-list adapter.
                    ecommerceIconAdapter.submitList(data.take(4))
                    linkedEcommerceAdapter.setItems(data.take(4))
                    // Shows the full size, not the at most four items handed to the adapters.
                    binding.placeholder.ecommerceCountText.text = data.size.toString()
                    // The remainder is the full size minus four: for 7 items the string receives
                    // "3".
                    binding.placeholder.moreEcommerceText.text =
                        getString(R.string.moreEcommerceCount, (data.size - 4).toString())
                    // Receives the full list size, for example 7, not a count of the items given
                    // to setItems.
                    linkedEcommerceAdapter.setSelectedPosition(data.size)
                }
            }

            if (resource is Resource.Error) {
                val message = ResultUtils.getErrorMessage(resource)
                val data = resource.data
                dialog.dismiss()
                customSnackBar.createBuilder(message).setAnchorView(binding.anchorView).show()
            }
        }
    }

    private fun setupToolbar() {
        // The cast requires the app bar to be a direct child of a CoordinatorLayout.
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // The layout may leave the behavior unset, so a default one is created to give the drag
        // callback somewhere to attach.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }

        val behavior = params.behavior as AppBarLayout.Behavior
        // Returning false stops the user from collapsing or expanding the app bar by dragging it
        // directly.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        setSupportActionBar(binding.toolbar)

        // supportActionBar is non-null only after setSupportActionBar above, which is why that
        // call comes first.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.accountLinkedTitle)
        }
    }

    private fun setupViews() {
        customSnackBar = CustomSnackBar.createForActivity(this)
        dialog = ViewUtils.createTransparentActivityDialog(this@AccountLinkedActivity)
        binding.swipeRefresh.setOnRefreshListener { refreshData() }
        // Both entry points start AccountLinkingActivity with the same phone and subscription
        // extras. They differ only in "link", which is "other" here and "new" below, and the
        // content card also logs an entry event.
        binding.btnAddNumber.clicks {
            Intent(this, AccountLinkingActivity::class.java).apply {
                putExtra("phone", viewModel.phoneNumber.value)
                putExtra("isSubscribe", viewModel.isProcessing)
                putExtra("link", "other")
            }.also {
                startActivity(it)
            }
        }
        binding.content.root.clicks {
            moeEventHelper.trackAccountLinkEntry(AnalyticsTracker.EntryPoint.AccountLinkListEntryPoint.instance)
            Intent(this, AccountLinkingActivity::class.java).apply {
                putExtra("phone", viewModel.phoneNumber.value)
                putExtra("isSubscribe", viewModel.isProcessing)
                putExtra("link", "new")
            }.also {
                startActivity(it)
            }
        }
        binding.placeholder.btnUnlink.clicks {
            viewModel.unlinkAccount()
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Each row click passes that item's phone to unlinkEcommerce, wrapped in the
            // activity's throttle helper.
            adapter = LinkedEcommerceAdapter { linkedEcommerce ->
                this@AccountLinkedActivity.throttle {
                    viewModel.unlinkEcommerce(linkedEcommerce.phone)
                }
            }
        }
        binding.placeholder.ecommerceIconList.apply {
            // A horizontal row that shows the icons submitted from ecommerceListResult.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = EcommerceIconAdapter()
        }
    }

    /**
     * The spinner started by the swipe is cleared by the Success or Error branches of
     * accountLinkedResult and linkedEcommerceResult.
     */
    private fun refreshData() {
        viewModel.reset()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Targets MainActivity by class name string. The flags start a new task and clear the
        // current one, so this screen is removed without calling finish().
        Intent().setClassName(this@AccountLinkedActivity, "id.evdabex.aca.view.ui.MainActivity")
            .putExtra("actionResult", "goesToAccount")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .also { startActivity(it) }
        // Returning true marks Up navigation as handled.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order below matters: views and adapters must exist before observeViewModel, whose
        // callbacks use them.
        setContentView(binding.root)
        setupToolbar()
        setupViews()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, for example after AccountLinkingActivity closes,
        // so that return gets the same reset() as a pull-to-refresh.
        viewModel.reset()
    }
}
