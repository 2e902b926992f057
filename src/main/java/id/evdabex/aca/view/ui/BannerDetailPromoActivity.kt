/*
 * Shows one promo banner's details under a collapsing header and lets the user start an order with
 * its code. onCreate sets the window to draw behind the status bar, sets up the toolbar, adds the
 * scroll and button listeners, then observes the view model's promoResult. A Success fills the
 * header image, code, validity date and HTML description, and stores the data on the view model
 * for createOrder. An Error is localized and posted to detailLiveData, whose observer disables the
 * button, shows the message and may open login. A RESULT_OK from any activity launched here is
 * passed back to this screen's caller, and the screen closes.
 */
package id.evdabex.aca.view.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.databinding.CollapsingHeaderBinding
import app.util.FormatUtils
import app.util.ViewUtils
import app.util.WebViewExtensions
import app.viewmodel2.PromoDetailViewModel
import app.result.Resource
import app.result.ResultUtils.getErrorMessage as getMessage
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.customer.view.ui.LoginRegisterActivity
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity
import java.util.UUID

@AndroidEntryPoint
class BannerDetailPromoActivity : Hilt_BannerDetailPromoActivity() {

    companion object

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the same views.
     */
    private val binding: CollapsingHeaderBinding by lazy {
        CollapsingHeaderBinding.inflate(layoutInflater)
    }
    private val viewModel: PromoDetailViewModel by viewModels()
    /**
     * Built on first use, so no dialog exists until the first promo result arrives.
     */
    private val loadingDialog by lazy {
        ViewUtils.createTransparentActivityDialog(this)
    }

