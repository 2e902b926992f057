/*
 * Shows one voucher's details: the title, description, points, voucher code, validity, terms and
 * image, with an action button whose label and enabled state follow the voucher's state. onCreate
 * waits for the view model's login state; when login is still valid it wires the click listeners
 * and three observers, then asks the view model to load the detail. Each observer turns Loading,
 * Success and Error resources into UI changes. Redeeming starts from a confirm dialog when the
 * screen was not opened from the user's vouchers, and using starts from a retry dialog when it
 * was. A successful redeem or use ends the activity with a result.
 */
package id.evdabex.aca.wallet.view.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.binding.LinearItemBinding
import app.binding.LottieItemBinding
import app.binding.PaymentDetailBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import id.evdabex.aca.interactor_common.uimodel.VoucherInfo
import id.evdabex.aca.interactor_wallet.uimodel.VoucherDetail
import app.result.Resource
import app.result.ResultUtils
import app.util.Side
import app.util.SideListener
import app.util.ViewUtils
import app.util.WebViewExtensions
import util.showAlertDialog
import util.showSpannedDialog
import app.wallet.viewmodel.VoucherViewModel

@AndroidEntryPoint
class VoucherDetailActivity : BaseVoucherDetailActivity() {

    /**
     * Inflated on first use; onCreate passes its root to setContentView, so every later reference
     * shares that one inflated layout.
     */
    private val binding by lazy {
        PaymentDetailBinding.inflate(layoutInflater)
    }
    private val viewModel: VoucherViewModel by viewModels()
    /**
     * One dialog instance shared by the redeem and use flows: shown on Loading, dismissed on
     * Success or Error, and dismissed again in onDestroy.
     */
    private val loadingDialog by lazy { ViewUtils.createTransparentActivityDialog(this) }

    /**
     * Nullable because the caller may send only a plain id. Its id takes priority over voucherId
     * whenever the detail is loaded or reloaded.
     */
    private val voucherInfo: VoucherInfo? by lazy {
        this.intent.getParcelableExtra("voucherInfo")
    }

    /**
     * Falls back to an empty string when the extra is missing; it is only used when voucherInfo or
     * its id is null.
     */
    private val voucherId: String by lazy {
        this.intent.getStringExtra("voucherId") ?: ""
    }

    /**
     * Read once; isMyVouchers compares it to "myVouchers" to pick between the redeem flow and the
     * use flow.
     */
    private val actionFrom: String by lazy {
        this.intent.getStringExtra("actionFrom") ?: ""
    }

    /**
     * Written by bindPoints on a successful load and read by infoText, so it is empty until detail
     * data arrives.
     */
    private var points: String = ""

    private val snackBar by lazy {
        CustomSnackBar.createForActivity(this)
    }

    /**
     * Built on first access, so it captures the points value current at that moment, normally the
     * first time the redeem dialog opens. Bold runs from the end of the intro through the points
     * text, including the separating space. For example, with a 10-character intro and a
     * 6-character points string, characters 10 to 17 are bold. SPAN_INCLUSIVE_EXCLUSIVE keeps the
     * "?" appended after the span out of the bold range.
     */
    private val infoText: SpannableStringBuilder by lazy {
        SpannableStringBuilder().append(getString(R.string.redeemConfirmIntro)).apply {
            val startPoints = length
            append(" ").append(getString(R.string.pointsAmountFormat, points))
            setSpan(StyleSpan(Typeface.BOLD), startPoints, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append("?")
        }
    }

    /**
     * Both handlers use a 600 ms debounce, so repeated taps inside that window do not copy the
     * code twice or go back twice.
     */
    private fun setupClickListeners() {
        clickWithDebounce(binding.labelText, 600L) {
            // Copying only works in the user's vouchers view. Elsewhere the label shows a
            // placeholder instead of a code.
            if(!isMyVouchers) return@clickWithDebounce
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "voucherCode",
                binding.labelText.text.replace("-".toRegex(), "")
            )
            clipboard.setPrimaryClip(clip)
            ViewUtils.showSnackbar(
                binding.root,
                getString(R.string.voucherCodeCopied)
            )
        }

        clickWithDebounce(binding.iconBack, 600L) {
            onBackPressed()
        }
    }

