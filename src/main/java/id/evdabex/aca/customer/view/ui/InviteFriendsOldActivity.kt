/*
 * Shows a two-page referral screen (inviting and rewards) behind a tab strip and a fixed toolbar.
 * onCreate builds the pager, tabs and toolbar, then attaches the LiveData observers and the tab
 * listener, and finally picks the starting page from the launch intent. Each onResume asks
 * ReferralViewModel2 for the claim count, and the count observer rebuilds the rewards tab header
 * with a number badge. An icon shown only while the rewards tab is selected opens a bottom sheet
 * with terms taken from the view model's invite-step state.
 */
package id.evdabex.aca.customer.view.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import adapter.ReferralPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PriceTextBinding
import app.ui.binding.TabbedPagerBinding
import app.util.setDebouncedClickListener
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import app.ui.feedback.ActionStatus
import app.viewmodel.ReferralViewModel2
import app.ui.widget.TncBottomSheet
import app.common.usecase.ReferralInfoSuccess

@AndroidEntryPoint
class InviteFriendsOldActivity : HiltInviteFriendsOldActivity() {

    private val binding: TabbedPagerBinding by lazy {
        TabbedPagerBinding.inflate(layoutInflater)
    }

    private val viewModel: ReferralViewModel2 by viewModels()

    private val snackBar: CustomSnackBar by lazy {
        CustomSnackBar.createForActivity(this@InviteFriendsOldActivity)
    }

    /**
     * Sends the toolbar's up arrow through the normal back handling, and returns true to mark the
     * event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViewPager()
        observeViewModel()
        // The listener is added before the starting page is set, so moving to the rewards tab
        // shows the icon. Staying on the first page fires no selection change, so the icon is left
        // as it is.
        setupTabSelection()
        selectInitialTab()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the badge each time the screen comes back, for example after
        // the claim screen closes.
        viewModel.loadClaimCount()
    }

    private fun setupTabSelection() {
        binding.logo.setDebouncedClickListener {
            showReferralClaimGuide()
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == REFERRAL_REWARD_TAB) {
                    binding.logo.visibility = View.VISIBLE
                } else {
                    binding.logo.visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun observeViewModel() {

        // Each count inflates a fresh header that replaces the old one. For example, 3 shows "3"
        // next to the title, while 0 or less hides the number.
        viewModel.claimCountLiveData.observe(this) { count: Int ->
            binding.tabs.getTabAt(REFERRAL_REWARD_TAB)?.customView = null
            val tabTitle = PriceTextBinding.inflate(layoutInflater).also {
                it.subtitleText.setText(R.string.rewardTabTitle)
                if (count > 0) {
                    it.titleText.text = count.toString()
                    it.titleText.visibility = View.VISIBLE
                } else {
                    it.titleText.visibility = View.GONE
                }
            }
            binding.tabs.getTabAt(REFERRAL_REWARD_TAB)?.customView = tabTitle.root
        }

        viewModel.notifiedLiveData.observe(this) { isNotified: Boolean ->
            if (isNotified) {
                snackBar
                    .createBuilder(
                        message = getString(R.string.notifiedMessage),
                        defaultSnackBarType = ActionStatus.ACTION_SUCCESS
                    ).setAnchorView(binding.container)
                    .show()
                // LiveData hands its latest value to observers again, such as after recreation.
                // Resetting to false stops the same snackbar from showing twice.
                viewModel.notifiedLiveData.value = false
            }
        }
    }

    private fun setupToolbar() {
        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // The app bar may have no behavior yet, so one is created before the drag callback is
            // attached. Returning false from canDrag stops users from dragging the app bar by
            // touch.
            if (behavior == null) {
                behavior = AppBarLayout.Behavior()
            }
            (behavior as AppBarLayout.Behavior).setDragCallback(object :
                AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.screenTitle)
        }
    }

    private fun setupViewPager() {
        val titles = arrayListOf(
            getString(R.string.inviteTabTitle),
            getString(R.string.rewardTabTitle)
        )

        // A limit of 2 keeps both pages alive while the user switches tabs.
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = ReferralPagerAdapter(this@InviteFriendsOldActivity)

        // The mediator asks for each tab's title by position, so the titles list order must match
        // the tab constants.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            bindTabTitle(titles, tab, position)
        }.attach()

        // Runs after attach so the tab views exist. The tab strip is the first child, and with
        // more than one tab the first gets a right margin of 16 and the others a left margin of
        // 16, in raw pixels.
        adjustTabSpacing()
        setupToolbar()
    }

    private fun bindTabTitle(
        titles: ArrayList<String>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        tab.text = titles[position]
    }

    private fun selectInitialTab() {
        // Only the extra "referral_reward" opens the rewards page. A missing extra or any other
        // value opens the first page.
        val targetTab = when (intent.getStringExtra("actionId")) {
            "referral_reward" -> REFERRAL_REWARD_TAB
            else -> REFERRAL_BY_PHONE_TAB
        }
        // consume the extra so the initial tab is only forced once
        intent.removeExtra("actionId")
        val tabs = binding.tabs
        tabs.tabGravity = TabLayout.GRAVITY_FILL
        binding.pager.currentItem = targetTab
    }

    private fun adjustTabSpacing() {
        val tabLayout: ViewGroup = binding.tabs
        val firstChild = tabLayout.getChildAt(0)
        if (firstChild is ViewGroup) {
            val viewGroup = firstChild
            for (i in 0 until viewGroup.childCount) {
                val tabElement = viewGroup.getChildAt(i)
                if (tabElement.layoutParams is ViewGroup.MarginLayoutParams) {
                    if (viewGroup.childCount > 1) {
                        if (i == 0) {
                            (tabElement.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                                16
                        } else {
                            (tabElement.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                                16
                        }
                    }
                }
            }
        }
    }

    private fun showReferralClaimGuide() {
        // If the state isn't ReferralInfoSuccess, or has no terms, the sheet gets an empty string.
        // The tag names the fragment in the fragment manager.
        TncBottomSheet.newInstance((viewModel.inviteStepLiveData.value as? ReferralInfoSuccess)?.tnc.orEmpty())
            .show(supportFragmentManager, "referralClaimGuideBSD")
    }

    /** The rewards page opens the claim screen over this one: the claim guide's icon is hidden meanwhile. */
    fun modeVisGone() {
        // Selecting the rewards tab again makes the icon visible through the tab listener.
        binding.logo.visibility = View.GONE
    }

    companion object {
        /**
         * Pager positions, which also index the titles list built in setupViewPager.
         */
        const val REFERRAL_BY_PHONE_TAB = 0
        const val REFERRAL_REWARD_TAB = 1
    }
}
