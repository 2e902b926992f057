/*
 * Shows a referral screen: the user can copy or share a referral code, read referral info rendered
 * as HTML in a web view, expand a grid of numbered steps, and see a bold count. onCreate sets the
 * content view, installs the adapters, then subscribes to the view model and wires the click
 * handlers. All displayed text comes from view model LiveData, so the screen fills in as values
 * arrive. The footer is shown only while the latest referral info result is a ReferralInfoSuccess.
 */
package id.evdabex.aca.customer.view.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.WebViewDetailBinding
import app.ui.feedback.ActionStatus
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import adapter.PendingRewardAdapter as PendingReferralRewardsTalonAdapter
import adapter.StepsAdapter as ReferralStepAdapter
import app.common.usecase.ReferralInfoSuccess
import app.util.WebViewExtensions
import util.clickWithDebounce
import app.viewmodel.ReferralRewardsViewModel

@AndroidEntryPoint
class InviteFriendsTalonActivity : HiltInviteFriendsTalonActivity() {

    /**
     * Inflated lazily; its first access is setContentView in onCreate, after super.onCreate, so
     * layoutInflater is ready by then.
     */
    private val binding by lazy { WebViewDetailBinding.inflate(layoutInflater) }
    private val viewModel: ReferralRewardsViewModel by viewModels()
    private val snackBar by lazy { CustomSnackBar.SnackBarFactory.createForActivity(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before observeViewModel, because the observers cast the gridView and listView
        // adapters and LiveData may deliver a stored value as soon as it is observed.
        setupAdapters()
        observeViewModel()

        setupShareActions()
    }

    private fun setupShareActions() {
        // Copies whatever textOne currently shows, which is the code set by the referralCode
        // observer, or empty text if none has arrived yet.
        clickWithDebounce(binding.iconFour) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("referralCode", binding.textOne.text)
            clipboard.setPrimaryClip(clip)
            snackBar.createBuilder(getString(R.string.referralCodeCopied), ActionStatus.ACTION_NEUTRAL)
                .setAnchorView(binding.overlay)
                .show()
        }
        clickWithDebounce(binding.iconFive) {
            moeEventHelper.trackShareReferralClick()
            // The message resource is filled with the current code plus an invite link, then
            // offered through the system chooser.
            val shareIntent =
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "Share ParcelApp")
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.shareReferralMessage, "${binding.textOne.text} http://invite.example/app")
                    )
                }
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        }
        // Local flag captured by the listener below and starting as true, so the first tap
        // expands: tap one sets it false and shows the grid if there are steps, tap two sets it
        // true and collapses it again.
        var isStepsCollapsing = true
        binding.iconOne.setOnClickListener {
            isStepsCollapsing = !isStepsCollapsing
            if (isStepsCollapsing) {
                binding.gridView.visibility = View.GONE
                binding.iconOne.setImageResource(R.drawable.steps_collapsed_icon)
            } else if (binding.gridView.adapter!!.itemCount == 0) {
                binding.gridView.visibility = View.GONE
                binding.iconOne.setImageResource(R.drawable.steps_expanded_icon)
            } else {
                binding.gridView.visibility = View.VISIBLE
                binding.iconOne.setImageResource(R.drawable.steps_expanded_icon)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.referralCodeLiveData.observe(this) {
            binding.textOne.text = it
        }

        viewModel.talonOneLiveData.observe(this) {
            if (it is ReferralInfoSuccess) {
                val info =
                    "<html><head><style type=\"text/css\">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}body {font-family: 'aca-sans'; font-size: 12px; color:#212121; text-align:center;}html, body {width:100%; height: 100%; margin: 0px; padding: 0px;}</style></head><body> ${it.info} </body></html>"
                WebViewExtensions.loadHtml(binding.webView, info)
                binding.textSix.text = it.title
                // tnc is pipe-delimited and blank pieces are dropped before numbering, so "A||B|"
                // gives step 1 for A and step 2 for B, each wrapped in justified HTML.
                val steps = it.tnc.split("|").filter { text ->
                    text.isNotBlank()
                }.mapIndexed { index, step ->
                    ReferralStepAdapter.StepModel(
                        (index + 1).toString(),
                        "<html><head><style type=\"text/css\">@font-face { font-family: 'aca-sans'; src: url('fonts/evdabex_sans_light.ttf');}body {font-family: 'aca-sans'; font-size: 12px; color:#4D4D4D; text-align:justify;}html, body {width:100%; height: 100%; margin: 0px; padding: 0px;}</style></head><body> $step </body></html>"
                    )
                }
                (binding.gridView.adapter as ReferralStepAdapter).submitList(steps)
                binding.footerLayout.visibility = View.VISIBLE
            } else {
                // Any non-success result hides the footer; steps and web content already loaded
                // are not cleared.
                binding.footerLayout.visibility = View.GONE
            }
        }

        (binding.listView.adapter as PendingReferralRewardsTalonAdapter).also {
            viewModel.rewardsLiveData.observe(this) { claimResult ->
            }
        }

        viewModel.talonLiveData.observe(this) {
            // The label comes first, then a space and the value in bold; the span covers only the
            // appended part, and the builder is copied to an immutable SpannedString.
            val spanned =
                SpannableStringBuilder()
                    .append(getString(R.string.talonCountLabel))
                    .append(
                        " $it",
                        StyleSpan(Typeface.BOLD),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
            binding.textFive.text = SpannedString(spanned)
        }
    }

    private fun setupAdapters() {
        binding.gridView.adapter = ReferralStepAdapter()
        binding.listView.adapter = PendingReferralRewardsTalonAdapter()
        setupToolbar()
    }

    private fun setupToolbar() {
        // Assumes appBar sits in a CoordinatorLayout. A Behavior is created if absent so the drag
        // callback can be attached, and canDrag returning false stops the app bar from being
        // dragged by touch.
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        val behaviour = params.behavior as AppBarLayout.Behavior
        behaviour.setDragCallback(
            object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            }
        )
        setSupportActionBar(binding.toolbar)
        // The back arrow and title are set only when an action bar was installed.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.title = getString(R.string.inviteFriendsTitle)
        }
    }

    /**
     * Up navigation acts as a back press; returning true marks it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