    // Loads only from the cache; the full image request runs as the thumbnail.
    private val glideRequest = RequestOptions.placeholderOf(null as android.graphics.drawable.Drawable?).dontAnimate()
        .onlyRetrieveFromCache(true)

    /**
     * Must be called before loadVoucherDetail so the first Loading emission is observed. Each of
     * the three LiveData streams takes null resources and ignores them.
     */
    private fun observeViewModel() {
        viewModel.voucherDetailState.observe(this) { resource ->
            resource?.let {
                when (it) {
                    is Resource.Loading -> {
                        // Hides the content views while the shimmer placeholder shows. Loading
                        // does not restore any view; the Success binders make each one visible
                        // again.
                        binding.titleText.visibility = View.GONE
                        binding.descriptionText.visibility = View.GONE
                        binding.actionText.visibility = View.INVISIBLE
                        binding.footerText.visibility = View.GONE
                        binding.labelText.visibility = View.GONE
                        binding.webView.visibility = View.GONE
                        binding.priceText.visibility = View.INVISIBLE
                        binding.submitButton.visibility = View.GONE

                        binding.shimmerLayout.visibility = View.VISIBLE
                    }

                    is Resource.Success -> {
                        // The binders are paired with the views they show: bindDescription shows
                        // titleText, bindTitle shows actionText, bindTermsAndConditions shows
                        // webView, bindPoints shows priceText, bindVoucherCode shows footerText
                        // and labelText, and bindDetailStatus shows submitButton and
                        // descriptionText.
                        val data = it.data

                        bindTitle(data.title)
                        bindDescription(data.description)
                        bindTermsAndConditions(data.tnc)

                        bindPoints(data.points)

                        bindVoucherCode(data)
                        bindDetailStatus(data)

                        // Loads the full detail image over whatever loadImageFromInfo already
                        // placed in iconMore.
                        loadImage(data.image)

                        binding.shimmerLayout.visibility = View.GONE

                        // The listener is attached on every successful load and captures that
                        // load's id and code.
                        binding.submitButton.setOnClickListener {
                            if(!isMyVouchers) {
                                showRedeemDialog(data.id, data.code)
                            } else {

                                // expired is nullable, so only an explicit false opens the use
                                // dialog. With true or null, a tap in the vouchers view does
                                // nothing.
                                if (data.expired == false) {
                                    showRetryDialog(data.id, data.code)
                                }
                            }
                        }
                    }

                    is Resource.Error -> {
                        val message = ResultUtils.getErrorMessage(it)

                        // The error dialog cannot be cancelled. Retry repeats the load with the
                        // same id choice as onCreate, and close goes back.
                        showActionDialog {
                            if (it == "retry") {
                                viewModel.loadVoucherDetail(voucherInfo?.id ?: voucherId, isMyVouchers)
                            } else {
                                onBackPressed()
                            }
                        }

                        snackBar.createBuilder(message)
                            .setAnchorView(binding.submitButton)
                            .show()
                        binding.shimmerLayout.visibility = View.GONE
                    }
                }
            }
        }

        // Redeem results. A message-carrying exception gets a blocking alert, and any other error
        // gets a snackbar anchored to the submit button.
        viewModel.redeemState.observe(this) { resource ->
            resource?.let {
                when (it) {
                    is Resource.Loading -> {
                        loadingDialog.show()
                    }

                    is Resource.Success -> {
                        loadingDialog.dismiss()
                        // The message dialog cannot be cancelled, so the screen only closes after
                        // the user taps its icon.
                        showMessageDialog(it.data) {
                            // If the launching intent's actionId is anything other than
                            // "voucher_detail", including a missing extra, the caller gets
                            // RESULT_OK. Otherwise the user's vouchers screen opens in place of a
                            // result. The activity finishes either way.
                            if(intent.getStringExtra("actionId") != "voucher_detail") {
                                setResult(RESULT_OK)
                            } else {
                                val intent = Intent(this, MyVouchersRevampActivity::class.java)
                                startActivity(intent)
                            }
                            finish()
                        }
                    }

                    is Resource.Error -> {
                        val throwable = it.exception
                        loadingDialog.dismiss()

                        if(throwable is CustomMessageException) {
                            showAlertDialog(
                                this,
                                throwable.message,
                                null,
                                false,
                                false,
                                getString(R.string.okText),
                                null,
                                null,
                                null,
                                false
                            )
                        } else {
                            // A null exception message gives an empty snackbar text.
                            snackBar.createBuilder(throwable.message ?: "")
                                .setAnchorView(binding.submitButton)
                                .show()
                        }
                    }
                }
            }
        }

        // Use results follow the same loading and error handling as redeem. Only the success path
        // differs.
        viewModel.useState.observe(this) { resource ->
            resource?.let {
                when (it) {
                    is Resource.Loading -> {
                        loadingDialog.show()
                    }

                    is Resource.Success -> {
                        loadingDialog.dismiss()

                        // Puts the "success" payload on the intent that launched this activity and
                        // returns that same intent as the result data, so the caller gets its
                        // original extras plus the payload.
                        this@VoucherDetailActivity.intent.putExtra(
                            "success",
                            it.data
                        )
                        this@VoucherDetailActivity.setResult(
                            RESULT_OK,
                            this@VoucherDetailActivity.intent
                        )
                        finish()

                    }

                    is Resource.Error -> {
                        val throwable = it.exception

                        loadingDialog.dismiss()

                        if(throwable is CustomMessageException) {
                            showAlertDialog(
                                this,
                                throwable.message,
                                null,
                                false,
                                false,
                                getString(R.string.okText),
                                null,
                                null,
                                null,
                                false
                            )
                        } else {
                            snackBar.createBuilder(throwable.message ?: "")
                                .setAnchorView(binding.submitButton)
                                .show()
                        }

                    }
                }
            }
        }
    }

