/*
 * Shows a confirmation screen for paying a subscription package with the OVO wallet. It draws the
 * wallet logo, package title, price and benefit HTML from PaySubscriptionViewModel, collects a
 * phone number, and submits payment through viewModel.pay. onCreate sets up the views and text
 * watchers first and only then starts observing, so a number pushed by phoneNumber passes through
 * the watchers like typed input. paymentStatus drives the screen: Loading swaps the submit button
 * for a progress bar, and Error restores the button, shows a snackbar and logs the exception.
 * Success restores the button and opens SubscriptionOvoWaitingPaymentActivity with the transaction
 * number and package details.
 */
package id.evdabex.aca.wallet.view.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.WebPageLayoutBinding
import app.result.Resource
import app.result.ResultUtils
import app.util.AppConstants
import app.util.PrefixGuardWatcher
import app.util.WebViewExtensions
import app.wallet.viewmodel.PaySubscriptionViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_wallet.uimodel.PostPaySubscription

@AndroidEntryPoint
class SubscriptionConfirmOvoPaymentActivity : BaseSubscriptionConfirmOvoPaymentActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate; every later
     * use reads that same instance.
     */
    private val binding by lazy { WebPageLayoutBinding.inflate(layoutInflater) }
    private val viewModel: PaySubscriptionViewModel by viewModels()
    /**
     * Assigned in setupScreen, and showError reaches it only through safe calls, so a null value
     * just skips the message.
     */
    private var snackBar: CustomSnackBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupScreen()
        initObservers()
    }
    private fun startWaitingPayment(transactionNumber: String) {
        val intent = Intent(this,
            SubscriptionOvoWaitingPaymentActivity::class.java).apply {
            putExtra("transactionNumber", transactionNumber)
            putExtra("titlePackage",
                viewModel.packageTitle)
            putExtra("subsCode",
                viewModel.subscriptionCode)
            // The price is held as display text. Removing what the non-digit regex matches and
            // parsing gives an Int, and a null price, an empty result or a number beyond Int range
            // all become 0.
            putExtra("pricePackage",
                viewModel.packagePrice?.replace(AppConstants.getNonDigitRegex(), "")?.toIntOrNull() ?: 0)
            putExtra("paymentMethod",
                viewModel.paymentMethod)
        }
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initObservers() {
            observeViewModel()
    }

    private fun setupScreen() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        snackBar = CustomSnackBar.createForActivity(this)
        bindContent()
        setupToolbar()
    }

    /**
     * Returning false from canDrag stops the app bar from being dragged by touching it directly.
     */
    private class DisableDragCallback : AppBarLayout.Behavior.DragCallback() {

        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }

    private fun setupToolbar() {
        val lp = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // The cast below needs a non-null Behavior, so one is created when the layout attached
        // none.
        if (lp.behavior == null) {
            lp.behavior = AppBarLayout.Behavior()
        }
        val appBarLayoutBehavior = lp.behavior as AppBarLayout.Behavior
        appBarLayoutBehavior.setDragCallback(DisableDragCallback())
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(getString(R.string.confirmOvoPaymentTitle))

        }
    }

    private fun observeViewModel() {
        // States not matched by the branches below are ignored.
        viewModel.paymentStatus.observe(this) { response ->
            when (response) {
                is Resource.Loading -> { showLoading(response.data) }
                is Resource.Success -> { showSuccess(response.data) }
                is Resource.Error -> {
                    showError(ResultUtils.getErrorMessage(response), response.data)
                    // The exception is passed to crashLogger with the subscription_payment key.
                    viewModel.crashLogger.logException(response.exception, "subscription_payment")
                }
                else -> Unit
            }
        }
        // setText fires both watchers added in bindContent, so the submit button's enabled state
        // follows the loaded number.
        viewModel.phoneNumber.observe(this) { data ->
            binding.etPhoneNumber.setText(data)
        }
    }


    private fun showLoading(data: PostPaySubscription?) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift, and
        // the button cannot be tapped again until a result arrives.
        binding.progressBar.visibility = View.VISIBLE
        binding.submitButton.visibility = View.INVISIBLE
    }

    private fun showSuccess(data: PostPaySubscription) {
        binding.progressBar.visibility = View.INVISIBLE
        binding.submitButton.visibility = View.VISIBLE
        // Each Success emission launches a new waiting-payment screen, and this activity is not
        // finished here.
        startWaitingPayment(data.transactionNumber)
    }

    private fun showError(message: String, data: PostPaySubscription?) {
        binding.progressBar.visibility = View.INVISIBLE
        binding.submitButton.visibility = View.VISIBLE
        snackBar?.createBuilder(message)?.show()
    }

    private fun bindContent() {
        val densityValue = binding.root.context.resources.displayMetrics.density
        // Converts the 105 x 37 dp logo size to pixels, rounding by adding 0.5 before truncating.
        // At density 2.0 that gives 210 x 74 px.
        val imgWidth = (105 * densityValue + 0.5).toInt()
        val imgHeight = (37 * densityValue + 0.5).toInt()
        Glide.with(this)
            .load(viewModel.wallet.pmPathImg)
            .apply(
                RequestOptions()
                    .override(
                        imgWidth,
                        imgHeight
                    )
            )
            .into(
                binding.backButton
            )
        binding.actionText.text = viewModel.packageTitle
        binding.priceText.text = viewModel.packagePrice
        // Watchers run in the order they are added, so this one runs before the enable check below
        // on every change.
        binding.etPhoneNumber.addTextChangedListener(PrefixGuardWatcher(binding.etPhoneNumber, "62"))

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Submit is enabled only while the field holds a non-blank value, so empty or
                // whitespace-only input disables it.
                binding.submitButton.isEnabled = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Wraps the benefit HTML in a page using a font loaded from fonts/evdabex_sans_light.ttf
        // and fixed 12px grey text, with zero margins so the content fills the WebView's width.
        val htmlContent = "<html><head><style type=\"text/css\">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}" +
                "html {width:100%; height: 100%; margin: 0px; padding: 0px;}" +
                "body {font-family: 'aca-sans'; font-size: 12px; color:#757575; text-align:left; word-wrap:break-word; width:100%; height: 100%;" +
                "margin: 0px; padding: 0px; line-height: 16px; letter-spacing: 0.4px;}" +
                "ul {padding-left:1.2em; padding-right:1.2em}ul li { padding: 0px;}" +
                "</style></head><body>" + viewModel.packageBenefit + "</body></html>"
        WebViewExtensions.loadHtml(binding.wvBenefitPackage, htmlContent)
        binding.submitButton.setOnClickListener {
            onSubmitClicked(it)
        }

    }

    private fun onSubmitClicked(view: View) {
        // Sends the raw field text, so whatever the watchers left in the field is exactly what the
        // payment request receives.
        viewModel.pay(viewModel.subscriptionCode, viewModel.wallet.walletCode, binding.etPhoneNumber.text.toString())
    }
}
