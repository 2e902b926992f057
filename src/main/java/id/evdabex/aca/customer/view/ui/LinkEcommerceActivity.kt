/*
 * Collects a phone number, starts linking an e-commerce account and routes the user to the next
 * screen based on the result. Typing runs validatePhone, which enables the button and stores the
 * prefixed number in viewModel.linkEcommercePhone. A button tap calls linkAccount when that number
 * equals viewModel.phoneNumber and the user is not subscribed, and calls linkEcommerce when the
 * numbers differ. Two LiveData observers in observeLinkingState switch between the progress bar
 * and the button, then open OtpNewActivity or EcommerceConnectSuccessActivity, or show an error
 * snackbar.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import app.ui.binding.CardFormBinding
import util.clickWithDebounce
import app.ui.feedback.ActionStatus
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import app.result.Resource
import app.result.getErrorMessage
import app.viewmodel.EcommerceLinkViewModel

/**
 * Activity for linking e-commerce accounts
 */
class LinkEcommerceActivity : HiltLinkEcommerceActivity() {
    /**
     * Inflated without a parent and installed by setContentView in onCreate, so views are read
     * only after that call.
     */
    private val binding by lazy { CardFormBinding.inflate(layoutInflater, null, false) }
    private val viewModel: EcommerceLinkViewModel by viewModels()
    private val snackBar by lazy { CustomSnackBar.createForActivity(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Listeners and observers come after setContentView because both touch binding views.
        setupToolbar()
        setupListeners()
        observeLinkingState()
    }

    private fun setupToolbar() {
        // Setup toolbar behavior
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }

        // The cast throws if the layout declared a behavior of a different type.
        val behavior = params.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.linkEcommerceTitle)
        }
    }

    private fun setupListeners() {
        // Stays disabled until validatePhone accepts a number.
        binding.btnLinkAccount.isEnabled = false

        clickWithDebounce(binding.btnLinkAccount) {
            // Compares against the value stored by the last accepted input, not the raw text
            // field.
            if (viewModel.phoneNumber.value == viewModel.linkEcommercePhone.value) {
                if (!viewModel.isSubscribe) {
                    viewModel.linkAccount()
                } else {
                    snackBar
                        .createBuilder(getString(R.string.alreadySubscribedError), ActionStatus.ACTION_ERROR)
                        .setAnchorView(binding.btnLinkAccount)
                        .show()
                    // The button stays disabled after this error until the next text change passes
                    // validation again.
                    binding.btnLinkAccount.isEnabled = false
                }
            } else {
                viewModel.linkEcommerce()
            }
        }

        binding.inputPhoneNumber.addAfterTextChangedListener { validatePhone() }
        binding.inputPhoneNumber.configure(-1, 17)
    }

    private fun validatePhone() {
        // The length check counts the two-character prefix. Empty input gives "62" (length 2),
        // which clears the error. "812345" gives length 8, which shows an error. "81234567" gives
        // length 10, which is accepted.
        val phone = "62" + binding.inputPhoneNumber.text

        when {
            phone.length <= 2 -> {
                binding.inputPhoneNumber.error = null
                binding.btnLinkAccount.isEnabled = false
            }
            phone.length < 10 -> {
                binding.inputPhoneNumber.error = getString(R.string.invalidPhoneNumberError)
                binding.btnLinkAccount.isEnabled = false
            }
            else -> {
                binding.inputPhoneNumber.error = null
                // Only accepted input updates linkEcommercePhone, so a rejected edit leaves the
                // previous accepted number in place.
                viewModel.linkEcommercePhone.value = "62${binding.inputPhoneNumber.text}"
                binding.btnLinkAccount.isEnabled = true
            }
        }
    }

    private fun observeLinkingState() {
        // Each emission disables the button first, and only the Success and Error branches turn it
        // back on. INVISIBLE keeps the button's layout space while the progress bar shows.
        viewModel.linkEcommerceResult.observe(this) { result ->
            binding.btnLinkAccount.isEnabled = false

            if (result is Resource.Loading) {
                binding.apply {
                    progressBar.visibility = View.VISIBLE
                    btnLinkAccount.visibility = View.INVISIBLE
                }
            }

            if (result is Resource.Success) {
                moeEventHelper.trackEcommConnect()

                binding.apply {
                    progressBar.visibility = View.GONE
                    btnLinkAccount.visibility = View.VISIBLE
                    btnLinkAccount.isEnabled = true
                }

                // This activity is not finished here, so back from the OTP screen returns to this
                // form. Both phone extras carry the same number.
                val intent = Intent(this@LinkEcommerceActivity, OtpNewActivity::class.java)
                    .putExtra("type", "OTP_ECOMMERCE")
                    .putExtra("phone_ecommerce", viewModel.linkEcommercePhone.value)
                    .putExtra("phone_number", viewModel.linkEcommercePhone.value)
                    .putExtra("token_ecommerce", result.data.token)
                    .putExtra("ttlOtp", result.data.ttlOtp)
                startActivity(intent)
            }

            if (result is Resource.Error) {
                val errorMessage = result.getErrorMessage()
                // A null status, for example when the error has no data, falls through to the
                // snackbar branch.
                val status = result.data?.status

                binding.apply {
                    progressBar.visibility = View.GONE
                    btnLinkAccount.visibility = View.VISIBLE
                    btnLinkAccount.isEnabled = true
                }

                when (status) {
                    -22 -> {
                        val intent = Intent(this@LinkEcommerceActivity, OtpNewActivity::class.java)
                            .putExtra("type", "OTP_ECOMMERCE")
                            .putExtra("phone_ecommerce", viewModel.linkEcommercePhone.value)
                            .putExtra("phone_number", viewModel.linkEcommercePhone.value)
                            .putExtra("errorCode", status)
                        startActivity(intent)
                    }
                    else -> {
                        val snackBarBuilder = snackBar.createBuilder(
                            errorMessage,
                            ActionStatus.ACTION_ERROR
                        )
                        snackBarBuilder.setAnchorView(binding.btnLinkAccount)
                        snackBarBuilder.show()
                    }
                }
            }
        }

        // Handles the direct-link path started by viewModel.linkAccount.
        viewModel.linkAccountResult.observe(this) { result ->
            binding.btnLinkAccount.isEnabled = false

            if (result is Resource.Loading) {
                binding.apply {
                    progressBar.visibility = View.VISIBLE
                    btnLinkAccount.visibility = View.INVISIBLE
                }
            }

            if (result is Resource.Success) {
                // On success the subscribed attribute is set before the event is tracked.
                moeAttributeHelper.isSubscribed = true
                moeEventHelper.trackAccountLink()

                binding.apply {
                    progressBar.visibility = View.GONE
                    btnLinkAccount.visibility = View.VISIBLE
                    btnLinkAccount.isEnabled = true
                }

                startActivity(
                    Intent(this@LinkEcommerceActivity, EcommerceConnectSuccessActivity::class.java)
                )
                // Finishing removes this form from the back stack, so back from the success screen
                // does not return here.
                finish()
            }

            if (result is Resource.Error) {
                val errorMessage = result.getErrorMessage()

                binding.apply {
                    progressBar.visibility = View.GONE
                    btnLinkAccount.visibility = View.VISIBLE
                    btnLinkAccount.isEnabled = true
                }

                // Unlike the linkEcommerce path, every error on this path ends in a snackbar with
                // no status check.
                snackBar.createBuilder(errorMessage, ActionStatus.ACTION_ERROR)
                    .setAnchorView(binding.btnLinkAccount)
                    .show()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Uses the same back handling as the system back action, so the toolbar up arrow behaves
        // like back.
        onBackPressed()
        return true
    }
}