    /**
     * A computed getter, but actionFrom is lazy, so its value cannot change during the activity's
     * life.
     */
    private val isMyVouchers: Boolean get() = actionFrom == "myVouchers"

    /**
     * When the voucher has no code, both code views are hidden. When it has one, the code is shown
     * only in the vouchers view with non-blank info, and the label stays disabled showing the
     * placeholder otherwise.
     */
    private fun bindVoucherCode(info: VoucherDetail) {
        if (info.hasVoucherCode) {
            binding.footerText.visibility = View.VISIBLE
            binding.labelText.visibility = View.VISIBLE

            if (isMyVouchers && !info.info.isNullOrBlank()) {
                binding.labelText.text = formatVoucherCode(info.info)
                binding.labelText.isEnabled = true
            } else {
                binding.labelText.text = getString(R.string.noVoucherCode)
                binding.labelText.isEnabled = false
            }
        } else {
            binding.footerText.visibility = View.GONE
            binding.labelText.visibility = View.GONE
        }
    }

    /**
     * Groups the code into blocks of four joined by hyphens; for example "ABCD1234EF" becomes
     * "ABCD-1234-EF". A null or blank code gives an empty string.
     */
    private fun formatVoucherCode(code: String?): String {
        if (code.isNullOrBlank()) return ""
        return code.chunked(4).joinToString("-")
    }

    /**
     * Button precedence: sold out, then not in the vouchers view (redeem), then not expired (use
     * now), then by status. Expired statuses other than 0, 1 and 2 leave the button's text and
     * enabled state as they were.
     */
    private fun bindDetailStatus(data: VoucherDetail) {
        binding.submitButton.visibility = View.VISIBLE

        binding.descriptionText.visibility = View.VISIBLE

        if(data.isSoldOut == true) {
            binding.submitButton.text = getString(R.string.soldOut)
            binding.submitButton.isEnabled = false
        } else {

            if (!isMyVouchers) {
                binding.submitButton.text = getString(R.string.redeem)
                binding.submitButton.isEnabled = true
            } else {

                if (data.expired == false) {
                    binding.submitButton.text = getString(R.string.useNow)
                    binding.submitButton.isEnabled = true
                } else {
                    when (data.status) {
                        0 -> {
                            binding.submitButton.text = getString(R.string.alreadyRedeemed)
                            binding.submitButton.isEnabled = false
                        }

                        1 -> {
                            binding.submitButton.text = getString(R.string.alreadyUsed)
                            binding.submitButton.isEnabled = false
                        }

                        2 -> {
                            binding.submitButton.text = getString(R.string.expiredLabel)
                            binding.submitButton.isEnabled = false
                        }
                    }
                }
            }
        }

        // A non-blank validTo is shown as a date string. Otherwise the day-count label is used.
        // For expired vouchers, any status other than 0 or 1 is worded as expired.
        if (!data.validTo.isNullOrBlank()) {

            val messageTextId = if (data.expired == false) {
                R.string.validUntil
            } else {
                when (data.status) {
                    0 -> R.string.redeemedUntil
                    1 -> R.string.usedUntil
                    else -> R.string.expiredUntil
                }
            }

            binding.descriptionText.text =
                getString(messageTextId, data.validTo)
        } else {
            bindValidToLabel(data)
        }
    }

