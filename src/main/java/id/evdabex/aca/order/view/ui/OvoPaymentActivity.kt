package id.evdabex.aca.order.view.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.ProfileHeaderBinding
import app.ui.widget.FailureDialogFragment
import id.evdabex.aca.R
import id.evdabex.aca.order.viewmodel.OvoPaymentViewModel
import id.evdabex.aca.view.ui.MainActivity

/**
 * The OVO payment of an order (started with its "transactionNo" once the payment was pushed to the
 * user's OVO app): it shows the seconds left to approve the payment there while OvoPaymentViewModel
 * polls the payment status. Paid, it opens the orders on process on the main screen; when the time
 * runs out unpaid, it says so and closes.
 */
class OvoPaymentActivity : OvoPaymentActivityBase() {

    private val binding by lazy { ProfileHeaderBinding.inflate(layoutInflater) }

    private val viewModel: OvoPaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.waiting_payment_title)
        }
        binding.nameText.text = viewModel.transactionNo
        supportFragmentManager.setFragmentResultListener(REQUEST_FINISH, this) { _, _ ->
            if (!isFinishing) finish()
        }
        viewModel.countDown.observe(this) { left ->
            binding.phoneText.text = (left / 1000).toString()
            if (left == 0L && viewModel.paymentStatus.value != true &&
                supportFragmentManager.findFragmentByTag(PAYMENT_STATE_TAG) == null
            ) {
                FailureDialogFragment.newInstance(
                    getString(R.string.payment_state_title),
                    getString(R.string.payment_state_message),
                    getString(R.string.payment_state_button),
                    3000,
                    REQUEST_FINISH,
                ).show(supportFragmentManager, PAYMENT_STATE_TAG)
            }
        }
        viewModel.paymentStatus.observe(this) { paid ->
            if (paid) {
                startActivity(
                    Intent(this, MainActivity::class.java)
                        .putExtra("actionResult", "goesToMyOrders-success")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private companion object {
        const val REQUEST_FINISH = "id.evdabex.aca.order.view.ui.OvoPaymentActivity.REQUEST_FINISH"
        const val PAYMENT_STATE_TAG = "Show Payment State"
    }
}
