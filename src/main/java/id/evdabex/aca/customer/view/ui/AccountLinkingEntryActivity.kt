/*
 * Runs an account-linking screen. onCreate shows the binding's root, wires the views, then starts
 * observing the view model. Ticking the terms box enables the link button, which calls
 * linkAccount. The linkResult stream then switches the loading bar and button, and on success
 * opens the success screen and closes this one. A second stream fills a sideways auto-scrolling
 * list. setupViews must run before observeViewModel, because it creates the snack bar and list
 * adapter that both observers use.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ContentScreenBinding
import util.AutoSlider
import util.clickWithDebounce
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import adapter.AutoSliderAdapter
import app.result.Resource
import app.result.getErrorMessage
import app.viewmodel.LinkAccountViewModel
import javax.inject.Inject

class AccountLinkingEntryActivity : AccountLinkingEntryActivityBase() {

    private lateinit var customSnackBar: CustomSnackBar

    private val binding by lazy { ContentScreenBinding.inflate(layoutInflater, null, false) }
    private val viewModel: LinkAccountViewModel by viewModels()

    // The slider list always gets its adapter in setupViews
    private val sliderAdapter: AutoSliderAdapter
        get() = binding.listView.adapter as AutoSliderAdapter

    /**
     * Converts 74 dp to pixels for the current screen density, so at density 2.0 this gives 148
     * px. That is the distance of each auto-scroll step.
     */
    private val itemSpacing: Int by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            74f,
            resources.displayMetrics
        ).toInt()
    }

    @Inject
    lateinit var autoSlider: AutoSlider

    /**
     * stop is called before each start, so every Success list restarts the slider. Each tick
     * scrolls the list right by itemSpacing, with 3000 passed as the interval argument.
     */
    private fun startAutoScroll() {
        autoSlider.stop()
        autoSlider.start(lifecycleScope, 3000) {
            binding.listView.smoothScrollBy(itemSpacing, 0)
        }
    }


    private fun observeViewModel() {
        viewModel.run {
            linkResult.observe(this@AccountLinkingEntryActivity) { result ->
                if (result is Resource.Loading){
                    val id = result.data
                    // While loading, the link button is hidden so it cannot be pressed again until
                    // an Error brings it back.
                    binding.loadingBar.visibility = View.VISIBLE
                    binding.btnLinkAccount.visibility = View.INVISIBLE
                }
                if (result is Resource.Success){
                    // On success, both tracking calls run before the UI changes and the next
                    // screen opens.
                    moeAttributeHelper.setEnabled(true)
                    moeEventHelper.trackAccountLink()

                    binding.loadingBar.visibility = View.INVISIBLE
                    Intent(
                        this@AccountLinkingEntryActivity,
                        EcommerceConnectSuccessActivity::class.java
                    ).apply {
                        // The view model's actionResult is passed on to the success screen, and
                        // finish removes this screen so Back does not return to it.
                        putExtra("close", "home")
                        putExtra("actionResult", actionResult)
                    }.also {
                        startActivity(it)
                        finish()
                    }
                }
                if (result is Resource.Error){
                    val message = result.getErrorMessage()
                    val title = result.data
                    binding.loadingBar.visibility = View.INVISIBLE
                    // Restoring the button lets the user retry after the snack bar shows the
                    // error.
                    binding.btnLinkAccount.visibility = View.VISIBLE

                    customSnackBar
                        .createBuilder(message)
                        .setAnchorView(binding.root)
                        .show()
                }
            }
            ecommerceListResult.observe(this@AccountLinkingEntryActivity){ result ->
                if (result is Resource.Success) {
                    val list = result.data!!
                    if (list.isNotEmpty())
                        // The list is capped at eight items: a list of 12 submits items 0–7, and a
                        // list of 5 submits all five. An empty list submits nothing, but the
                        // auto-scroll still starts.
                        sliderAdapter.submitList(list.subList(0, minOf(list.size, 8)))
                    startAutoScroll()
                }

                if (result is Resource.Error) {
                    val message = result.getErrorMessage()
                    val list = result.data

                    customSnackBar
                        .createBuilder(message)
                        .setAnchorView(binding.root)
                        .show()
                }
            }
        }
    }

    private fun setupViews(){
        customSnackBar = CustomSnackBar.SnackBarFactory.createForActivity(this)

        // The left panel is hidden only when the view model's link value is exactly "other".
        if(viewModel.link == "other"){
            binding.leftPanel.visibility = View.GONE
        }
        else{
            binding.leftPanel.visibility = View.VISIBLE
        }
        clickWithDebounce(binding.actionButton) {
            finish()
        }
        clickWithDebounce(binding.hintText) {
            // Uses the Indonesian terms page when the language is "in" and the English page for
            // any other value.
            val baseUrl = if(viewModel.language == "in"){
                "https://app.example/id/terms-and-conditions"
            } else {
                "https://app.example/en/terms-and-conditions"
            }
            Intent(this, WebViewRevampActivity::class.java)
                .putExtra("WebViewActivity.INTENT_WEBVIEW_URL", baseUrl)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .also {
                    startActivity(it)
                }
        }
        binding.termsCheckBox.setOnCheckedChangeListener{ _, isChecked ->
            binding.btnLinkAccount.isEnabled = isChecked
        }
        clickWithDebounce(binding.btnLinkAccount) {
            viewModel.linkAccount()
        }

        // This adapter must exist before any observer fires, because the sliderAdapter getter
        // casts whatever adapter the list holds.
        binding.listView.adapter = AutoSliderAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lazy, so this first access inflates the layout.
        setContentView(binding.root)
        setupViews()
        observeViewModel()
    }
}
