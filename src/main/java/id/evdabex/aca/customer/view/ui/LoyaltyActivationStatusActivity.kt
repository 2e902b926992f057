/*
 * Shows the outcome of a loyalty activation attempt, chosen by the boolean "isSuccess" intent
 * extra. On failure it swaps in failure texts and an icon and makes the button retry through the
 * view model's activateLoyalty; on success the button simply opens LoyaltyActivity. The activity
 * observes the view model's activation status: while loading, a progress bar replaces the button;
 * on success it moves on to LoyaltyActivity; on error it brings the button back and shows a
 * snackbar.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui.binding.ProgressButtonBinding
import app.util.ViewUtils
import app.result.Resource
import app.result.ResultUtils
import app.viewmodel.LoyaltyActivationViewModel
import id.evdabex.aca.R

class LoyaltyActivationStatusActivity: HiltLoyaltyActivationStatusActivity() {
    private val viewModel by viewModels<LoyaltyActivationViewModel>()
    /**
     * Lazy, so inflation waits until onCreate first reads binding and sets it as content.
     */
    private val binding by lazy { ProgressButtonBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyResult()
        setupObservers()
    }

    private fun applyResult(){
        // A missing extra defaults to false, so the screen then shows the failure state with
        // retry.
        val result = intent.getBooleanExtra("isSuccess",false)
        bindFailureViews(result)
        setupRetryClick(result)
    }

    private fun setupObservers(){
        observeActivationState()
    }

    private fun observeActivationState() {
        viewModel.activationStatusLiveData.observe(this) { resource ->
            resource?.let {
                if(resource is Resource.Loading){
                    // Hiding the button while loading keeps a second retry from starting before a
                    // result arrives.
                    binding.button.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                if (resource is Resource.Success) {
                    binding.button.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    navigateToLoyalty()
                }
                if (resource is Resource.Error) {
                    val message = ResultUtils.getErrorMessage(resource)
                    binding.button.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    ViewUtils.showSnackbar(binding.root, message)
                }
            }
        }
    }

    private fun navigateToLoyalty(){
        val intent = Intent(this, LoyaltyActivity::class.java)
        // Clearing the task, together with finish, drops this screen and earlier ones, so back
        // does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun setupRetryClick(isSuccess: Boolean){
        binding.button.setOnClickListener {
            // isSuccess is captured once at setup; a successful retry leaves through the observer,
            // not through this branch.
            if(!isSuccess){
                viewModel.activateLoyalty()
            }else{
                navigateToLoyalty()
            }
        }
    }

    private fun bindFailureViews(isSuccess: Boolean) {
        // On success nothing is rebound, so the layout's own texts stay in place.
        if (!isSuccess) {
            binding.let {
                binding.icon.visibility = View.VISIBLE
                binding.caption.text = getString(R.string.photo_proof)
                binding.title.text = getString(R.string.ops_your_form_not_completed)
                binding.subtitle.text = getString(R.string.please_complete_you_form)
                binding.button.text = getString(R.string.retry)
            }
        }
    }
}