    /**
     * Holds 40% of the header image's measured height and is recomputed on every offset change;
     * for example, a 500px image gives 200.
     */
    private var lastOffset: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupWindowInsets()
        setupToolbar()
        setupListeners()
        observeViewModel()
    }

    private fun setupWindowInsets() {
        // These window changes apply only on API 23 and up, the same level the light status bar
        // toggles below require.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                statusBarColor = Color.TRANSPARENT
            }
        }

        // The toolbar is drawn under the transparent status bar, so it grows by the status bar height
        binding.toolbar.apply {
            // Height and top padding both grow by the same amount, so the toolbar's background
            // reaches under the status bar while its content stays below it.
            layoutParams.height += ViewUtils.getStatusBarHeight(this@BannerDetailPromoActivity)
            setPaddingRelative(
                paddingStart,
                paddingTop + ViewUtils.getStatusBarHeight(this@BannerDetailPromoActivity),
                paddingEnd,
                paddingBottom
            )
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // The action bar shows only the up arrow and no title of its own.
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun setupListeners() {
        // Switches title, navigation icon and status bar icons once the header image is mostly scrolled away
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            lastOffset = (binding.headerImage.measuredHeight * 0.4).toInt()
            // verticalOffset is 0 when fully expanded and grows more negative as the bar
            // collapses. With lastOffset 200, an offset of -150 keeps white text and icons and
            // light status bar icons. An offset of -250 switches to grey_71 and dark status bar
            // icons.
            if (verticalOffset > -lastOffset) {
                binding.titleText.setTextColor(ContextCompat.getColor(this, android.R.color.white))
                // SRC_ATOP paints the colour only over the icon's opaque pixels, so the arrow
                // keeps its shape.
                binding.toolbar.navigationIcon?.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(this, android.R.color.white),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
                clearLightStatusBar()
            } else {
                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_71
                    )
                )
                binding.toolbar.navigationIcon?.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(this, R.color.grey_71),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
                setLightStatusBar()
            }
        })
        // A click goes through the login check first, so a signed-out user is sent to login
        // instead of ordering.
        binding.actionButton.setOnClickListener { onCreateOrderClicked() }
    }

    private fun observeViewModel() {
        // Loading, Success and Error are checked one after another; a value matching none of them
        // does nothing.
        viewModel.promoResult.observe(this) { notnullResource ->
            notnullResource?.let { resource ->
                if (resource is Resource.Loading) {
                    loadingDialog.show()
                }
                if (resource is Resource.Success) {
                    loadingDialog.dismiss()
                    // Kept on the view model so that createOrder can later read the promo's id and
                    // code.
                    viewModel.bannerDetail = resource.data
                    // A null code shows an empty subtitle.
                    binding.subtitleText.text = (resource.data.code ?: "").uppercase()
                    if (resource.data.validTo.isNotEmpty()) {
                        // validTo is parsed with the pattern "dd MMMM yyyy" and rewritten as "MMM
                        // dd, yyyy", both in the view model's locale. A full month name with a
                        // two-digit day thus becomes an abbreviated month, the day, a comma and
                        // the year.
                        binding.descriptionText.text = getString(
                            R.string.string_valid_until_x,
                            FormatUtils.instance.formatDate(
                                FormatUtils.instance.parseDate(
                                    resource.data.validTo,
                                    "dd MMMM yyyy",
                                    viewModel.locale
                                ),
                                "MMM dd, yyyy",
                                viewModel.locale
                            )
                        )
                        binding.descriptionText.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE keeps the view's space, so the header layout
                        // does not shift.
                        binding.descriptionText.visibility = View.INVISIBLE
                    }
                    // Ordering is enabled only by a Success; the Error path disables it again
                    // through detailLiveData.
                    binding.actionButton.isEnabled = true
                    resource.data.image?.let { url ->
                        Glide.with(this)
                            .load(url)
                            .into(binding.headerImage)
                    }
                    if (!resource.data.description.isNullOrBlank()) {
                        // The description is inserted as-is into the body, wrapped in a stylesheet
                        // that sets the font file, sizes and colours. A null or blank description
                        // leaves the view as it was.
                        WebViewExtensions.loadHtml(binding.tvDesc,
                            "<html><head><style " +
                                    "type=\"text/css\">@font-face { font-family: 'aca-sans'; src: " +
                                    "url('fonts/evdabex_sans_light.ttf');}body {font-family: 'aca-sans'; font-size: 14px; color:#212121; text-align:justify; word-wrap:break-word;}" +
                                    "ul {font-family: 'aca-sans'; font-size: 12px; color:#757575; padding-left:1.2em;}" +
                                    "html, body {width:100%; height: 100%; margin: 0px; padding: 0px;}" +
                                    "</style></head><body>${resource.data.description}</body></html>"
                        )
                    }
                }
                if (resource is Resource.Error) {
                    val message = getMessage(resource)
                    loadingDialog.dismiss()
                    binding.descriptionText.visibility = View.INVISIBLE
                    // postValue hands the localized message to the detailLiveData observer below
                    // on the main thread, rather than showing it here.
                    viewModel.detailLiveData.postValue(
                        FormatUtils.instance.localizeMessage(
                            applicationContext,
                            message
                        )
                    )
                }
            }
        }
        // Any non-null message disables ordering, shows the feedback and, if no user is signed in,
        // opens login.
        viewModel.detailLiveData.observe(this) { message ->
            message?.let {
                binding.actionButton.isEnabled = false
                with(ViewUtils) { showErrorFeedback(binding.root, message, 50) }
                redirectToLoginIfNeeded()
            }
        }
    }

    private fun setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // OR sets only the light-status-bar bit and keeps the fullscreen layout flag set in
            // setupWindowInsets.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun clearLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // AND with the inverted bit clears only the light-status-bar flag and leaves the other
            // flags as they are.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    private fun onCreateOrderClicked() {
        // redirectToLoginIfNeeded returns true once login has been launched, so an order starts
        // only for a signed-in user.
        if (!redirectToLoginIfNeeded()) {
            createOrder()
        }
    }

    private fun createOrder() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The analytics user id is set only when a user is present.
        viewModel.userName?.let { userName ->
            firebaseAnalytics.setUserId(userName.id.toString())
        }
        // One random UUID links all the tracking for this order. Analytics gets it with a "P-"
        // prefix and promo tracking with a "C-" prefix, and both forms go to the order screen as
        // session and session_token_order.
        val session = UUID.randomUUID()
        val param = Bundle()
        param.putString("order_type", "Pick Up")
        param.putString("session", "P-$session")
        firebaseAnalytics.logEvent("create_order", param)

        // The id and code come from the Success data stored in bannerDetail.
        moeEventHelper.trackPromoStep(
            viewModel.bannerDetail?.id!!,
            viewModel.bannerDetail?.code!!,
            "C-$session"
        )
        moeEventHelper.trackCreateOrderEntry("promo_banner")

        // The extras start the order screen in pick-up mode with the promo code already filled in.
        val intent = Intent(this, CreateNewOrderActivity::class.java)
            .putExtra("promoCode", viewModel.promoCode)
            .putExtra("CREATEORDER", "CREATEORDER_pick_up")
            .putExtra("CREATEORDER_FROM_HOME_KEY", true)
            .putExtra("showAddressReminder", true)
            .putExtra("session", "P-$session")
            .putExtra("session_token_order", "C-$session")
        startActivityForResult(intent, 105)
    }

    private fun redirectToLoginIfNeeded(): Boolean {
        // A null userName is treated as signed out.
        if (viewModel.userName == null) {
            // CLEAR_TOP with SINGLE_TOP reuses a login activity already in the task instead of
            // stacking a second one.
            val intent = Intent(this, LoginRegisterActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
            startActivityForResult(intent, 107)
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any request code counts. The result's extras are merged into this activity's own intent,
        // and that intent is returned to the caller. A cancelled result leaves this screen open.
        if (resultCode == RESULT_OK) {
            data?.let {
                intent.putExtras(it)
            }

            setResult(RESULT_OK, intent)
            onBackPressed()
        }
    }
}