    /**
     * Expects validToLabel to hold a whole number, since toInt throws on any other text. A null
     * label returns early and leaves descriptionText as it was. For example, "5" on a non-expired
     * voucher selects validInDays with 5. Counts of 0 and 1 get the today and tomorrow strings,
     * and any other count, negatives included, gets the in-days string.
     */
    private fun bindValidToLabel(data: VoucherDetail) {
        val validDays = data.validToLabel?.toInt() ?: return

        binding.descriptionText.text = if (data.expired == false) {
            when (validDays) {
                0 -> getString(R.string.validToday)
                1 -> getString(R.string.validTomorrow, validDays)
                else -> getString(R.string.validInDays, validDays)
            }
        } else {
            when (data.status) {
                0 -> when (validDays) {
                    0 -> getString(R.string.redeemedToday)
                    1 -> getString(R.string.redeemedTomorrow, validDays)
                    else -> getString(R.string.redeemedInDays, validDays)
                }

                1 -> when (validDays) {
                    0 -> getString(R.string.usedToday)
                    1 -> getString(R.string.usedTomorrow, validDays)
                    else -> getString(R.string.usedInDays, validDays)
                }

                else -> when (validDays) {
                    0 -> getString(R.string.expiredToday)
                    1 -> getString(R.string.expiredTomorrow, validDays)
                    else -> getString(R.string.expiredInDays, validDays)
                }
            }
        }
    }

    private fun bindDescription(description: String?) {

        // Blank descriptions hide the view entirely (GONE), unlike bindTitle, which keeps its
        // view's space with INVISIBLE.
        if (description == null || description.isBlank()) {

            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = description
        }
    }

    /**
     * A null image skips loading and leaves iconMore unchanged. The cache-only main request is
     * paired with a normal request as its thumbnail, so a cached copy or a fresh download can fill
     * the view.
     */
    private fun loadImage(image: String?) {

        image?.let {
            Glide
                .with(this)
                .load(image)
                .apply(glideRequest)
                .thumbnail(Glide.with(this).load(image))
                .into(binding.iconMore)
        }
    }

    /**
     * Runs before the detail request, so the image passed in by the caller can fill iconMore while
     * the detail loads.
     */
    private fun loadImageFromInfo() {

        loadImage(voucherInfo?.image)
    }

    private fun bindTitle(text: String?) {

        if (text == null || text.isBlank()) {
            binding.actionText.visibility = View.INVISIBLE
        } else {
            binding.actionText.visibility = View.VISIBLE
            binding.actionText.text = text
        }
    }

    /**
     * Stores the raw value for the redeem confirmation text as well as displaying it.
     */
    private fun bindPoints(points: String) {
        this.points = points
        binding.priceText.visibility = View.VISIBLE
        binding.priceText.text = getString(R.string.pointsAmountFormat, points)
    }

