/*
 * Shows a subscription that is waiting for payment and lets the user go on to pay it. Data flows
 * one way: the view model is asked to load (`initFromSavedState` on every resume and on
 * pull-to-refresh, `loadPayUrl` on the pay button), and three observed streams drive the screen.
 * Detail fills the page, remaining time fills the hh:mm:ss countdown, and the pay URL opens the
 * payment web view. `onCreate` must run `setupViews` before `observeViewModels`, because the
 * observers use the dialog and snack bar built there.
 */
package id.evdabex.aca.order.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ScreenDetailBinding2 as ScreenDetailBinding
import app.databinding3.ItemImageBinding
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import app.result.Resource
import app.result.getErrorMessage
import app.util.FormatUtils
import app.util.ViewUtils
import util.clickWithDebounce
import app.util.WebViewExtensions
import order.viewmodel.SubscriptionDetailViewModel

// The layout's views under the names this screen reads them by: the pay button is the card of
// activity_subscription_waiting_detail, the benefit text its web view; the payment method's picture and name, the
// amount and the total are rows of the included layout_subscription_detail.
private val ScreenDetailBinding.buttonPay get() = card
private val ScreenDetailBinding.subscriptionDescription get() = webView
private val ItemImageBinding.imagePaymentMethod get() = icon
private val ItemImageBinding.textPaymentMethod get() = labelText
private val ItemImageBinding.textAmount get() = hintText
private val ItemImageBinding.textTotalAmount get() = valueText
/**
 * Lets the binding's web view take the styled HTML page built in the detail observer.
 */
private fun android.webkit.WebView.loadHtml(html: String) = WebViewExtensions.loadHtml(this, html)

@AndroidEntryPoint
class SubscriptionWaitingDetailActivity : SubscriptionWaitingDetailActivityBase() {
    // Assigned in `setupViews`, so it exists before any URL observer shows or dismisses it.
    // Reading it earlier would throw `UninitializedPropertyAccessException`.
    private lateinit var dialog: AlertDialog
    // Cleared in `onDestroy`, and every use goes through safe calls, so a late error message is
    // then dropped rather than shown.
    private var snackBar: CustomSnackBar? = null

