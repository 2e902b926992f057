/*
 * Lets the user pick a wallet and pay for a subscription package whose title, price, code and
 * benefits come from PaymentViewModel. Two LiveData streams drive the screen. walletListState
 * switches between the shimmer and the wallet list, and payResult switches the progress dialog,
 * with both showing error feedback on failure. Tapping a wallet opens its terms sheet, and tapping
 * its code stores the choice through viewModel.selectWallet, which onPayClicked later reads
 * through selectedWallet. Wallet code "001" opens SubscriptionConfirmOvoPaymentActivity. Any other
 * code requests payment, opens the returned URL in a web view and, on RESULT_OK, forwards to the
 * order creation screen.
 */
package id.evdabex.aca.wallet.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.result.Resource
import app.result.ResultUtils
import app.binding.ProductDetailBinding
import app.model.WalletAdapter
import app.ui.widget.TncBottomSheet as OrderDetailOrTncBottomSheet
import app.util.AppConstants
import app.util.ViewUtils
import app.util.WebViewExtensions
import app.wallet.viewmodel.PaymentViewModel
import com.google.android.material.appbar.AppBarLayout
import id.evdabex.aca.R
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import id.evdabex.aca.interactor_wallet.uimodel.Wallet
import timber.log.Timber

/**
 * Activity for selecting payment method for subscription
 */
class SubscriptionPaymentMethodActivity : BaseSubscriptionPaymentMethodActivity() {
    private val binding by lazy { ProductDetailBinding.inflate(layoutInflater) }

    private val viewModel: PaymentViewModel by viewModels()
    /**
     * Read once from the launching intent and passed on negated as the web view's
     * CREATEORDER_FROM_HOME_KEY extra.
     */
    private val fromOrder: Boolean by lazy {
        intent.getBooleanExtra("SUBSCRIBTION_FROM_ORDER", false)
    }
    private lateinit var walletListAdapter: WalletAdapter
    /**
     * This progress dialog shows while a payment request is loading; it is assigned in setUp, so
     * it must exist before the observers run.
     */
    private lateinit var dialog: AlertDialog

