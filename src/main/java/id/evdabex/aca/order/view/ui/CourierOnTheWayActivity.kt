/*
 * Shows a header card for the shipment code passed as the "code" extra: either a
 * courier-on-the-way message or, when "isReqCancel" is true, a cancellation-request message. All
 * screen setup waits for the view model's userNameState to emit; a non-null name runs the setup
 * and a null one sends the user to login. The subtitle link opens contact-us with the code. The
 * date button either opens tracking detail and records the code in history, or returns to the
 * dashboard in cancel mode. trackingState drives the loading dialog, and insertState errors reset
 * it to false.
 */
package id.evdabex.aca.order.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.CardHeaderBinding2
import app.util.ViewUtils
import app.util.ViewUtils.showErrorFeedback
import order.viewmodel.WaybillTrackingViewModel2
import id.evdabex.aca.R
import id.evdabex.aca.customer.view.ui.ContactUsActivity
import id.evdabex.aca.customer.view.ui.LoginRegisterActivity
import id.evdabex.aca.view.ui.MainActivity

@AndroidEntryPoint
class CourierOnTheWayActivity : HiltCourierOnTheWayActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { CardHeaderBinding2.inflate(layoutInflater) }
    private val viewModel : WaybillTrackingViewModel2 by viewModels()
    private val loadingDialog: AlertDialog by lazy { ViewUtils.createTransparentActivityDialog(this) }
    /**
     * A missing extra becomes an empty string, and each use trims it before passing it on.
     */
    private val code: String by lazy { intent.getStringExtra("code") ?: "" }
    private val isRequestCancel: Boolean by lazy { intent.getBooleanExtra("isReqCancel", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Setup runs on every non-null emission, not only the first.
        viewModel.userNameState.observe(this) { userName ->
            if (userName != null) {
                updateTexts()
                setupClickListeners()
                observeViewModel()
                setupToolbar()
            } else {
                // If user is not logged in, redirect to login
                navigateToLogin()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupClickListeners() {
        binding.subtitleText.setOnClickListener { view ->
            handleLoginClick(view)
        }

        binding.dateText.setOnClickListener { view ->
            handleTrackingClick(view)
        }
    }

    private fun handleLoginClick(view: View) {
        // When the user clicks the help link, if he has logged in previously, redirect to ContactUsActivity.
        // Otherwise, redirect to login page.
        if (viewModel.userNameState.value != null) {
            Intent(this, ContactUsActivity::class.java).apply {
                putExtra("awb", code.trim())
                startActivity(this)
            }
        } else {
            Intent(this, LoginRegisterActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                startActivity(this)
            }
        }
    }

    private fun handleTrackingClick(view: View) {
        // If it's a cancellation request, redirect to dashboard page (MainActivity).
        // Otherwise, open tracking detail
        if (!isRequestCancel) {
            Intent(this, DetailTrackingActivity::class.java).apply {
                putExtra("code", code.trim())
                // If this screen was started for a result, the reply goes to the original caller
                // instead of to this activity.
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(this)
            }
            // Exceptions thrown while recording history are ignored, so the detail screen opens
            // regardless.
            try {
                viewModel.insertTrackingHistory(code.trim())
            } catch (_: Exception) {
            }
        } else {
            // Clears the whole task so the dashboard becomes its only activity.
            Intent(this, MainActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                .apply {
                    startActivity(this)
                }
        }
    }

    private fun observeViewModel() {
        viewModel.insertState.observe(this) { error ->
            if(error != null) {
                // Resets the flag so the trackingState observer below dismisses the loading dialog
                // before the error is shown.
                viewModel.trackingState.value = false
                showErrorFeedback(binding.root, error, 75)
            }
        }

        viewModel.trackingState.observe(this) {
            if (it) loadingDialog.show() else loadingDialog.dismiss()
        }
    }

    private fun updateTexts() {
        if (isRequestCancel) {
            binding.amountText.text = getString(R.string.cancelRequestHeader)
            binding.titleText.text = getString(R.string.cancelRequestMessage)
            binding.dateText.text = getString(R.string.cancelRequestButton)
        }
        // Because this runs before observeViewModel, the trackingState observer first receives
        // false and keeps the dialog hidden.
        viewModel.trackingState.value = false
    }

    private fun setupToolbar() {
        // keep the app bar from being dragged by touch
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // Installs a default behavior when the layout sets none, so the cast on the next step
        // cannot fail.
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        val behavior = layoutParams.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        //toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // An empty title leaves the toolbar with only the up arrow.
            title = ""
        }
    }

    private fun navigateToLogin() {
        Intent(this, LoginRegisterActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            // Runs back handling on this screen first, then starts login; CLEAR_TOP with
            // SINGLE_TOP reuses a login instance already in the task instead of stacking a new
            // one.
            onBackPressed()
            startActivity(this)
        }
    }
}
