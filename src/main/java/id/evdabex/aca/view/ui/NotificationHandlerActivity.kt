/*
 * Handles a notification tap that may need a loyalty activation check, showing a progress bar
 * while it waits. onCreate sets the layout, starts the check for the loyalty_page action, then
 * observes status. Success opens either the loyalty screen or its onboarding in a fresh task. An
 * error is logged and the screen backs out.
 */
package id.evdabex.aca.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProgressBarBinding
import app.result.Resource
import app.result.ResultUtils.logError as handleError
import app.viewmodel2.LoyaltyActivationViewModel
import id.evdabex.aca.customer.view.ui.LoyaltyActivity

@AndroidEntryPoint
class NotificationHandlerActivity : Hilt_NotificationHandlerActivity() {
    private val viewModel: LoyaltyActivationViewModel by viewModels()
    private val binding by lazy {
        ProgressBarBinding.inflate(
            layoutInflater,
        )
    }

    // if source actionId are loyalty_page,
    // then do checkActivation process
    private fun checkLoyaltyRedirect() {
        // Only loyalty_page starts a check. Any other actionId leaves status untouched by this
        // class.
        when (viewModel.actionId) {
            "loyalty_page" -> {
                viewModel.checkActivation()
            }
        }
    }

    private fun observeState() {
        viewModel.status.observe(this@NotificationHandlerActivity) {
            // A null status is ignored, so nothing changes until the view model posts a Resource.
            if (it == null) return@observe
            if (it is Resource.Success) {
                val activatedDate = it.data
                binding.progressBar.visibility = View.GONE
                // The success data picks the target. A value of 1 opens LoyaltyActivity, and any
                // other value, null included, opens onboarding. Both clear the task, so this
                // handler is not left behind.
                if (activatedDate == 1) {
                    Intent(this, LoyaltyActivity::class.java)
                        .addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK,
                        ).run(::startActivity)
                } else {
                    Intent(this, id.evdabex.aca.customer.view.ui.LoyaltyOnBoardingActivity::class.java)
                        .addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK,
                        ).run(::startActivity)
                }
            }
            if (it is Resource.Loading) {
                val message = it.data
                binding.progressBar.visibility = View.VISIBLE
            }
            if (it is Resource.Error) {
                handleError(it)
                val message = it.data
                binding.progressBar.visibility = View.GONE
                // After logging, the spinner is hidden and the screen closes, returning to
                // whatever was below it.
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The check starts before the observer is added. LiveData hands its latest value to a new
        // observer once the activity starts, so a status posted in between still arrives.
        checkLoyaltyRedirect()
        observeState()
    }
}
