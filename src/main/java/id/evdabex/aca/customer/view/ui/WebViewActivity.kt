/*
 * Shows a web page, usually a payment flow, inside a WebView and decides where the user goes when
 * that flow ends. onCreate reads the intent extras into the mode flags, wipes cookies, caches and
 * history, attaches PaymentWebViewClient and loads the URL. The client adjusts every finished page
 * with injected script, hands URLs to outside apps in deep-link mode, and jumps to the orders
 * screen when a success path appears. Back presses, and returns from another app in deep-link
 * mode, pass through redirectIfPaymentDone, which matches the current URL against known payment
 * steps and restarts MainActivity in a new task.
 */
package id.evdabex.aca.customer.view.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import app.util.BaseActivity
import app.util.Side
import app.util.SideListener
import app.util.showMessageDialogWithDefaults

import id.evdabex.aca.R
import id.evdabex.aca.view.ui.MainActivity


import timber.log.Timber

class WebViewActivity : BaseActivity() {

    private lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var clProgress: ConstraintLayout
    /**
     * When true, back first walks the WebView history before the activity is left.
     */
    private var isPaymentWebView = false
    /**
     * Deep-link mode: every page start is also sent to an outside app, the progress overlay is not
     * hidden automatically, and onRestart backs out of the activity.
     */
    private var isDeepLink = false
    /**
     * redirectIfPaymentDone acts on the current URL only when this is true.
     */
    private var isFromHome = false
    private var activity: Activity? = null

    private var webViewUrl: String = ""
    /**
     * Read from the intent in onCreate; compared against fixed method codes to choose the target
     * app package and the button action in the error dialog.
     */
    private var paymentMethod: String = ""

