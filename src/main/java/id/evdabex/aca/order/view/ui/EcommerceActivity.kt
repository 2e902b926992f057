/*
 * Shows the user's connected e-commerce accounts in a list and lets them open a settings screen to
 * connect or manage one, or submit a phone number for one. Nothing is built until the view model
 * reports a user name; after that the adapter, layout, toolbar and observers are set up in that
 * order. Loading, success and error states from the view model switch between a shimmer
 * placeholder, the list, an empty-state layout and error feedback. Every launch of the settings
 * screen uses EDIT_REQUEST, and a successful return shows a confirmation dialog. A one-time
 * coachmark overlay is shown over the list the first time it has items, guarded by a flag on the
 * view model.
 */
package id.evdabex.aca.order.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.common.utils.ui.FontButton
import id.evdabex.aca.common.utils.ui.FontTextView
import id.evdabex.aca.customer.view.ui.LoginRegisterActivity
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect
import app.adapter.EcommerceConnectAdapter
import animation.CampaignPayload
import tooltip.TooltipHelper
import app.databinding3.OrderHistoryBaseBinding
import app.animation.FadeInAnimation
import ui.animation.FadeOutAnimator
import app.ui.feedback.ActionStatus
import gravity.HorizontalGravity
import gravity.VerticalGravity
import id.evdabex.aca.R
import app.result.Resource
import app.result.getErrorMessage
import position.PositionTooltip
import app.util.Side
import app.util.SideListener
import app.util.ViewUtils.showErrorFeedback
import app.util.showMessageDialogWithDefaults
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import order.viewmodel.EcommerceSetupViewModel

@AndroidEntryPoint
class EcommerceActivity : HiltEcommerceActivity() {

    /**
     * Assigned only on the signed-in path in createAdapter; setupScreen and observeData read it,
     * so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var ecommerceConnectAdapter: EcommerceConnectAdapter
    /**
     * Assigned in setupScreen and used by the phone observer, so observeData must run after
     * setupScreen.
     */
    private lateinit var customSnackBar: CustomSnackBar

    /**
     * Activity-scoped view model, so its LiveData and the coachmark flag outlive configuration
     * changes.
     */
    private val viewModel by viewModels<EcommerceSetupViewModel>()
    /**
     * Inflated on first access; setupScreen's setContentView is the first use on the normal path.
     */
    private val binding by lazy {
        OrderHistoryBaseBinding.inflate(layoutInflater)
    }

    /**
     * The toolbar's up arrow, enabled in setupToolbar, behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a confirmed return from a launch using EDIT_REQUEST shows the dialog; a cancelled
        // settings screen or any other request code does nothing here.
        if (requestCode == EDIT_REQUEST && resultCode == RESULT_OK) {
            showSuccessDialog()
        }
    }

    /**
     * Order inside the observer matters: createAdapter must come before setupScreen, which
     * attaches the adapter, and setupScreen before observeData, which uses the snackbar helper.
     * Each non-null emission of the user name repeats all three calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is built only after the user name resolves. A null name means no signed-in
        // user, so login opens in its place and no adapter, layout or data observers are created.
        viewModel.userNameResult.observe(this) {
            if (it == null) {
                navigateToLogin()
            } else {
                createAdapter()
                setupScreen()
                observeData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests fresh data each time the screen comes to the front, including after returning
        // from the settings screen.
        viewModel.refreshEcommerce()
    }

    private fun showSuccessDialog() {
        // The dialog is created first and then given a custom layout, so the builder's own title
        // and buttons are not used.
        val builder = AlertDialog.Builder(this).create().apply {
            val view = this@EcommerceActivity.layoutInflater.inflate(
                R.layout.dialog_success, null
            )

            view.findViewById<FontTextView>(R.id.tv_title).text = getString(R.string.ecommerce_success_title)

            view.findViewById<FontTextView>(R.id.tv_message).text = getString(R.string.ecommerce_success_message)

            val sbtn = view.findViewById<FontButton>(R.id.btn_ok)
            sbtn.setOnClickListener {
                dismiss()
            }

            // Back and outside taps cannot close it; only the OK button dismisses it.
            setCancelable(false)
            setView(view)
            // Clears the window's default background so only the custom layout's own background is
            // drawn.
            window?.setBackgroundDrawableResource(
                android.R.color.transparent
            )
        }

        builder.show()

    }

    private fun setupClickListeners() {
        // Both buttons open the settings screen without an extra. A card in the list does the same
        // but passes the chosen connection.
        binding.actionButton.setOnClickListener {
            startActivityForResult(
                Intent(
                    this, EcommerceSettingActivity::class.java
                ), EDIT_REQUEST
            )
        }

        binding.retryButton.setOnClickListener {
            startActivityForResult(
                Intent(
                    this, EcommerceSettingActivity::class.java
                ), EDIT_REQUEST
            )
        }
    }

    /**
     * An empty list counts as "not connected" and shows loadingLayout in place of the list. For
     * example, 0 items passes false and hides clListEcommerce, while 2 items passes true and may
     * trigger the coachmark.
     */
    private fun updateConnectionList(connects: List<EcommerceConnect>) {
        if (connects.isEmpty()) {
            moeAttributeHelper.setEcommerceConnected(false)
            binding.loadingLayout.visibility = View.VISIBLE
            binding.clListEcommerce.visibility = View.GONE
        } else {
            moeAttributeHelper.setEcommerceConnected(true)
            showTutorialIfNeeded()
            binding.loadingLayout.visibility = View.GONE
            binding.clListEcommerce.visibility = View.VISIBLE
        }
    }

