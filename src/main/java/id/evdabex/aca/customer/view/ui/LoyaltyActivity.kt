/*
 * Runs the loyalty screen, which shows a tier card with a points bar, one reward-status banner and
 * a list of quests. onCreate inflates the binding, wires the toolbar, quest list and
 * pull-to-refresh, then subscribes to four LiveData streams from LoyaltyViewModel. Each stream
 * maps Loading, Success and Error to visibility changes on shared views, so one stream's state can
 * override another's. Quest taps and the snackbar action go through openAction, which turns an
 * action id into an Intent. The binding, the lazily built snackBar and the adapter set in
 * setupQuestList are shared by every handler.
 */
package id.evdabex.aca.customer.view.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import app.ui.binding.ScrollableHomeBinding
import app.deeplink.ActionIntentResolver
import util.clicks
import app.ui.feedback.ActionStatus
import app.ui.feedback.ViewClickListener as SnackBarActionListener
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.common.utils.ui.FontTextView
import adapter.QuestLoyaltyAdapter as QuestListAdapter
import id.evdabex.aca.interactor_customer.uimodel.CurrentTier
import assistive.AssistiveTouch
import app.result.Resource
import app.result.getErrorMessage
import app.viewmodel.LoyaltyViewModel

class LoyaltyActivity : HiltLoyaltyActivity() {

    private val binding by lazy { ScrollableHomeBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<LoyaltyViewModel>()
    private val snackBar by lazy { CustomSnackBar.createForActivity(this) }
    /**
     * The adapter is cast again on each read, so this only works after setupQuestList has
     * installed a QuestListAdapter; reading it earlier makes the cast throw.
     */
    private val questAdapter: QuestListAdapter
        get() = binding.recyclerView.adapter as QuestListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to the lazy binding inflates the layout here, so every later binding
        // access refers to the views now on screen.
        setContentView(binding.root)
        setupViews()
        // Observers are registered after setupViews so that a quest list arriving at once finds
        // questAdapter already set.
        initObservers()
    }

