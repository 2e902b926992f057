/*
 * Shows a subscription package's details from the view model's detail resource and hands the
 * package to the payment-method screen. The observer registered in onCreate switches between
 * loading, content and error layouts. On Success it calls showDetail, which fills the views and
 * also binds the T&C and payment click handlers, so those actions work only once a detail has
 * loaded. The order-origin flag read from the launching intent is passed through unchanged to the
 * payment screen. Back navigation reports the package title only when a loaded detail can be read.
 */
package id.evdabex.aca.wallet.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import app.binding.ScrollContentBinding
import id.evdabex.aca.R
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionDetail
import app.result.Resource
import app.result.ResultUtils
import app.util.FormatUtils
import app.util.WebViewExtensions
import app.wallet.viewmodel.SubscriptionDetailViewModel

class SubscriptionDetailActivity : BaseSubscriptionDetailActivity() {

    private val binding by lazy { ScrollContentBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<SubscriptionDetailViewModel>()

    /**
     * Defaults to false when the launching intent lacks the extra, and is forwarded as is by
     * openPaymentMethod.
     */
    private val fromOrder by lazy {
        intent.getBooleanExtra("SUBSCRIBTION_FROM_ORDER", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBackPressed() }

        subscribeDetail()
    }

    private fun subscribeDetail() {
        observeDetailState()
    }

    private fun observeDetailState() {
        // The observer is tied to this activity's lifecycle, so each emitted state re-applies
        // every visibility below rather than relying on earlier ones.
        viewModel.detail.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    binding.corPB.visibility = View.VISIBLE
                    binding.contents.visibility = View.GONE
                    binding.labelPair.rootLayout.visibility = View.GONE
                }
                is Resource.Success -> {
                    binding.corPB.visibility = View.GONE
                    binding.contents.visibility = View.VISIBLE
                    binding.labelPair.rootLayout.visibility = View.VISIBLE

                    // An empty tnc hides the button, because the button's only action is opening a
                    // web view with that value as its URL.
                    if (it.data.tnc.isEmpty()) {
                        binding.btnTNC.visibility = View.GONE
                    } else {
                        binding.btnTNC.visibility = View.VISIBLE
                    }

                    showDetail(it.data)
                }
                is Resource.Error -> {
                    // The message is only logged; content, progress and the T&C button are all
                    // hidden, leaving the back button as the only control among these views.
                    val error = ResultUtils.getErrorMessage(it)
                    timber.log.Timber.tag("errorDetail").d(error)

                    binding.corPB.visibility = View.GONE
                    binding.contents.visibility = View.GONE
                    binding.labelPair.rootLayout.visibility = View.GONE
                    binding.btnTNC.visibility = View.GONE
                }
            }
        }
    }

    private fun showDetail(data: SubscriptionDetail) {
        binding.tvTitle.text = data.title
        binding.tvValidUntil.text = getString(R.string.subscription_valid_days, data.expiredDate)
        binding.tvDescription.text = data.description

        // The benefit fragment is inserted unchanged into a fixed HTML shell whose stylesheet sets
        // font, size, colour and list padding; the how-to block below reuses the identical shell
        // with data.htu.
        val benefitHtml = "<html><head><style type=\"text/css\">@font-face { font-family: 'brand-sans'; src: url('fonts/brand_sans_light.ttf');}html {width:100%; height: 100%; margin: 0px; padding: 0px;}body {font-family: 'brand-sans'; font-size: 12px; color:#757575; text-align:left; word-wrap:break-word; width:100%; height: 100%;margin: 0px; padding: 0px; line-height: 16px; letter-spacing: 0.4px;}ul {padding-left:1.2em; padding-right:1.2em}ul li { padding: 0px;}</style></head><body>" +
                data.benefitDetail + "</body></html>"
        WebViewExtensions.loadHtml(binding.wvBenefitDetail, benefitHtml)

        val howToHtml = "<html><head><style type=\"text/css\">@font-face { font-family: 'brand-sans'; src: url('fonts/brand_sans_light.ttf');}html {width:100%; height: 100%; margin: 0px; padding: 0px;}body {font-family: 'brand-sans'; font-size: 12px; color:#757575; text-align:left; word-wrap:break-word; width:100%; height: 100%;margin: 0px; padding: 0px; line-height: 16px; letter-spacing: 0.4px;}ul {padding-left:1.2em; padding-right:1.2em}ul li { padding: 0px;}</style></head><body>" +
                data.htu + "</body></html>"
        WebViewExtensions.loadHtml(binding.wvHowtoDetail, howToHtml)

        Glide.with(this)
            .load(data.icon)
            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
            .into(binding.ivPackageIcon)

        Glide.with(this)
            .load(data.image)
            .apply(com.bumptech.glide.request.RequestOptions.fitCenterTransform())
            .into(binding.ivPackageImage)

        // The price string is built with the same priceFormat and formatThousands call as the one
        // sent to the payment screen, so both screens show matching text.
        binding.labelPair.subtitleText.text = getString(R.string.priceFormat,
            FormatUtils.instance.formatThousands(data.price.toString(), "")
        )

        // Each Success re-binds this listener, replacing the previous one, so it always opens the
        // tnc of the latest data.
        binding.btnTNC.setOnClickListener {
            startActivity(
                Intent(this@SubscriptionDetailActivity, WebViewRevampActivity::class.java)
                    .putExtra("WebViewActivity.INTENT_WEBVIEW_URL", data.tnc)
            )
        }

        // The row is clickable only after Success, since it stays hidden in the loading and error
        // states.
        binding.labelPair.rootLayout.setOnClickListener { openPaymentMethod(data) }
    }

    override fun onBackPressed() {
        (ResultUtils.getData(viewModel.detail.value) as SubscriptionDetail?)?.let {
            moeAttributeHelper.trackSubscriptionBack(it.title)
        }

        super.onBackPressed()
    }

    private fun openPaymentMethod(data: SubscriptionDetail) {
        val intent = Intent(this, SubscriptionPaymentMethodActivity::class.java)
        intent.putExtra("titlePackage", data.title)
        // The price is sent already formatted for display, not as a number.
        intent.putExtra("pricePackage", getString(R.string.priceFormat, FormatUtils.instance.formatThousands(data.price.toString(), "")))
        intent.putExtra("benefitPackage", data.benefitDetail)
        intent.putExtra("subsCode", data.subsCode)
        intent.putExtra("SUBSCRIBTION_FROM_ORDER", fromOrder)
        startActivity(intent)
    }
}
