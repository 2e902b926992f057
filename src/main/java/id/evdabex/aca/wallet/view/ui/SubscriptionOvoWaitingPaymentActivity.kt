/*
 * Shows a waiting-for-payment screen driven by two view model values: a countdown in milliseconds,
 * displayed as seconds, and a payment-settled flag. When payment settles, it records a
 * subscription payment event and restarts MainActivity as a fresh task. When the countdown hits
 * zero, it opens a failure dialog whose result, sent under REQUEST_FINISH, finishes this activity.
 * Back and Up both lead to MainActivity rather than the previous screen.
 */
package id.evdabex.aca.wallet.view.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import id.evdabex.aca.R
import id.evdabex.aca.view.ui.MainActivity
import app.binding.ProfileHeaderBinding
import app.ui.widget.FailureDialogFragment
import app.wallet.viewmodel.PaymentStatusViewModel

class SubscriptionOvoWaitingPaymentActivity : BaseSubscriptionOvoWaitingPaymentActivity() {

    private val binding by lazy { ProfileHeaderBinding.inflate(layoutInflater) }

    private val viewModel: PaymentStatusViewModel by viewModels()

    companion object {
        // Shared key: the listener in registerResultListener and the dialog in
        // showPaymentStateDialog must use this same string, or the dialog result is never
        // received.
        private const val REQUEST_FINISH =
            "id.evdabex.aca.wallet.view.ui.SubscriptionOvoWaitingPaymentActivity.REQUEST_FINISH"
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * super is not called, so Back never pops to the previous screen; it always clears the task
     * and opens MainActivity.
     */
    override fun onBackPressed() {
        goToMainActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        registerResultListener()
        initToolbarAndObservers()
        observeViewModel()
    }

    private fun registerResultListener() {
        // The listener is tied to this activity's lifecycle, and the isFinishing check skips
        // finish when the activity is already closing.
        supportFragmentManager.setFragmentResultListener(REQUEST_FINISH, this) { _, _ ->
            if (!isFinishing) {
                finish()
            }
        }
    }

    private fun initToolbarAndObservers() {
        setupToolbar()
    }

    private fun setupToolbar() {
        val layoutParams = (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams)
        // A behavior is created here if the layout declared none, so the cast below succeeds and
        // the drag callback can be attached.
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        val appBarLayoutBehavior = (layoutParams.behavior as AppBarLayout.Behavior)
        // The app bar must not be collapsed or expanded by dragging it
        appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        setSupportActionBar(binding.toolbar)
        getSupportActionBar()?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(getString(R.string.waiting_payment_title))
        }
    }

    private fun observeViewModel() {
        observeLiveData()
    }

    private fun observeLiveData() {
        viewModel.paymentStatus.observe(this) { isPaymentSettled ->
            if (isPaymentSettled) {
                sendPaymentRequest()
                goToMainActivity()
            }
        }
        // Integer division truncates, so 5999 ms shows 5. The dialog opens only when the value is
        // exactly 0.
        viewModel.countDown.observe(this) { countDown ->
            binding.phoneText.text = (countDown / 1000).toString()
            if (countDown == 0L) {
                showPaymentStateDialog()
            }
        }

    }

    /**
     * A null payment method is sent as an empty string, and the last argument is always 0.
     */
    private fun sendPaymentRequest() = moeEventHelper.trackSubsPay(
        viewModel.packageTitle,
        viewModel.subscriptionCode,
        viewModel.packagePrice,
        viewModel.paymentMethod ?: "",
        0,
    )

    private fun showPaymentStateDialog() {
        val title = getString(R.string.payment_state_title)
        val htmlContent = getString(R.string.payment_state_message)
        val buttonText = getString(R.string.payment_state_button)
        // REQUEST_FINISH lets this dialog's result reach the listener registered in onCreate,
        // which then finishes the activity.
        FailureDialogFragment.newInstance(
            title,
            htmlContent,
            buttonText,
            3000,
            REQUEST_FINISH,
        ).show(supportFragmentManager, "Show Payment State")
    }

    private fun goToMainActivity() {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("actionResult", "goesToTransaction")
            // CLEAR_TASK together with NEW_TASK removes this activity and all others in the task,
            // so MainActivity starts alone, carrying the actionResult extra.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        startActivity(intent)
    }
}