    /**
     * Registered as a property because activity result launchers must be registered before the
     * activity reaches the started state.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val intent = Intent().setClassName(
                this,
                "id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity"
            ).apply {
                // CLEAR_TOP with SINGLE_TOP brings back an existing order creation instance and
                // removes the activities above it, rather than stacking a new copy; finish then
                // closes this screen as well.
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)
            finish()
        }
    }

    /**
     * Makes the toolbar up arrow act the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUp()
        // setUp runs first because the observers use the lateinit dialog and adapter that it
        // assigns.
        initObservers()
    }

    private fun setUp() {
        dialog = ViewUtils.createTransparentActivityDialog(this)
        setupToolbar()
        setupWalletList()
        bindContent()
    }

    private fun setupToolbar() {
        // Prevent the app bar from being dragged
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // The layout may declare no behavior, so one is created here; otherwise the cast below
        // would fail on null.
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }

        val behavior = layoutParams.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false // disables dragging
        })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.payment_method_title)
        }
    }

    private fun setupWalletList() {
        walletListAdapter = WalletAdapter(
            object : WalletAdapter.WalletListener {
                override fun onWalletSelected(wallet: Wallet) {
                    // A null terms value reaches showTnc, which turns it into an empty string.
                    showTnc(wallet.tnc)
                }

                override fun onWalletCodeClicked(walletCode: String) {
                    // Stores the choice in the view model, where onPayClicked reads it back
                    // through selectedWallet.
                    viewModel.selectWallet(walletCode)
                }
            }
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@SubscriptionPaymentMethodActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = walletListAdapter
        }
    }

    private fun initObservers() {
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.walletListState.observe(this) { copyableState ->
            copyableState ?: return@observe

            when (copyableState) {
                is Resource.Loading -> {
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
                is Resource.Success -> {
                    val state = copyableState.data
                    binding.shimmerLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    walletListAdapter.submitWallets(state)
                }
                is Resource.Error -> {
                    val errorMsg = ResultUtils.getErrorMessage(copyableState)
                    binding.shimmerLayout.visibility = View.GONE
                    // The list stays visible on error, so any wallets submitted earlier remain on
                    // screen and selectable.
                    binding.recyclerView.visibility = View.VISIBLE
                    Timber.tag("errorSubs").e(errorMsg)
                    with(ViewUtils) { showErrorFeedback(binding.root, errorMsg) }
                }
            }
        }

        viewModel.payResult.observe(this) { copyableState ->
            copyableState ?: return@observe

            when {
                copyableState is Resource.Loading -> {
                    dialog.show()
                }
                copyableState is Resource.Success -> {
                    val state = copyableState.data
                    dialog.dismiss()
                    // Tracking runs once for each successful payment response, before the web view
                    // opens.
                    trackSubsPay()
                    val intent = Intent(
                        this,
                        WebViewRevampActivity::class.java
                    )
                    intent.putExtra(
                        "WebViewActivity.INTENT_WEBVIEW_URL",
                        state.urlPayment
                    )
                    intent.putExtra("WebViewActivity.INTENT_WEBVIEW_SHARE_ENABLED", false)
                    intent.putExtra("deepLink", true)
                    // This is null when no wallet has been selected.
                    intent.putExtra("paymentMethod", viewModel.selectedWallet?.pmDesc)
                    intent.putExtra("isPayment", true)
                    intent.putExtra(
                        "CREATEORDER_FROM_HOME_KEY",
                        !fromOrder
                    )
                    // Launched for a result so that RESULT_OK from the web view triggers the
                    // redirect in resultLauncher.
                    resultLauncher.launch(intent)
                }
                copyableState is Resource.Error -> {
                    val errorMsg = ResultUtils.getErrorMessage(copyableState)
                    dialog.dismiss()
                    with(ViewUtils) { showErrorFeedback(binding.root, errorMsg) }
                }
                else -> {}
            }
        }
    }

    private fun trackSubsPay() {
        getMoeEventHelper().trackSubsPayStep(
            viewModel.titlePackage,
            viewModel.subsCode,
            viewModel.pricePackage.replace(AppConstants.getNonDigitRegex(), "").toIntOrNull() ?: 0,
            viewModel.selectedWallet?.pmDesc ?: ""
        )
    }

    private fun showTnc(string: String?) {
        val fragment =
            OrderDetailOrTncBottomSheet.newInstance(string ?: "")
        fragment.show(supportFragmentManager, "Order Detail Or Tnc")
    }

    private fun bindContent() {
        binding.customButton.titleText.text = getString(R.string.pay_button_title)
        binding.priceText.text = viewModel.titlePackage
        binding.subtitleText.text = viewModel.pricePackage
        binding.customButton.subtitleText.text = viewModel.pricePackage

        // The benefit text is placed inside body without escaping, so its own tags, such as ul
        // lists, render as markup under the styles above.
        val html = "<html><head><style type=\"text/css\">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}html {width:100%; height: 100%; margin: 0px; padding: 0px;}body {font-family: 'aca-sans'; font-size: 12px; color:#757575; text-align:left; word-wrap:break-word; width:100%; height: 100%;margin: 0px; padding: 0px; line-height: 16px; letter-spacing: 0.4px;}ul {padding-left:1.2em; padding-right:1.2em}ul li { padding: 0px;}</style></head><body>" +
            viewModel.benefitPackage + "</body></html>"
        WebViewExtensions.loadHtml(binding.webView, html)

        // The click listener sits on the custom button's root layout, not on a child view, so the
        // whole button area responds.
        binding.customButton.rootLayout.setOnClickListener(::onPayClicked)
    }

    private fun onPayClicked(view: View?) {
        // With no selection the code is null and fails this comparison, so payment is requested
        // with an empty wallet code.
        if (viewModel.selectedWallet?.walletCode == "001") {
            // Ovo
            navigateToOvoPayment()
        } else {
            // Non Ovo
            val walletCode = viewModel.selectedWallet?.walletCode ?: ""
            viewModel.paySubscription(viewModel.subsCode, walletCode)
        }
    }


    private fun navigateToOvoPayment() {
        // Started with startActivity rather than resultLauncher, so the order-screen redirect does
        // not run on this path.
        val intent = Intent(this, SubscriptionConfirmOvoPaymentActivity::class.java)
        intent.putExtra("walletData", viewModel.selectedWallet)
        intent.putExtra("titlePackage", viewModel.titlePackage)
        intent.putExtra("pricePackage", viewModel.pricePackage)
        intent.putExtra("benefitPackage", viewModel.benefitPackage)
        intent.putExtra("subsCode", viewModel.subsCode)
        intent.putExtra("paymentMethod", viewModel.selectedWallet?.pmDesc)
        startActivity(intent)
    }
}
