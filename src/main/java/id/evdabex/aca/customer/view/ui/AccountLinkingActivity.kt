/*
 * Runs a screen with a checkbox-gated action button, a terms link that opens a web view, and an
 * auto-scrolling carousel. onCreate inflates the binding, sets up the toolbar, wires listeners and
 * then observes two view model results. When viewModel.link is "other", the button opens
 * LinkEcommerceActivity; otherwise it calls linkAccount, whose loading, success and error states
 * drive the progress bar, button animation and snackbar. setupListeners creates the snackbar and
 * installs the carousel adapter, so it must run before observeViewModel.
 */
package id.evdabex.aca.customer.view.ui

import adapter.AutoSliderAdapter
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.MainScreenBinding
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import javax.inject.Inject
import app.result.doOnError
import app.result.doOnLoading
import app.result.doOnSuccess
import util.AutoSlider
import util.clicks as setOnDebouncedClick
import app.viewmodel.LinkAccountViewModel

@AndroidEntryPoint
class AccountLinkingActivity : AccountLinkingActivityBase() {

    /**
     * Inflated with no parent on first access, which is setContentView in onCreate; every later
     * view reference reads from this one tree.
     */
    private val binding by lazy { MainScreenBinding.inflate(layoutInflater, null, false) }
    private val viewModel: LinkAccountViewModel by viewModels()
    private lateinit var customSnackBar: CustomSnackBar

    @Inject
    lateinit var autoSlider: AutoSlider

    /**
     * The cast runs on every read, so it only succeeds after setupListeners has installed an
     * AutoSliderAdapter.
     */
    private val sliderAdapter: AutoSliderAdapter
        get() = binding.recyclerView.adapter as AutoSliderAdapter

    /**
     * Converts 74dp to pixels once, on first use; at a display density of 2.0 this gives 148 px
     * per scroll step.
     */
    private val scrollOffset: Int by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 74f, resources.displayMetrics
        ).toInt()
    }

    /**
     * Stopping first keeps a single pending job; the next horizontal scroll step starts after 3000
     * ms in lifecycleScope.
     */
    private fun restartAutoScroll() {
        autoSlider.stop()
        autoSlider.startDelayed(lifecycleScope, 3_000) {
            binding.recyclerView.smoothScrollBy(scrollOffset, 0)
        }
    }

    private fun setupToolbar() {
        // Disable AppBarLayout dragging
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // The layout may have no behavior assigned, so one is created and stored, which makes the
        // cast below valid.
        var behavior = params.behavior
        if (behavior == null) {
            behavior = AppBarLayout.Behavior()
            params.behavior = behavior
        }
        (behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning false stops the user from dragging the app bar to collapse or expand it.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })

        // Set toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.title)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow acts as a back press, and returning true marks the navigation as
        // handled.
        onBackPressed()
        return true
    }

    private fun setupListeners() {
        customSnackBar = CustomSnackBar.SnackBarFactory.createForActivity(this)

        // Visibility is set in both branches; only "other" hides the first section and changes the
        // button label.
        if (viewModel.link == "other") {
            binding.relativeLayoutFirst.visibility = View.GONE
            binding.btnLinkAccount.setText(getString(R.string.otherLinkText))
        } else {
            binding.relativeLayoutFirst.visibility = View.VISIBLE
        }

        // The button's enabled state follows the checkbox; before the first change it keeps the
        // layout's initial value.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.btnLinkAccount.isEnabled = isChecked
        }

        binding.labelText5.setOnDebouncedClick {
            // Only the language value "in" picks the first address; any other value picks the
            // second.
            val url = if (viewModel.language == "in") {
                "https://parcel-service.example/id/terms-and-conditions"
            } else {
                "https://parcel-service.example/en/terms-and-conditions"
            }
            startActivity(
                Intent(this, WebViewRevampActivity::class.java)
                    .putExtra(
                        "WebViewActivity.INTENT_WEBVIEW_URL",
                        url
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }

        binding.btnLinkAccount.setOnDebouncedClick {
            if (viewModel.link == "other") {
                Intent(this, LinkEcommerceActivity::class.java).apply {
                    putExtra("phone", viewModel.phone.value)
                    putExtra("isSubscribe", viewModel.isSubscribed)
                }.also { startActivity(it) }
            } else {
                viewModel.linkAccount()
            }
        }

        // Set here so that the sliderAdapter cast is valid once list results arrive.
        binding.recyclerView.adapter = AutoSliderAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.linkResult.observe(this) { result ->
            result.doOnLoading {
                binding.progressBar.visibility = View.VISIBLE
                binding.btnLinkAccount.animateExpand()
            }

            result.doOnSuccess {
                binding.btnLinkAccount.animateCollapse()
                // The linked state and tracking event are recorded before navigating away.
                moeAttributeHelper.isAccountLinked = true
                moeEventHelper.trackAccountLink()
                binding.progressBar.visibility = View.INVISIBLE
                startActivity(
                    Intent(this, EcommerceConnectSuccessActivity::class.java)
                        .putExtra("close", "profile")
                        .putExtra("actionResult", viewModel.actionResult)
                )
                // Finishing removes this screen, so back from the success screen does not return
                // here.
                finish()
            }

            // Resets the progress bar and button, then shows the error message anchored to the
            // root view.
            result.doOnError { message, _ ->
                binding.progressBar.visibility = View.INVISIBLE
                binding.btnLinkAccount.animateCollapse()
                customSnackBar.createBuilder(message)
                    .setAnchorView(binding.root)
                    .show()
            }
        }

        viewModel.ecommerceListResult.observe(this) { result ->
            result.doOnSuccess { list ->
                if (list.isNotEmpty()) {
                    // Caps the carousel at 8 items: a list of 12 shows its first 8, and a list of
                    // 5 shows all 5.
                    val maxItems = list.size.coerceAtMost(8)
                    sliderAdapter.submitItems(list.subList(0, maxItems))
                }
                // Runs even for an empty list, which leaves the adapter's previous items in place.
                restartAutoScroll()
            }

            result.doOnError { message, _ ->
                customSnackBar.createBuilder(message)
                    .setAnchorView(binding.root)
                    .show()
            }
        }
    }
}