    /**
     * Inflated with no parent and attachToRoot false, so no layout params come from a container;
     * they are set here as full width, wrapped height and equal start and end margins.
     */
    private fun createRootLayout(inflater: LayoutInflater): ConstraintLayout {
        return (DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.layout_coachmark,
            null,
            false
        ).root as ConstraintLayout).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = this@EcommerceActivity.resources.getDimensionPixelSize(R.dimen.coachmark_margin)
                marginEnd = this@EcommerceActivity.resources.getDimensionPixelSize(R.dimen.coachmark_margin)
            }
        }
    }

    /**
     * Builds a queue holding one tooltip. The inflated coachmark layout is passed to anchor and
     * rvMyTransaction to show, placed at bottom-center, with fade-in and fade-out using the same
     * duration.
     */
    private fun createTutorialQueue(inflater: LayoutInflater): Queue<PositionTooltip> {
        return LinkedBlockingQueue(
            listOf(
                PositionTooltip.Builder().apply {
                    anchor(createRootLayout(inflater).apply {
                        findViewById<AppCompatTextView>(R.id.tv_coachmark).apply {
                            background = ContextCompat.getDrawable(this@EcommerceActivity, R.drawable.bg_coachmark)
                            text = getString(R.string.ecommerce_coachmark)
                        }
                    })
                    enter(
                        CampaignPayload(FadeInAnimation()).setDuration(TOOLTIP_ANIMATION_TIME)
                    )
                    exit(
                        CampaignPayload(FadeOutAnimator()).setDuration(TOOLTIP_ANIMATION_TIME)
                    )
                    position(
                        VerticalGravity.BOTTOM, HorizontalGravity.CENTER
                    )
                    show(binding.rvMyTransaction)
                }.build()
            )
        ).also {
            // The coachmark is queued once, so it is not shown again
            viewModel.shouldShowCoachmark = false
        }
    }

    private fun showTutorialIfNeeded() {
        // The flag is cleared inside createTutorialQueue, so it stays true until the helper
        // actually invokes the lambda that builds the queue.
        if (!viewModel.shouldShowCoachmark) return

        binding.root.let {
            // The root must be a ViewGroup for this cast; the overlay is drawn over it in the
            // overlayBackground color.
            TooltipHelper.showOverlay(
                it as ViewGroup,
                ContextCompat.getColor(this, R.color.overlayBackground)
            ) { createTutorialQueue(LayoutInflater.from(this)) }
        }
    }

    private fun setupToolbar() {
        binding.appBar.let {
            (it.layoutParams as CoordinatorLayout.LayoutParams).let {
                // A behavior is created when none is set, so the drag callback below always has an
                // AppBarLayout.Behavior to attach to.
                if (it.behavior == null) {
                    it.behavior = AppBarLayout.Behavior()
                }
                (it.behavior as AppBarLayout.Behavior).run {
                    setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                        // Returning false stops the user dragging the app bar by touch on the list
                        // area.
                        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                            return false
                        }
                    })
                }
            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.ecommerce_title)
        }
    }

    private fun setupScreen() {
        // The content view is set before the snackbar helper and toolbar are set up, so both work
        // against the attached layout.
        setContentView(binding.root)
        customSnackBar = CustomSnackBar.createForActivity(this)
        setupToolbar()
        setupClickListeners()

        binding.rvMyTransaction.apply {
            // Vertical, non-reversed list backed by the adapter created just before this call.
            layoutManager = LinearLayoutManager(this@EcommerceActivity, RecyclerView.VERTICAL, false)
            adapter = ecommerceConnectAdapter
        }


    }

    private fun navigateToLogin() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing login activity in the task and clears
        // anything above it. finish then removes this screen, so back does not return to it.
        Intent(
            this, LoginRegisterActivity::class.java
        ).addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        ).let {
            startActivity(it)
        }
        finish()
    }

    private fun observeData() {
        // Null emissions are ignored. Loading empties the adapter and hides the list behind the
        // shimmer. Error only stops the shimmer, so after a Loading state the list stays hidden
        // and empty while the error is shown.
        viewModel.ecommerceResult.observe(this) {
            it?.let {
                if (it is Resource.Loading) {
                    val data = it.data
                    binding.rvMyTransaction.visibility = View.GONE
                    binding.shimmerLayout.startShimmer()
                    binding.shimmerLayout.visibility = View.VISIBLE
                    ecommerceConnectAdapter.submitList(emptyList())
                }

                if (it is Resource.Success) {
                    val data = it.data
                    binding.rvMyTransaction.visibility = View.VISIBLE
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    // The empty-state check and coachmark run before the new items are submitted
                    // to the adapter.
                    updateConnectionList(data)
                    ecommerceConnectAdapter.submitList(data)
                }

                if (it is Resource.Error) {
                    val message = it.getErrorMessage()
                    val data = it.data
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    showErrorFeedback(binding.clListEcommerce, message)
                }
            }
        }

        // Uses the same shimmer toggle as the list but never clears the adapter, so the current
        // connections stay loaded while the phone number is submitted.
        viewModel.phoneResult.observe(this) {
            it?.let {
                if (it is Resource.Loading) {
                    val data = it.data
                    binding.rvMyTransaction.visibility = View.GONE
                    binding.shimmerLayout.startShimmer()
                    binding.shimmerLayout.visibility = View.VISIBLE
                }

                if (it is Resource.Success) {
                    val data = it.data
                    binding.rvMyTransaction.visibility = View.VISIBLE
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    // A neutral-status snackbar confirms that the phone number was accepted.
                    customSnackBar
                        .createBuilder(
                            getString(R.string.ecommerce_phone_submitted),
                            ActionStatus.ACTION_NEUTRAL
                        ).show()
                }

                if (it is Resource.Error) {
                    val message = it.getErrorMessage()
                    val data = it.data
                    showErrorFeedback(
                        binding.clListEcommerce, message
                    )
                }
            }
        }
    }

    /**
     * The listener handles two card actions: entering a phone number goes through a confirmation
     * dialog, and connecting opens the settings screen.
     */
    private fun createAdapter() {
        ecommerceConnectAdapter = EcommerceConnectAdapter(
            object : EcommerceConnectAdapter.OnEcommerceClickListener {
                override fun onPhoneClick(ecommerce: EcommerceConnect, phoneNumber: String) {
                    showMessageDialogWithDefaults(
                        this@EcommerceActivity,
                        getString(R.string.ecommerce_phone_confirmation),
                        true,
                        false,
                        getString(R.string.dialog_first_button),
                        getString(R.string.dialog_second_button),
                        object : SideListener {
                            override fun onSideSelected(button: Side) {
                                // Only the RIGHT button submits; any other button just closes the
                                // dialog without a request.
                                if (button == Side.RIGHT) {
                                    viewModel.submitPhoneNumber(phoneNumber)
                                }
                            }
                        }
                    )
                }

                override fun onConnectClick(ecommerce: EcommerceConnect) {
                    startActivityForResult(
                        Intent(
                            this@EcommerceActivity, EcommerceSettingActivity::class.java
                        ).putExtra("manage_ecommerce", ecommerce), EDIT_REQUEST
                    )
                }
            }
        )
    }

    companion object {
        /**
         * A single request code is shared by all three launches of the settings screen, so
         * onActivityResult cannot tell them apart.
         */
        const val EDIT_REQUEST = 234
        /**
         * Shared by the coachmark's enter and exit fades.
         */
        private const val TOOLTIP_ANIMATION_TIME = 300L
    }
}