    private fun setupViews() {
        setupToolbar()
        setupQuestList()
        // A pull only asks for fresh tier data; the spinner is cleared only by the reward-status
        // Loading branch in observeState.
        binding.swipeRefresh.setOnRefreshListener { refreshQuests() }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun setupQuestList() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Each tap runs through actionWithDebounce with 600 ms before it chooses where to go.
            adapter = QuestListAdapter { questLoyalty ->
                actionWithDebounce(600L) {
                    // A completed quest always opens the rewards page and ignores its own
                    // redirect; an open quest follows redirect.actionId.
                    if (questLoyalty.isComplete) {
                        openAction("rewards_page")
                    } else {
                        openAction(questLoyalty.redirect.actionId)
                    }
                }
            }
        }
    }

    private fun initObservers() {
        observeState()
    }

    private fun refreshQuests() {
        viewModel.refreshTierData()
    }

    private fun openAction(value: String) {
        // Only "register_apro" sends extras, read with !! from userProfile, so the profile must be
        // loaded before that action fires. The email is sent as blank unless it is verified. Every
        // other action passes null.
        val mapOf = when (value) {
            "register_apro" -> mapOf(
                "language" to viewModel.language,
                "name" to viewModel.userProfile!!.name,
                "phone" to viewModel.userProfile!!.phoneNo,
                "email" to if (viewModel.emailVerified) viewModel.userProfile!!.email else ""
            )

            else -> null
        }
        // The resolved Intent is started straight away, with no check whether any activity can
        // handle it.
        ActionIntentResolver.resolveIntent(
            this,
            value,
            mapOf,
        ).apply {
            startActivity(this)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        onBackPressed()
        return true
    }

    private fun observeState() {

        // Tier stream: Loading shows shimmerSecond and hides the rest; Error swaps the shimmer for
        // the placeholder image, date and footer; Success fills the card. The list stays hidden in
        // both Loading and Error, and only a non-empty quest result shows it.
        viewModel.observeCurrentTier().observe(this) { result ->
            when (result) {
                is Resource.Error -> {
                    val errorMsg = result.getErrorMessage()
                    showSnackBarError(errorMsg)
                    binding.apply {
                        shimmerSecond.visibility = View.GONE
                        image.visibility = View.VISIBLE
                        dateText.visibility = View.VISIBLE
                        footerText.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }
                }

                is Resource.Success -> {
                    showTierInfo(result.data)
                }

                is Resource.Loading -> {
                    binding.apply {
                        shimmerSecond.visibility = View.VISIBLE
                        image.visibility = View.GONE
                        dateText.visibility = View.GONE
                        footerText.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                    }
                }
            }
        }

        // Null emissions are skipped. Otherwise all four banners are hidden first, so only the one
        // chosen below ends up visible.
        viewModel.observeRewardTierStatus().observe(this) { result ->
            if (result == null) return@observe
            val areas = listOf<View>(
                binding.divider3,
                binding.divider4,
                binding.divider1,
                binding.divider2
            )
            areas.forEach { it.visibility = View.GONE }
            when (result) {
                is Resource.Error -> {
                    showSnackBarError(result.getErrorMessage())
                    binding.divider2.visibility = View.VISIBLE
                    binding.shimmerFirst.visibility = View.GONE
                    // The retry listener is set again on each error and only reloads the reward
                    // status, not the tier.
                    binding.divider2.findViewById<FontTextView>(R.id.retryButton)
                        .clicks { viewModel.refreshRewardTierStatus() }
                }

                is Resource.Success -> {
                    val reward = result.data
                    binding.shimmerFirst.visibility = View.GONE
                    // The status is an Int code: 0 shows divider3 with pending text, 1 shows
                    // divider4 with a claim button, 2 shows divider1 with completed text, and any
                    // other value, such as 3, falls back to divider2, the same banner used for
                    // errors.
                    when (result.data.isAllQuestsCompleted) {
                        0 -> {
                            binding.divider3.findViewById<FontTextView>(R.id.rewardText)
                                .text =
                                getString(
                                    R.string.rewardPendingTier,
                                    reward.tierTitle
                                )
                            binding.divider3.visibility = View.VISIBLE
                        }

                        1 -> {
                            binding.divider4.visibility = View.VISIBLE
                            binding.divider4.findViewById<FontTextView>(R.id.rewardTextAlt)
                                .text =
                                getString(
                                    R.string.rewardAvailableTier,
                                    reward.tierTitle
                                )
                            binding.divider4.findViewById<MaterialButton>(R.id.rewardButton)
                                .setOnClickListener {
                                    // The tap claims the reward for the tierCode captured from
                                    // this emission, not from any later one.
                                    viewModel.loadLoyaltyReward(reward.tierCode)
                                }
                        }

                        2 -> {
                            binding.divider1.visibility = View.VISIBLE
                            binding.divider1.findViewById<FontTextView>(R.id.rewardText)
                                .text =
                                getString(
                                    R.string.rewardCompletedTier,
                                    reward.tierTitle
                                )
                        }

                        else -> binding.divider2.visibility = View.VISIBLE
                    }
                }

                is Resource.Loading -> {
                    // This is the only line that stops the pull-to-refresh spinner, so a refresh
                    // that never emits a reward-status Loading keeps spinning.
                    binding.swipeRefresh.isRefreshing = false
                    binding.shimmerFirst.visibility = View.VISIBLE
                }
            }
        }

        // Claim stream: the progress overlay shows during Loading. Success shows a snackbar whose
        // action opens "create_order_page_pickup". Error brings back the divider2 banner.
        viewModel.observerLoyaltyReward().observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    snackBar.createBuilder(
                        getString(R.string.pointsUpdatedMessage),
                        ActionStatus.ACTION_SUCCESS
                    )
                        .setIconRes(0)
                        .setActionText(getString(R.string.pointsUpdateAction))
                        .setAnchorView(binding.anchorView)
                        .setActionCallback(object : SnackBarActionListener {
                            override fun onViewClick(view: View) {
                                openAction("create_order_page_pickup")
                            }
                        })
                        .setDuration(0)
                        .show()
                }

                is Resource.Error -> {
                    binding.progressBar.visibility = View.GONE
                    binding.divider2.visibility = View.VISIBLE
                    snackBar.createBuilder(result.getErrorMessage(), ActionStatus.ACTION_ERROR)
                        .setAnchorView(binding.anchorView)
                        .show()
                }
            }
        }

        // Loading does nothing here because shimmerSecond is driven by the tier stream; Success
        // and Error hide it themselves.
        viewModel.observeQuestList().observe(this) { result ->
            when (result) {
                is Resource.Error -> {
                    val errorMsg = result.getErrorMessage()
                    showSnackBarError(errorMsg)
                    binding.apply {
                        shimmerSecond.visibility = View.GONE
                        image.visibility = View.VISIBLE
                        dateText.visibility = View.VISIBLE
                        footerText.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }
                }

                is Resource.Success -> {
                    // An empty list shows the same placeholder as an error, but without a
                    // snackbar.
                    if (result.data.isNotEmpty()) {
                        questAdapter.submitQuests(result.data)
                        binding.recyclerView.visibility = View.VISIBLE
                    } else {
                        binding.apply {
                            image.visibility = View.VISIBLE
                            dateText.visibility = View.VISIBLE
                            footerText.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        }
                    }
                    binding.shimmerSecond.visibility = View.GONE
                }

                is Resource.Loading -> {}
            }
        }
    }

    private fun updateTierBackground(currentTier: CurrentTier) {
        // Codes must match exactly. Any other value, such as "gold" in lower case or null, gets
        // the bronze drawable.
        binding.footerDivider.background = when (currentTier.tierCode) {
            "SILVER" -> ContextCompat.getDrawable(this, R.drawable.silver)
            "PLATINUM" -> ContextCompat.getDrawable(this, R.drawable.platinum)
            "GOLD" -> ContextCompat.getDrawable(this, R.drawable.gold)
            "BRONZE" -> ContextCompat.getDrawable(this, R.drawable.bronze)
            else -> ContextCompat.getDrawable(this, R.drawable.bronze)
        }
    }

    private fun showTierInfo(currentTier: CurrentTier) {
        binding.apply {
            title.text = currentTier.tierTitle
            statusText.text = getString(R.string.pointsLabel)
            pointText.text = currentTier.currentPoint.toString()
            // The maximum is raised when needed so that current plus remaining always fits. For
            // example, maxPoint 1000, currentPoint 700 and remainingPoint 500 give a max of 1200,
            // so the bar sits at 700/1200 instead of being full.
            progressbarPoin.max =
                currentTier.maxPoint.coerceAtLeast(currentTier.remainingPoint + currentTier.currentPoint)
            // The max is set before animating so that the target value is measured against the new
            // scale.
            animateProgress(progressbarPoin, currentTier.currentPoint)
            ratingText.text = getString(
                R.string.remainingPointsText,
                currentTier.remainingPoint
            )
            // The click listener is set again on every tier success and opens the benefits screen.
            priceText.setOnClickListener {
                startActivity(Intent(this@LoyaltyActivity, BenefitLoyaltyActivity::class.java))
            }
        }

        updateTierBackground(currentTier)

        // The tier title and points go to moeAttributeHelper each time a tier result succeeds, not
        // only the first time.
        moeAttributeHelper.setLoyaltyTier(currentTier.tierTitle)
        moeAttributeHelper.setLoyaltyPoint(currentTier.currentPoint)
    }

    /**
     * Every error snackbar is anchored to anchorView so it appears above that view.
     */
    private fun showSnackBarError(msg: String) {
        snackBar
            .createBuilder(msg, ActionStatus.ACTION_ERROR)
            .setAnchorView(binding.anchorView)
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.loyalty, menu)
        return true
    }

    /**
     * Only infoAction is handled here; other items, including home, go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.infoAction -> {
                showInfoDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showInfoDialog() {
        val bottomSheetDialogFragment = HelpOptionsBottomSheet.newInstance(viewModel.language)
        // The string is the fragment tag used by supportFragmentManager for this sheet.
        bottomSheetDialogFragment.show(supportFragmentManager, "Loyalty Information")
    }

    private fun animateProgress(progressBar: LinearProgressIndicator, progress: Int) {
        // ObjectAnimator sets "progress" by calling the bar's setter, starting from its current
        // progress. It runs for 400 ms and speeds up toward the end.
        val animator = ObjectAnimator.ofInt(progressBar, "progress", progress)
        animator.duration = 400L
        animator.interpolator = AccelerateInterpolator()
        animator.start()
    }

    override fun onResume() {
        super.onResume()
        // The context is cleared and then set on every resume, so a context left by an earlier
        // screen is replaced with "loyalty_page" before showing.
        AssistiveTouch.getInstance().clearContext()
        AssistiveTouch.getInstance().setContext(setOf("loyalty_page"))
        AssistiveTouch.getInstance().show(this)
    }

    override fun onStart() {
        super.onStart()
        // The nudge is requested on every onStart, including each return from the background.
        AssistiveTouch.getInstance().showNudge(this)
    }
}