    private fun clearCookies(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Timber.tag("LolipopOrHigher").d("Using clearCookies code for API >= %s", "22")
            // removeAllCookies runs asynchronously and null means no callback is wanted; flush
            // then writes the cookie store to disk.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            Timber.tag("LowerThanLolipop").d("Using clearCookies code for API < %s", "22")
            // On older releases the sync manager must be created before the cookie manager is
            // used, and the final sync pushes the removals to storage.
            val cookieSyncMngr = CookieSyncManager.createInstance(context)
            cookieSyncMngr.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        }
    }

    /**
     * Below API 23 the override is dropped and super never receives it, so the activity keeps its
     * base configuration.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * For a payment view, back moves through the page history until none is left; only then, as
     * for other views, is the URL checked for a redirect and the activity closed.
     * super.onBackPressed still runs after redirectIfPaymentDone has started a new task.
     */
    override fun onBackPressed() {
        if (isPaymentWebView) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                redirectIfPaymentDone()
                super.onBackPressed()
            }
        } else {
            redirectIfPaymentDone()
            super.onBackPressed()
        }
    }

    /**
     * In deep-link mode, coming back from an outside app acts like a back press, which also runs
     * the redirect check against the page that is still loaded.
     */
    override fun onRestart() {
        if (isDeepLink) {
            onBackPressed()
        }
        super.onRestart()
    }

    inner class PaymentWebViewClient : WebViewClient() {

        /**
         * Runs after each page load: it clicks the element whose id matches the current language,
         * then hides the first navbar and the first footer element. Each snippet is a separate
         * loadUrl call, so a missing element only makes that one script fail inside the page.
         */
        override fun onPageFinished(view: WebView, url: String) {
            if (language == "en") {
                webView.loadUrl("javascript:(function() { document.getElementById(\"languageEN\").click(); })()")
            } else {
                webView.loadUrl("javascript:(function() { document.getElementById(\"languageID\").click(); })()")
            }
            webView.loadUrl("javascript:(function() { var head = document.getElementsByClassName('navbar')[0].style.display='none'; })()")
            webView.loadUrl("javascript:(function() { var head = document.getElementsByClassName('footer')[0].style.display='none'; })()")
            // Deep-link mode leaves the overlay visible because the page is handed to another app.
            if (!isDeepLink) {
                hideProgressAfterDelay()
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            clProgress.visibility = View.VISIBLE
            if (isDeepLink) {
                // ACTION_VIEW with the raw page URL lets whichever app claims that scheme or host
                // open it; if no app does, startActivity throws and the dialog below is shown
                // instead.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)

                    // Force open to LinkAja app when payment method based on LinkAja
                    if (paymentMethod == "LINKAJA") {
                        intent.setPackage("com.telkom.mwallet")
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    // The dialog's button listener closes this screen; see ButtonClickListener.
                    showMessageDialogWithDefaults(
                        this@WebViewActivity,
                        getString(id.evdabex.aca.R.string.webview_payment_app_not_installed),
                        false,
                        false,
                        getString(id.evdabex.aca.R.string.ok),
                        onButtonClick = ButtonClickListener(this@WebViewActivity)
                    )
                }
            }
            // Checked on every page start in any mode, and it reads the WebView's own URL rather
            // than the url argument.
            if (webView.url!!.contains("/paymentSuccess")) {
                goToMyOrders()
            }
        }

        /**
         * Reacts only to the right-hand button: it backs out of the activity, and for one payment
         * method it also opens an app store page so the missing wallet app can be installed.
         */
        inner class ButtonClickListener(private val activity: WebViewActivity) : SideListener {
            override fun onSideSelected(side: Side) {
                if (side == Side.RIGHT) {
                    activity.onBackPressed()
                    if (activity.paymentMethod == "SHOPEEPAY") {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.shopee.id")))
                    }
                }
            }
        }
    }

    // Redirect when payment from Home screen is done
    private fun redirectIfPaymentDone() {
        // Branches are tested from top to bottom and the first substring match wins. A result page
        // goes to the orders screen with its success extra, each other listed step restarts
        // MainActivity without extras, and any other URL leaves the caller to close only this
        // activity. For example, a URL containing /portal/cashier/checkout? finishes the
        // activities in the affinity and starts MainActivity in a cleared task.
        if (isFromHome) {
            Timber.tag(">>>url").d(webView.url)
            when {
                // Payment success
                webView.url!!.contains("/portal/cashier/result?") -> {
                    goToMyOrders()
                }
                webView.url!!.contains("/portal/cashier/confirmation?") -> {
                    // finishAffinity closes this activity and the ones below it in the task; the
                    // flags then make MainActivity the root of a new task.
                    finishAffinity()
                    val intent = Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                webView.url!!.contains("/portal/cashier/checkout?") -> {
                    finishAffinity()
                    val intent = Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                webView.url!!.contains("/portal/cashier/channels?") -> {
                    finishAffinity()
                    val intent = Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                webView.url!!.contains("gojek://gopay/merchanttransfer?") -> {
                    finishAffinity()
                    val intent = Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                webView.url!!.contains("/portal/oauth?clientId=") -> {
                    finishAffinity()
                    val intent = Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                // DANA
                webView.url!!.contains("sandbox.dana.id/m/ipg/inputphone?phoneNumber=") -> {
                    finishAffinity()
                    val intent = Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                webView.url!!.contains("/portal/risk?riskInfo=") -> {
                    finishAffinity()
                    val intent = Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                webView.url!!.contains("shopeeid://main?apprl=") -> {
                    finishAffinity()
                    val intent = Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                webView.url!!.contains("sandbox.midtrans.com/gopay/partner/app/payment-pin?") -> {
                    finishAffinity()
                    val intent = Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                webView.url!!.contains("evdabex.id/qrCode?redirectUrl=") -> {
                    finishAffinity()
                    val intent = Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                // LinkAja
                webView.url!!.contains("linkaja.id/applink/payment?data=") -> {
                    finishAffinity()
                    val intent = Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                else -> return
            }
        }
    }

    /**
     * Does the same restart as the redirect branches, but adds an actionResult extra for
     * MainActivity; it is reached from the success checks in onPageStarted and
     * redirectIfPaymentDone.
     */
    private fun goToMyOrders() {
        finishAffinity()
        val intent = Intent(this, MainActivity::class.java)
            .putExtra("actionResult", "goesToMyOrders-success")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    @Suppress("DEPRECATION")
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        activity = this

        // Mode flags come only from the launching intent; missing extras default to false or to an
        // empty string.
        isFromHome = intent.getBooleanExtra("CREATEORDER_FROM_HOME_KEY", false)
        webViewUrl = intent.getStringExtra("WebViewActivity.INTENT_WEBVIEW_URL") ?: ""
        isPaymentWebView = intent.getBooleanExtra("WebViewActivity.INTENT_WEBVIEW_PAYMENT", false)
        isDeepLink = intent.getBooleanExtra("deepLink", false)
        paymentMethod = intent.getStringExtra("paymentMethod") ?: ""
        // One incoming method code is remapped to another, and every other value passes through
        // unchanged.
        paymentMethod = if (paymentMethod == "GOPAY") {
            "GOJEK"
        } else {
            paymentMethod
        }
        progressBar = findViewById(R.id.x5)
        clProgress = findViewById(R.id.clProgress)
        webView = findViewById(R.id.webView)
        // The client is set before loadUrl so that the first page already gets the progress
        // overlay and the script injection.
        webView.webViewClient = PaymentWebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            // newProgress runs from 0 to 100 and is passed straight to the bar.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
            }
        }
        // Cookies, the WebView databases, the cache, history and form data are all wiped before
        // loading, so no session from an earlier payment carries over.
        clearCookies(this)
        deleteDatabase("webviewCache.db")
        deleteDatabase("webview.db")

        with(webView.settings) {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
        }
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        with(webView.settings) {
            useWideViewPort = true
            domStorageEnabled = true
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
        }
        webView.clearCache(true)
        webView.clearHistory()
        webView.clearFormData()
        webView.destroyDrawingCache()
        webView.loadUrl(webViewUrl)
    }

    /**
     * The timer runs for 500 ms with a 1000 ms tick interval, so it works as a one-shot delay:
     * onTick does nothing and onFinish hides the overlay about half a second after the page
     * finished.
     */
    private fun hideProgressAfterDelay() {
        object : CountDownTimer(500, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                clProgress.visibility = View.GONE
            }
        }.start()
    }

    companion object
}
