/*
 * Shows the signed-in user's notifications with category filter chips, and turns a tapped
 * notification into its follow-up action. onCreate waits for the user profile. With a profile it
 * sets the layout, wires the toolbar, list, results observer and chips, then clicks the first chip
 * to load results. Without one it leaves and opens the login screen. A solrelix notification opens
 * an order bottom sheet, which answers through a fragment result listener that launches the order
 * creation screen.
 */
package id.evdabex.aca.view.ui

import app.orders.ui.NotificationAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import order.ui.sheet.CreateOrderBsdFragment as CreateOrderBottomSheet
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PresetChoiceBinding
import app.deeplink.ActionIntentResolver
import app.ui.feedback.ActionTone
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.customer.view.ui.LoginRegisterActivity
import id.evdabex.aca.interactor_order.uimodel.CreateOrderBsdParam
import id.evdabex.aca.interactor_order.uimodel.CreateOrderBsdParamSolrelix
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity
import app.viewmodel2.DashboardViewModel

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {

    private val viewModel: DashboardViewModel by viewModels()
    private val binding by lazy { PresetChoiceBinding.inflate(layoutInflater) }
    /**
     * The cast runs on every access, so this works only after setupRecyclerView has set a
     * NotificationAdapter on the list.
     */
    private val adapter get() = binding.optionList.adapter as NotificationAdapter

    private var snackBar: CustomSnackBarNew? = null

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment result listener uses this to show a solrelix error, so it exists before any
        // profile arrives.
        snackBar = CustomSnackBarNew.createForActivity(this)

        // The layout is set only inside this observer, so nothing from binding is on screen until
        // a non-null profile is emitted.
        viewModel.userProfile.observe(this) { user ->
            if (user != null) {
                setContentView(binding.root)
                setupToolbar()
                setupRecyclerView()
                observeNotifications()
                setupFilterChips()

                // Clicking the first chip fires the listener from setupFilterChips, which sets the
                // first search query. observeNotifications is registered before this, so the
                // results from that query reach the list.
                binding.firstOption.performClick()
            } else {
                val intent = Intent(this@NotificationActivity, LoginRegisterActivity::class.java).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    )
                }
                // This screen is left first. Then login opens with CLEAR_TOP and SINGLE_TOP, which
                // bring an existing login screen forward instead of stacking a new one.
                onBackPressed()
                startActivity(intent)
            }
        }

        // Add fragment result listener
        supportFragmentManager.setFragmentResultListener(
            "id.evdabex.aca.order.view.ui.solrelix.ListOrderSolrelixFragment.REQUEST_ORDER_TYPE",
            this,
        ) { _, result ->
            val orderType = result.getString("ORDER_TYPE") ?: "CREATEORDER_pick_up"
            // A missing ORDER_TYPE falls back to pick-up. A missing EXTRA gives a null param,
            // which leads to a null solrelix code rather than an error.
            val param = result.getParcelable<CreateOrderBsdParam>("EXTRA")
            // Only a solrelix param carries a result; without one the error text is shown and no
            // order screen opens. Other params give a null solrelix code.
            val solrelixCode = if (param is CreateOrderBsdParamSolrelix) {
                if (param.result == null) {
                    // The snackbar is anchored to binding.anchorView with a margin of 8. The
                    // return below then skips the order screen entirely.
                    snackBar?.createBuilder(param.errorText ?: "", ActionTone.ACTION_NEUTRAL)
                        ?.setAnchorView(binding.anchorView)?.setMargin(8)?.showSnackBar()
                    return@setFragmentResultListener
                }
                param.result
            } else {
                null
            }
            // Only the two known order types open CreateNewOrderActivity, and any other string
            // does nothing. Only pick-up adds CREATEORDER_FROM_HOME_KEY. Both pass canUseDraft
            // false and the solrelix code, which is null for non-solrelix params.
            when (orderType) {
                "CREATEORDER_pick_up" -> {
                    val bundle = Bundle()
                    bundle.putString("order_type", "Pick Up")
                    val intent = Intent(this, CreateNewOrderActivity::class.java)
                        .putExtra("CREATEORDER", "CREATEORDER_pick_up")
                        .putExtra("CREATEORDER_FROM_HOME_KEY", true)
                        .putExtra("canUseDraft", false)
                        .putExtra("solrelixOrder", solrelixCode)
                    startActivity(intent)
                }
                "CREATEORDER_drop_off" -> {
                    val bundle = Bundle()
                    bundle.putString("order_type", "Drop Off")
                    val intent = Intent(this, CreateNewOrderActivity::class.java)
                        .putExtra("CREATEORDER", "CREATEORDER_drop_off")
                        .putExtra("canUseDraft", false)
                        .putExtra("solrelixOrder", solrelixCode)
                    startActivity(intent)
                }
            }
        }
    }

    private fun setupFilterChips() {
        binding.optionGroup.setOnCheckedChangeListener { _, checkedView, isChecked, _ ->
            if (isChecked) {
                // The chip's tag is the category. For example, tag promo gives the query promo,
                // while tag all gives null.
                val category = checkedView.tag.toString().takeIf { it != "all" }
                viewModel.setSearchQuery(category)
            }
        }
    }

    private fun observeNotifications() {
        // An empty result hides the list and shows closeIcon and titleText as the empty state.
        // submitList is not called then, so the adapter keeps its previous items.
        viewModel.results.observe(this) { items ->
            if (items.isNotEmpty()) {
                adapter.submitList(items)
                binding.optionList.visibility = View.VISIBLE
                binding.closeIcon.visibility = View.GONE
                binding.titleText.visibility = View.GONE
            } else {
                binding.optionList.visibility = View.GONE
                binding.closeIcon.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
            }
        }
    }

    private fun setupToolbar() {
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // The app bar's layout params may carry no behavior yet. One is created first so the cast
        // and drag callback below have a target.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        (params.behavior as AppBarLayout.Behavior).setDragCallback(
            object : AppBarLayout.Behavior.DragCallback() {
                // Returning false stops the user from collapsing the app bar by dragging it
                // directly.
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            },
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.notification)
        }
    }

    private fun setupRecyclerView() = with(binding.optionList) {
        setHasFixedSize(true)
        adapter = NotificationAdapter { notification ->
            actionWithDebounce(600L) {
                // Every tap marks the notification read before any action handling, including taps
                // that return early below.
                viewModel.markNotificationRead(notification.id)
                when (notification.actionId) {
                    "tracking" -> {
                        // A missing waybill is sent as an empty string. A failure from
                        // trackWaybill is logged, not rethrown, and the resolver below still runs
                        // for this action.
                        val waybill = notification.additionalData["waybill"] as String? ?: ""
                        try {
                            viewModel.trackWaybill(waybill)
                        } catch (t: Exception) {
                            timber.log.Timber.tag("Insert AWB").e(t)
                        }
                    }
                    "order_solrelix" -> {
                        // A missing solrelixCode ends the click here. The bottom sheet
                        // answers through the fragment result key registered in onCreate.
                        val solrelixCode = notification.additionalData["solrelixCode"] as String?
                            ?: return@actionWithDebounce
                        CreateOrderBottomSheet.newInstance(
                            "id.evdabex.aca.order.view.ui.solrelix.ListOrderSolrelixFragment.REQUEST_ORDER_TYPE",
                            isDropOffEnabled = true,
                            isPickUpEnabled = true,
                            route = "",
                            param = CreateOrderBsdParamSolrelix(solrelixCode),
                        ).show(
                            supportFragmentManager,
                            "ShowCreateOrderBsd",
                        )
                        // Solrelix clicks stop here, so the generic intent resolver never runs
                        // for them.
                        return@actionWithDebounce
                    }
                    "myVoucher" -> {
                        // myVoucher only adds this tracking call, then falls through to the
                        // resolver like tracking and any unlisted actionId.
                        moeEventHelper.trackMyVoucherRewardsClick()
                    }
                }
                // Redirect to the screen the notification points to
                val intent = ActionIntentResolver.resolveIntent(
                    this@NotificationActivity,
                    notification.actionId,
                    notification.additionalData,
                )
                // A null intent opens no screen, so the tap then only marks the notification read,
                // plus any tracking above.
                intent?.let { startActivity(it) }
            }
        }
    }
}
