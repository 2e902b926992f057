/*
 * Shows one active subscription from the detail LiveData of ActiveSubscriptionDetailViewModel: an
 * image, the title, the description, the validity text and the terms as HTML. onCreate sets the
 * content, configures the toolbar, and then starts observing. Only a Success result with non-null
 * data reaches showDetail. showDetail fills the views, loads the terms into the WebView, and sends
 * link taps inside the terms to WebViewRevampActivity.
 */
package id.evdabex.aca.wallet.view.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import app.binding.DetailScreenBinding
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActiveDetail
import app.result.Resource
import app.result.ResultUtils
import app.util.WebViewExtensions
import app.wallet.viewmodel.ActiveSubscriptionDetailViewModel

class SubscriptionActiveDetailActivity : SubscriptionActiveDetailHiltActivity() {
    private val binding: DetailScreenBinding by lazy {
        DetailScreenBinding.inflate(
            layoutInflater
        )
    }
    /**
     * The view model is scoped to this activity, so it outlives configuration changes such as
     * rotation.
     */
    private val viewModel: ActiveSubscriptionDetailViewModel by viewModels()

    private fun initToolbar() {
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
            // The action bar title is hidden, and the subscription title is shown in labelFour
            // instead.
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Up navigation acts as a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    private fun initData() {
        observeDetail()
    }

    private fun observeDetail() {
        // The observer is tied to this activity's lifecycle. Results arrive only while the
        // activity is at least started, and the observer is removed on destroy.
        viewModel.detail.observe(this) { result ->
            when (result) {
                is Resource.Loading -> {}
                is Resource.Success -> result.data?.let(::showDetail)
                is Resource.Error -> {
                    ResultUtils.getErrorMessage(result)
                }
                else -> {}
            }
        }
    }

    private fun showDetail(subscriptionActiveDetail: SubscriptionActiveDetail) {
        // Glide.with(this) ties the image request to the activity's lifecycle. The image is scaled
        // with fitCenter into closeIcon.
        Glide.with(this).load(subscriptionActiveDetail.image)
            .apply(com.bumptech.glide.request.RequestOptions.fitCenterTransform())
            .into(binding.closeIcon)
        binding.apply {
            labelFour.text = subscriptionActiveDetail.title
            labelOne.text = subscriptionActiveDetail.desc
            labelThree.text = subscriptionActiveDetail.validTo
            // tnc is inserted unescaped, so its markup renders as HTML. The inline style sets body
            // text to 14px dark justified type, list text to 12px grey, and zero margins and
            // padding.
            val html =
                """<html><head><style type="text/css">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}body {font-family: 'aca-sans'; font-size: 14px; color:#212121; text-align:justify; word-wrap:break-word;}ul {font-family: 'aca-sans'; font-size: 12px; color:#757575; padding-left:1.2em;}html, body {width:100%; height: 100%; margin: 0px; padding: 0px;}</style></head><body>${subscriptionActiveDetail.tnc}</body></html>"""
            WebViewExtensions.loadHtml(binding.webView, html)
            // Any navigation with a non-null URL is opened in WebViewRevampActivity, and returning
            // true cancels the load inside this WebView. A null URL returns false and leaves the
            // WebView to handle it.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url?.let {
                        openWebView(Uri.parse(it))
                        return true
                    }
                    return false
                }
            }
        }
    }

    private fun openWebView(url: Uri) {
        val webViewIntent =
            Intent(this, WebViewRevampActivity::class.java).putExtra("WebViewActivity.INTENT_WEBVIEW_URL", url.toString())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(webViewIntent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar()
        // Observation starts last, so the content and toolbar are in place before any detail is
        // shown.
        initData()
    }
}
