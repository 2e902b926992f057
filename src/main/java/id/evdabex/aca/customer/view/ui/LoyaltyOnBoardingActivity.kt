/*
 * Shows the loyalty onboarding screen: a toolbar with an up button, a terms caption, a checkbox
 * and an action button, backed by LoyaltyEmailViewModel. Two LiveData streams drive the UI. The
 * email verification state swaps the progress bar and button, and on success wires the click
 * listeners with the returned status pair. The activation state does the same swap and opens the
 * activation status screen with the outcome. No click listeners are set by this class until a
 * verification success arrives, and activation is requested through the view model, whose result
 * comes back through the activation observer.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.result.Resource
import app.result.ResultUtils.getErrorMessage
import app.ui.binding.SettingsBinding
import app.viewmodel.LoyaltyEmailViewModel
import com.google.android.material.appbar.AppBarLayout
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar

class LoyaltyOnBoardingActivity : HiltLoyaltyOnBoardingActivityBase() {
    /**
     * Inflated lazily on first access, which happens in onCreate through setContentView, so the
     * binding's views belong to the content shown on screen.
     */
    private val binding: SettingsBinding by lazy { SettingsBinding.inflate(layoutInflater) }

    /**
     * The up arrow is routed to back handling; returning true marks the event as consumed.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private val viewModel: LoyaltyEmailViewModel by viewModels()

    private val snackBar by lazy {
        CustomSnackBar
            .createForActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setupViews()
        initViewModelObservers()
    }

    /**
     * Checking enables the button and sets its text white; unchecking only disables it and leaves
     * the text colour as it was.
     */
    private fun updateSubmitEnabled(isChecked: Boolean) {
        if (isChecked) {
            binding.actionButton.isEnabled = true

            binding.actionButton.setTextColor(ContextCompat.getColor(
                this,
                android.R.color.white
            ))
        } else {
            binding.actionButton.isEnabled = false
        }
    }

    private fun initViewModelObservers() {
        observeLiveData()
    }

    private fun setupToolbar() {
        // The cast needs the app bar to sit in a CoordinatorLayout; a behavior is created when the
        // layout gave none, so the drag callback below has something to attach to.
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        val behavior = params.behavior as AppBarLayout.Behavior
        // Keep the app bar from being dragged
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.loyalty_on_boarding_title)
        }
    }

    private fun setupViews() {
        setupToolbar()
    }

    private fun openActivationStatus(isSuccess: Boolean) {
        val intent = Intent(this, LoyaltyActivationStatusActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing status screen and removes the activities
        // above it, rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("isSuccess", isSuccess)

        startActivity(intent)
    }

    private fun openUnverifiedScreen(email: String) {
        val intent = Intent(this, LoyaltyOnBoardingUnverifiedActivity::class.java)
        intent.putExtra(
            "email",
            email
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        startActivity(intent)
    }

    private fun observeLiveData() {
        // Null emissions are skipped. Success hides the progress bar, shows the button and sets
        // the listeners; Loading does the reverse; Error restores the button and shows the message
        // in a snackbar anchored to the root layout.
        viewModel.emailVerificationState.observe(this) {
            if  (it == null) return@observe

            if (it is Resource.Success) {
                val emailVerifiedStatus = it.data
                binding.progressBar.visibility = View.GONE
                binding.actionButton.visibility = View.VISIBLE
                // Each success registers the listeners again and replaces the earlier ones, so the
                // button acts on the latest status pair.
                setupClickListeners(emailVerifiedStatus)
            }

            if (it is Resource.Loading) {
                val emailVerifiedStatus = it.data
                binding.progressBar.visibility = View.VISIBLE
                binding.actionButton.visibility = View.GONE
            }

            if (it is Resource.Error) {
                val message = getErrorMessage(it)
                val emailVerifiedStatus = it.data
                binding.progressBar.visibility = View.GONE
                binding.actionButton.visibility = View.VISIBLE

                snackBar.createBuilder(message)
                    .setAnchorView(binding.rootLayout)
                    .show()
            }
        }

        // Success and Error both open the status screen, passing true or false; Error also shows
        // the message snackbar.
        viewModel.activationState.observe(this) {
            if (it == null) return@observe

            if (it is Resource.Success) {
                val data = it.data
                binding.progressBar.visibility = View.GONE
                binding.actionButton.visibility = View.VISIBLE
                openActivationStatus(true)
            }

            if (it is Resource.Loading) {
                val data = it.data
                binding.progressBar.visibility = View.VISIBLE
                binding.actionButton.visibility = View.GONE
            }

            if (it is Resource.Error) {
                val message = getErrorMessage(it)
                val data = it.data
                binding.progressBar.visibility = View.GONE
                binding.actionButton.visibility = View.VISIBLE
                openActivationStatus(false)

                snackBar.createBuilder(message)
                    .setAnchorView(binding.rootLayout)
                    .show()
            }
        }
    }

    private fun setupClickListeners(emailVerifiedStatus: Pair<Int, String>) {
        binding.captionText.setOnClickListener {
            // A language value of "in" picks one terms page and any other value picks the other;
            // the chosen page opens in WebViewRevampActivity.
            val url = if (viewModel.language == "in") {
                "https://courier.example/id/terms-and-conditions"
            } else {
                "https://courier.example/en/terms-and-conditions"
            }

            val intent = Intent(this, WebViewRevampActivity::class.java)
                .putExtra("WebViewActivity.INTENT_WEBVIEW_URL", url)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        // For a non-verified status, the pair's second value is passed on as the "email" extra of
        // the unverified screen.
        binding.actionButton.setOnClickListener {
            // 1: email verified, anything else: ask for verification first
            if (emailVerifiedStatus.first == 1) {
                viewModel.updateLoyaltyActivation()
            } else {
                openUnverifiedScreen(emailVerifiedStatus.second)
            }
        }

        // The checkbox state decides whether the action button can be pressed.
        binding.checkBox.setOnCheckedChangeListener { view, ischecked ->
            updateSubmitEnabled(ischecked)
        }
    }
}