    private fun bindTermsAndConditions(tnc: String?) {

        // Null or blank terms hide the WebView and skip attaching the link handler.
        if (tnc === null || tnc.isBlank()) {
            binding.webView.visibility = View.GONE
            return
        }

        binding.webView.visibility = View.VISIBLE

        // Wraps the terms HTML in a fixed style block. The body text is 14px dark grey and list
        // items are 12px lighter grey, using a font loaded from a relative fonts path, with zero
        // margins and padding so the content fills the view.
        val stylizedHtml = """<html><head><style type="text/css">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}body {font-family: 'aca-sans'; font-size: 14px; color:#212121; text-align:left; word-wrap:break-word;}ul {font-family: 'aca-sans'; font-size: 12px; color:#757575; padding-left:1.2em;}html, body {width:100%; height: 100%; margin: 0px; padding: 0px;}</style></head><body>$tnc</body></html>"""

        WebViewExtensions.loadHtml(binding.webView, stylizedHtml)

        binding.webView.webViewClient = object : WebViewClient() {

            // Every non-null URL is handed to the in-app web activity, and returning true keeps
            // the terms WebView from navigating away from the terms. A null URL returns false,
            // leaving handling to the WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    val uri = Uri.parse(url)
                    openWebView(uri)
                    return true
                } else {
                    return false
                }
            }


        }
    }

    private fun openWebView(url: Uri) {

        // FLAG_ACTIVITY_SINGLE_TOP reuses the web activity instance if it is already at the top of
        // the task, instead of stacking a second one.
        val intent =
            Intent(this, WebViewRevampActivity::class.java)
                .putExtra("WebViewActivity.INTENT_WEBVIEW_URL", url.toString())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Only the right-side button confirms. Any other button does nothing, and the id and code
     * captured at bind time are sent.
     */
    private fun showRedeemDialog(voucherId: String, voucherCode: String) {
        showSpannedDialog(
            this,
            null,
            this@VoucherDetailActivity.infoText,
            true,
            false,
            getString(R.string.confirmText),
            getString(R.string.cancelText),
            SideListener { button ->
                if (button == Side.RIGHT) {
                    viewModel.redeemVoucher(voucherId, voucherCode)
                }
            },
            null,
            false
        )
    }

    /**
     * Confirming here uses the voucher rather than redeeming it. The same right-side rule applies.
     */
    private fun showRetryDialog(voucherId: String, voucherCode: String) {
        showAlertDialog(
            this,
            getString(R.string.retryMessage),
            null,
            true,
            false,
            getString(R.string.confirmText),
            getString(R.string.cancelText),
            SideListener { button ->
                if (button == Side.RIGHT) {
                    viewModel.useVoucher(voucherId, voucherCode)
                }
            },
            null,
            false
        )
    }

    // Reports "close" or "retry" to the action, depending on the button pressed.
    private fun showActionDialog(action: (String) -> Unit) {

        // Built from a custom layout and made non-cancellable, so one of the two buttons must be
        // pressed and the action always receives a choice.
        val dialogBinding = LinearItemBinding.inflate(layoutInflater, null, false)

        val alertDialog = AlertDialog.Builder(this, R.style.alertDialogTheme)
            .setView(dialogBinding.root)
            .create()
            .apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }

        dialogBinding.closeButton.setOnClickListener {
            alertDialog.dismiss()
            action("close")
        }
        dialogBinding.retryButton.setOnClickListener {
            alertDialog.dismiss()
            action("retry")
        }
        alertDialog.show()
    }

    private fun showMessageDialog(message: String, action: () -> Unit) {

        // Shows the success message with no other way to dismiss it: touch-outside and back are
        // both disabled, leaving the icon tap as the only exit.
        val dialogBinding = LottieItemBinding.inflate(layoutInflater, null, false)

        val dialogBuilder = AlertDialog.Builder(this, R.style.alertDialogTheme)
            .setView(dialogBinding.root)

        dialogBinding.titleText.text = message

        val alertDialog = dialogBuilder.create()

        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        dialogBinding.iconView.setOnClickListener {
            alertDialog.dismiss()
            action()
        }
        alertDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before super.onCreate, ahead of the transition setup below.
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())

        super.onCreate(savedInstanceState)

        // The shared-element transition is only configured when the caller passed an image. The
        // content root takes the voucher id as its transition name, so the shared element is
        // matched by that id. Entering takes 500 ms and returning takes 300 ms.
        if (!this.voucherInfo?.image.isNullOrBlank()) {
            findViewById<View>(android.R.id.content).transitionName = this.voucherInfo?.id
            window.sharedElementEnterTransition = MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                duration = 500L
            }
            window.sharedElementReturnTransition = MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                duration = 300L
            }
        }

        setContentView(binding.root)

        // An expired login leaves the screen without loading. Otherwise the listeners and
        // observers are registered before the load request, so its Loading state reaches the UI.
        viewModel.loginState.observe(this) { isAuthExpired ->
            if(isAuthExpired) { onBackPressed() }
            else {
                loadImageFromInfo()
                setupClickListeners()
                observeViewModel()

                viewModel.loadVoucherDetail(this.voucherInfo?.id ?: voucherId, isMyVouchers)
            }
        }
    }

    companion object {

    }

    override fun onDestroy() {
        // Dismissed here so the shared loading dialog is not left showing when the activity is
        // destroyed mid-request.
        loadingDialog.dismiss()
        super.onDestroy()
    }
}