    private val viewModel: SubscriptionDetailViewModel by viewModels()
    // Inflated with no parent on first use in `onCreate`, and its root becomes the whole content
    // view.
    private val binding: ScreenDetailBinding by lazy { ScreenDetailBinding.inflate(layoutInflater, null, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupViews()
        observeViewModels()
    }

    override fun onDestroy() {
        super.onDestroy()
        snackBar = null
    }

    // Reloads on every return to the foreground, including the first start and coming back from
    // the payment web view, so the detail and countdown are fetched again each time.
    override fun onResume() {
        super.onResume()
        viewModel.initFromSavedState()
    }

    // The toolbar's up arrow behaves exactly like the back button.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupToolbar() {
        // The cast needs the app bar to sit directly in a `CoordinatorLayout`; otherwise it
        // throws. A default behaviour is installed when none is set, so the cast below always has
        // one to work on.
        val toolbarLayoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (toolbarLayoutParams.behavior == null) {
            toolbarLayoutParams.behavior = AppBarLayout.Behavior()
        }

        // Keep the app bar from being dragged by touches on it
        (toolbarLayoutParams.behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.subscription_waiting_title)
        }
    }

    private fun setupViews() {
        // Keeps a reference to the activity, since inside `binding.apply` the receiver is the
        // binding.
        val activity = this

        snackBar = CustomSnackBar.createForActivity(activity)
        dialog = ViewUtils.createTransparentActivityDialog(activity)

        binding.apply {
            refreshLayout.setOnRefreshListener {
                refreshData(activity)
            }

            // Taps in quick succession reach `loadPayUrl` through the debounce rather than each
            // starting a request.
            clickWithDebounce(buttonPay) {
                viewModel.loadPayUrl()
            }
        }
    }

    private fun observeViewModels() {
        with(viewModel.detailLiveData) {
            observe(this@SubscriptionWaitingDetailActivity) {
                // Loading hides the details behind the shimmer placeholder until Success or Error
                // shows them again.
                if (it is Resource.Loading) {
                    binding.apply {
                        shimmerLoading.visibility = View.VISIBLE
                        detailsContainer.visibility = View.GONE
                    }
                }

                if (it is Resource.Success) {
                    binding.apply {
                        // Success and Error end a pull-to-refresh, but Loading does not start
                        // the spinner.
                        refreshLayout.isRefreshing = false
                        shimmerLoading.visibility = View.GONE
                        detailsContainer.visibility = View.VISIBLE

                        // The benefit text is inserted raw into the body, so any markup it carries
                        // is rendered by the web view under this stylesheet.
                        val html = StringBuilder()
                        html.append("<html><head><style type=\"text/css\">@font-face { font-family: \'aca-sans\'; src: url('fonts/evdabex_sans_light.ttf');}" +
                                "html {width:100%; height: 100%; margin: 0px; padding: 0px;}" +
                                "body {font-family: \'aca-sans\'; font-size: 12px; color:#757575; text-align:left; word-wrap:break-word; width:100%; height: 100%;margin: 0px; padding: 0px; line-height: 16px; letter-spacing: 0.4px;}" +
                                "ul {padding-left:1.2em; padding-right:1.2em}ul li { padding: 0px;}</style></head><body>")
                        html.append(it.data.subsBenefit)
                        html.append("</body></html>")

                        subscriptionDescription.loadHtml(html.toString())

                        subtitle.text = it.data.subsPackageName

                        Glide.with(root.context)
                            .load(it.data.pmPathImg)
                            .apply(RequestOptions.fitCenterTransform())
                            .into(subscriptionDetail.imagePaymentMethod)
                        subscriptionDetail.textPaymentMethod.text = it.data.pmDesc
                        // Repeats the payment method's name inside the `payment_method_info`
                        // sentence.
                        labelSixth.text = getString(R.string.payment_method_info, it.data.pmDesc)

                        // The amount row and the total row both show `finalAmount` with the same
                        // formatting, so they always read the same.
                        subscriptionDetail.textAmount.text = root.context.getString(R.string.price_format, FormatUtils.instance.formatThousands(it.data.finalAmount.toString(), "0"))
                        subscriptionDetail.textTotalAmount.text = root.context.getString(R.string.price_format, FormatUtils.instance.formatThousands(it.data.finalAmount.toString(), "0"))
                    }
                }

                // The details container is shown again on error, keeping whatever a previous
                // success filled in.
                if (it is Resource.Error) {
                    binding.apply {
                        refreshLayout.isRefreshing = false
                        shimmerLoading.visibility = View.GONE
                        detailsContainer.visibility = View.VISIBLE
                    }
                    val message = it.getErrorMessage()
                    // The message is anchored to the root view; if the snack bar was cleared or no
                    // builder comes back, nothing is shown.
                    snackBar?.createBuilder(message)?.setAnchorView(binding.root)?.also { view ->
                        view.show()
                    }
                }
            }
        }

        with(viewModel.remainTimeLiveData) {
            observe(this@SubscriptionWaitingDetailActivity) {
                // Each of the three fields shows the placeholder text until a remaining time
                // arrives.
                if (it is Resource.Loading) {
                    binding.apply {
                        labelThird.text = getString(R.string.timer_placeholder)
                        labelFourth.text = getString(R.string.timer_placeholder)
                        labelFifth.text = getString(R.string.timer_placeholder)
                    }
                }

                if (it is Resource.Success) {
                    // Remaining time arrives in milliseconds; shown as hh:mm:ss
                    var diff = it.data / 1000

                    // Worked example: 3,725,000 ms gives diff 3725, so hours is "01". Then diff
                    // becomes 125, giving minutes "02", and diff becomes 5, giving seconds "05".
                    // `%02d` only pads, so 100 hours or more shows three digits.
                    val hours = String.format("%02d", diff / 3600)
                    diff %= 3600
                    val mins = String.format("%02d", diff / 60)
                    diff %= 60
                    val secs = String.format("%02d", diff % 60)

                    binding.apply {
                        labelThird.text = hours
                        labelFourth.text = mins
                        labelFifth.text = secs
                    }
                }
            }
        }

        with(viewModel.urlLiveData) {
            observe(this@SubscriptionWaitingDetailActivity) {
                // The transparent dialog covers the screen while the pay URL is requested; Success
                // and Error both dismiss it.
                if (it is Resource.Loading) {
                    dialog.show()
                }

                if (it is Resource.Success) {
                    dialog.dismiss()

                    // The URL and the payment method's name go to the web view as extras. This
                    // screen is not finished, so back returns here, and `onResume` then reloads
                    // it.
                    val intent = Intent(this@SubscriptionWaitingDetailActivity, WebViewRevampActivity::class.java)
                    intent.putExtra("WebViewActivity.INTENT_WEBVIEW_URL", it.data)
                    intent.putExtra("WebViewActivity.INTENT_WEBVIEW_SHARE_ENABLED", false)
                    intent.putExtra("deepLink", true)
                    intent.putExtra("paymentMethod", viewModel.pmDesc)
                    intent.putExtra("isPayment", true)
                    intent.putExtra("CREATEORDER_FROM_HOME_KEY", true)
                    // Any result the web view sets goes back to whichever activity started this
                    // one for a result, not to this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    startActivity(intent)
                }

                if (it is Resource.Error) {
                    val message = it.getErrorMessage()
                    dialog.dismiss()
                    snackBar?.createBuilder(message)?.setAnchorView(binding.root)?.also { view ->
                        view.show()
                    }
                }
            }
        }
    }

    // Pull-to-refresh makes the same request as `onResume`; the spinner stops when the detail
    // stream reports Success or Error.
    private fun refreshData(activity: SubscriptionWaitingDetailActivity) {
        activity.viewModel.initFromSavedState()
    }
}
