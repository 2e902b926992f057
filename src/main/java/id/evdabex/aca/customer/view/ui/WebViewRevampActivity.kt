/*
 * Hosts one WebView that loads the URL from the launching intent, with a toolbar of back, forward,
 * reload, share and close buttons and a progress bar fed by the chrome client. PageWebViewClient
 * drives the screen: each history update refreshes the nav buttons and may inject page scripts. In
 * deep-link mode each page start is handed to an external app; otherwise page starts watch for a
 * payment-success URL. Load errors or a lost network reveal an error layout. Back presses, from
 * the system or the close button, go through onBackPressed and handleBackNavigation, which step
 * back in history, finish with RESULT_OK or restart MainActivity depending on the current URL and
 * the intent flags. The behaviour switches are lazy intent extras, cached on first read for the
 * activity's lifetime.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.pixplicity.easyprefs.library.Prefs
import app.util.BaseActivity
import app.util.ViewUtils
import app.util.Side
import app.util.SideListener
import app.util.showMessageDialogWithDefaults
import app.ui.binding.WebViewScreenBinding
import id.evdabex.aca.R
import id.evdabex.aca.view.ui.MainActivity
import timber.log.Timber

class WebViewRevampActivity : BaseActivity() {

    /**
     * Holds only the latest dialog shown by handleDeepLink; onBackPressed dismisses it before any
     * navigation.
     */
    private var activeDialog: AlertDialog? = null
    private val binding: WebViewScreenBinding by lazy {
        WebViewScreenBinding.inflate(layoutInflater)
    }
    private val webViewUrl: String by lazy {
        intent.getStringExtra(INTENT_WEBVIEW_URL) ?: ""
    }
    private val isPaymentWebView: Boolean by lazy {
        intent.getBooleanExtra(INTENT_WEBVIEW_PAYMENT, false)
    }
    private val isDeepLink: Boolean by lazy {
        intent.getBooleanExtra(INTENT_WEBVIEW_DEEP_LINK, false)
    }
    /**
     * GOPAY is folded into GOJEK, so handleDeepLink and playStoreUris only need one key: an extra
     * of GOPAY yields GOJEK, LINKAJA stays LINKAJA, and a missing extra stays null.
     */
    private val paymentMethod: String? by lazy {
        when (val method = intent.getStringExtra(PAYMENT_METHOD)) {
            GOPAY -> GOJEK
            else -> method
        }
    }

    private val isFromHome: Boolean by lazy {
        intent.getBooleanExtra(CREATEORDER_FROM_HOME_KEY, false)
    }

    /**
     * Defaults to true, so the share button is hidden only when a caller explicitly passes false.
     */
    private val isShareEnabled: Boolean by lazy {
        intent.getBooleanExtra(INTENT_WEBVIEW_SHARE_ENABLED, true)
    }

    /**
     * Keyed by the normalized paymentMethod values. LINKAJA has no entry, so its install prompt
     * only navigates back and never opens a store page.
     */
    private val playStoreUris: Map<String, Uri> = mapOf(
        SHOPEEPAY to "https://play.google.com/store/apps/details?id=com.shopee.id".toUri(),
        GOJEK to "https://play.google.com/store/apps/details?id=com.gojek.app".toUri()
    )

    /**
     * Keys for the extras read by the lazy fields, plus the payment method values compared against
     * paymentMethod.
     */
    companion object {
        const val INTENT_WEBVIEW_URL = "WebViewActivity.INTENT_WEBVIEW_URL"
        const val INTENT_WEBVIEW_PAYMENT = "WebViewActivity.INTENT_WEBVIEW_PAYMENT"
        const val INTENT_WEBVIEW_DEEP_LINK = "deepLink"
        const val INTENT_WEBVIEW_SHARE_ENABLED =
            "WebViewActivity.INTENT_WEBVIEW_SHARE_ENABLED"

        const val PAYMENT_METHOD = "paymentMethod"
        const val CREATEORDER_FROM_HOME_KEY = "CREATEORDER_FROM_HOME_KEY"
        private const val LINKAJA = "LINKAJA"
        private const val SHOPEEPAY = "SHOPEEPAY"
        private const val GOJEK = "GOJEK"
        private const val GOPAY = "GOPAY"
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Below API 23 the override is dropped entirely and the base implementation never receives
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onBackPressed() {
        activeDialog?.dismiss()
        // Payment pages first step back through WebView history, and the screen-level exit runs
        // only when none is left. Other pages exit at once, even if the WebView has history.
        if (isPaymentWebView) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                handleBackNavigation()
            }
        } else {
            handleBackNavigation()
        }
    }

    /**
     * The when branches are tested in order against the page currently shown, so a URL matching
     * the result pattern takes that branch even if it also contains a later pattern.
     */
    private fun handleBackNavigation() {
        if (isFromHome) {
            val url = binding.webView.url ?: ""
            Timber.tag("WebViewURl").d(url)
            when {
                // goToMyOrders acts only when the backPressedState preference is true; with it
                // false, this branch leaves the activity open.
                url.contains("/portal/cashier/result?") -> {
                    goToMyOrders()
                }

                // Mid-payment pages, such as checkout steps and external wallet redirect or PIN
                // pages, restart MainActivity in a new cleared task instead of returning to the
                // previous screen.
                url.contains("/portal/cashier/confirmation?") ||
                    url.contains("/portal/cashier/checkout?") ||
                    url.contains("/portal/cashier/channels?") ||
                    url.contains("sandbox.dana.id/m/ipg/inputphone?phoneNumber=") ||
                    url.contains("/portal/oauth?clientId=") ||
                    url.contains("sandbox.midtrans.com/gopay/partner/app/payment-pin?") ||
                    url.contains("gopay/merchanttransfer?") ||
                    url.contains("/portal/risk?riskInfo=") ||
                    url.contains("shopeeid://main?apprl=") ||
                    url.contains("courier.example/qrCode?redirectUrl=") ||
                    url.contains("linkaja.id/applink/payment?data=") -> {
                    startActivity(
                        Intent(this@WebViewRevampActivity, MainActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                }

                // Same clear-task restart, tagged with actionResult goesToAccount for MainActivity
                // to read.
                url.contains("courier-pro?") -> {
                    startActivity(
                        Intent(
                            this@WebViewRevampActivity,
                            MainActivity::class.java
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        ).putExtra("actionResult", "goesToAccount")
                    )
                }

                else -> {
                    // Any other URL closes this screen without setting a result.
                    finish()
                }
            }
        } else {
            // When not opened from home, the caller always gets RESULT_OK with an empty Intent,
            // whatever page is showing.
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Clients are attached before loadUrl so the first page's start, progress and title
        // callbacks reach them.
        binding.webView.webViewClient = PageWebViewClient()

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
            }
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title blanks the toolbar title rather than keeping the previous one.
                binding.titleText.text = title ?: ""
            }
        }
        // Cookies and the two WebView databases are wiped on every creation, before the first load
        // is requested.
        clearCookies(this@WebViewRevampActivity)
        deleteDatabase("webviewCache.db")
        deleteDatabase("webview.db")

        binding.webView.apply {
            settings.loadsImagesAutomatically = true
            settings.javaScriptEnabled = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.allowContentAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadWithOverviewMode = true
            // History is cleared too, so canGoBack starts false, matching the disabled back button
            // set in setupButtons.
            clearCache(true)
            clearHistory()
            clearFormData()
            destroyDrawingCache()
        }
        binding.webView.loadUrl(webViewUrl)
        setupButtons()
    }

    /**
     * Inner class so page events can reach binding and the activity's navigation methods directly.
     */
    private inner class PageWebViewClient : WebViewClient() {

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            Log.d("Callback", "URL $url")
            // A page navigating to this fixed go-back address is treated as a system back press
            // and runs through the dispatcher into the activity's back handling.
            if (url == "https://selfserveapp.kapturecrm.com/go-back") {
               onBackPressedDispatcher.onBackPressed()
            }
            // Runs on every history change, including reloads, so the buttons follow the WebView
            // stack and the site scripts are re-injected after each navigation.
            updateNavButtons()
            hideWebsiteChrome(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            // Starting a load hides the error layout and shows the progress layout, which
            // onPageFinished later hides.
            binding.startLayout.visibility = View.GONE
            binding.endLayout.visibility = View.VISIBLE
            // In deep-link mode every started URL, redirects included, is launched as an external
            // intent; this does not cancel the WebView's own load.
            if (isDeepLink) {
                handleDeepLink(url)
            } else {
                // Reads the WebView's current URL, not the url argument, for the success check.
                val currentUrl = binding.webView.url
                if (currentUrl?.contains("/paymentSuccess") == true) {
                    goToMyOrders()
                }
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Deep-link mode never hides the progress layout.
            if (!isDeepLink) {
                hideProgressAfterDelay()
            }
            // The error layout is shown whenever the network is unavailable at finish time,
            // independent of onReceivedError.
            if (!ViewUtils.isNetworkAvailable(this@WebViewRevampActivity)) {
                showErrorView()
            }
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // The error layout stays visible until the next onPageStarted hides it.
            showErrorView()
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
        }
    }

    private fun clearCookies(context: Context) {
        // API 22 and above remove cookies through CookieManager with no completion callback and
        // then flush. Older versions must create CookieSyncManager before use and sync it
        // afterwards to persist the removal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Timber.tag("LolipopOrHigher").d("Using clearCookies code for API >= %s", "22")
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            Timber.tag("LowerThanLolipop").d("Using clearCookies code for API < %s", "22")
            val cookieSyncMngr =
                CookieSyncManager.createInstance(context)
            cookieSyncMngr.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        }
    }

    private fun updateNavButtons() {
        // setButtonEnabled toggles clickable and enabled together, so each button follows the
        // WebView's own back and forward stack.
        if (binding.webView.canGoBack()) {
            setButtonEnabled(binding.firstButton, true)
        } else {
            setButtonEnabled(binding.firstButton, false)
        }
        if (binding.webView.canGoForward()) {
            setButtonEnabled(binding.thirdButton, true)
        } else {
            setButtonEnabled(binding.thirdButton, false)
        }
    }

    private fun setButtonEnabled(btn: ImageButton, clickAble: Boolean) {
        btn.isClickable = clickAble
        btn.isEnabled = clickAble
    }

    private fun hideProgressAfterDelay() {
        // With a 500 ms duration and a 1000 ms interval, the timer finishes before any tick is
        // due, giving a one-shot half-second delay before the progress layout is hidden.
        object : CountDownTimer(500, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                binding.endLayout.visibility = View.GONE
            }
        }.start()
    }

    private fun goToMyOrders() {
        // When the preference is set, it finishes every activity in this task affinity, then
        // starts MainActivity in a new cleared task with actionResult goesToMyOrders-success.
        if (Prefs.getBoolean("backPressedState", false)) {
            finishAffinity()
            val intent =
                Intent(this@WebViewRevampActivity, MainActivity::class.java).putExtra(
                    "actionResult",
                    "goesToMyOrders-success"
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    private fun handleDeepLink(url: String) {
        try {
            // For GOJEK, intent: URLs are parsed into a full Intent. Adding BROWSABLE and nulling
            // the component and selector makes any explicit target in the URL ignored, so
            // resolution goes by action, data and categories.
            if (paymentMethod == GOJEK &&
                url.startsWith("intent:", true)
            ) {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                startActivity(intent)
            } else {
                // Every other URL opens as ACTION_VIEW. For LINKAJA the package is pinned, and a
                // debuggable build picks the development package.
                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                if (paymentMethod == LINKAJA) {
                    if ((0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
                        intent.setPackage("dev.linkaja.id")
                    } else {
                        intent.setPackage("com.telkom.mwallet")
                    }
                }
                startActivity(intent)
            }
        } catch (e: Exception) {
            // Any failure, such as no app handling the intent, shows an install prompt unless the
            // activity is finishing. The right-hand button goes back first, then opens the store
            // page when playStoreUris has one for this method.
            if (!isFinishing) {
                activeDialog = showMessageDialogWithDefaults(
                    this@WebViewRevampActivity,
                    getString(R.string.s_payment_app_not_installed),
                    false,
                    false,
                    getString(R.string.s_install_app),
                    onButtonClick = object : SideListener {
                        override fun onSideSelected(button: Side) {
                            if (button == Side.RIGHT) {
                                this@WebViewRevampActivity.onBackPressed()
                                val uri = playStoreUris[paymentMethod]
                                uri?.let {
                                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                                }
                            }
                        }
                    }
                )
            }
            val uri = url.toUri()
            // The method and the URL's scheme, user info and host are set as crash-report custom
            // keys before the exception is recorded.
            Firebase.crashlytics.setCustomKeys {
                key("paymentMethod", paymentMethod ?: "")
                key("scheme", uri.scheme ?: "")
                key("userInfo", uri.userInfo ?: "")
                key("host", uri.host ?: "")
            }
            Firebase.crashlytics.recordException(e)
        }
    }

    private fun setupButtons() {
        // Back and forward start disabled until the first history update runs updateNavButtons.
        binding.firstButton.isEnabled = false
        binding.thirdButton.isEnabled = false
        if (!isShareEnabled) {
            binding.fifthButton.visibility = View.GONE
        }
        if (webViewUrl.contains("courier-pro")) {
            binding.titleText.setCustomFont(R.font.regular)
        }
        // Only this exact URL hides the toolbar; any difference in its query string keeps it.
        if (webViewUrl == "https://selfserveapp.kapturecrm.com/web-view/webview_chat.html?data-supportkey=YOUR_SUPPORT_KEY&chat-for=TICKET&data-server=Indian&script_type=NR") {
            binding.toolbar.visibility = View.GONE
        }

        // Back and forward re-check canGoBack and canGoForward at click time rather than relying
        // on the enabled state.
        clickWithDebounce(binding.firstButton, 600L) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }

        clickWithDebounce(binding.thirdButton, 600L) {
            if (binding.webView.canGoForward()) {
                binding.webView.goForward()
            }
        }

        clickWithDebounce(binding.fourthButton, 600L) {
            binding.webView.reload()
        }

        clickWithDebounce(binding.fifthButton, 600L) {
            // Shares the page now shown, not the initial webViewUrl; nothing happens while the
            // WebView has no URL.
            if (binding.webView.url != null) {
                shareUrl(binding.webView.url.toString())
            }
        }

        clickWithDebounce(binding.secondButton, 600L) {
            // Reusing onBackPressed means the close button also dismisses the dialog and, on
            // payment pages, steps back through history instead of always leaving.
            onBackPressed()
        }

        clickWithDebounce(binding.contentLayout, 600L) {
            binding.webView.reload()
        }
    }

    private fun hideWebsiteChrome(webView: WebView?, latestUrl: String?) {
        // For the two site prefixes checked, three scripts hide the first navbar element, zero the
        // first matching section's top padding and hide the first footer. Each is a separate
        // javascript: load, so a page missing one class only loses that step.
        if (latestUrl?.contains("https://courier.example") == true ||
            latestUrl?.contains("https://sit.courier.example") == true
        ) {
            webView?.loadUrl("javascript:(function() { document.getElementsByClassName('navbar')[0].style.display='none'; })()")
            webView?.loadUrl("javascript:(function() { document.getElementsByClassName('section section-lg')[0].style.setProperty('padding-top',0,'important'); })()")
            webView?.loadUrl("javascript:(function() { document.getElementsByClassName('footer')[0].style.display='none'; })()")
        }
    }

    private fun shareUrl(url: String) {
        // Sends the URL as plain text through a chooser, using the invite title string as both
        // subject and chooser title.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_friend_title))
            putExtra(Intent.EXTRA_TEXT, url)
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.invite_friend_title)))
    }

    private fun showErrorView() {
        // Only shows the error layout; onPageStarted is what hides it again.
        binding.startLayout.visibility = View.VISIBLE
    }

    override fun onRestart() {
        // In deep-link mode, returning to this stopped activity, for example from the external
        // payment app, runs the back logic before super.onRestart.
        if (isDeepLink) {
            this@WebViewRevampActivity.onBackPressed()
        }
        super.onRestart()
    }
}
