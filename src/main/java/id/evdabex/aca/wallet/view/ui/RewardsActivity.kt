/*
 * Shows a rewards screen with a toolbar, an app bar that cannot be dragged, and a ViewPager2 whose
 * pages come from RewardsPagerAdapter, with tab labels taken from a two-entry title list. onCreate
 * installs the shared-element exit callback before super.onCreate, sets the content view, then
 * runs setupAppBar and setupViewPager. setupViewPager attaches the tabs first, then adjusts the
 * tab margins, and finally picks the starting tab from the "actionId" intent extra.
 */
package id.evdabex.aca.wallet.view.ui

import app.model.RewardsPagerAdapter
import android.os.Bundle
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import app.binding.PagerTabsBinding
import id.evdabex.aca.R

class RewardsActivity : RewardsHiltActivity() {

    private val binding by lazy { PagerTabsBinding.inflate(layoutInflater, null, false) }

    /**
     * Returning false from canDrag stops the user from scrolling the app bar by dragging on the
     * app bar itself.
     */
    class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
    }

    private fun setupAppBar() {
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // If the layout declares no behavior, a default one is created here so that the cast below
        // has an AppBarLayout.Behavior to work on.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        val appBarLayoutBehavior =
            params.behavior as AppBarLayout.Behavior
        appBarLayoutBehavior.setDragCallback(NoDragCallback())

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(getString(R.string.rewards_title))
        }
    }

    private fun selectInitialTab() {
        val actionId = intent.getStringExtra("actionId")

        // A value of "subscriptions_page" selects position 1, the second tab. A missing extra or
        // any other value selects position 0.
        val initialPosition = when (actionId) {
            "subscriptions_page" -> {
                // Once the extra is used, it is removed from this activity's intent, so a later
                // read of the same intent falls back to position 0.
                intent.removeExtra("actionId")
                1
            }

            else -> 0
        }

        binding.viewPager.setCurrentItem(initialPosition)
    }

    private fun setupViewPager() {
        val adapter = RewardsPagerAdapter(this)
        binding.viewPager.adapter = adapter

        val tabTitles = listOf(
            getString(R.string.rewards_first_tab_title),
            getString(R.string.rewards_subscriptions_tab_title)
        )

        // The mediator creates one tab per adapter item and calls this lambda for each position.
        // The title list must have an entry for every adapter position, or tabTitles[position]
        // throws.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(tabTitles, tab, position)
        }.attach()

        // This runs after attach, because the tab views exist only once the mediator has filled
        // the TabLayout.
        updateTabMargins()
        selectInitialTab()
    }

    private fun setTabTitle(tabTitles: List<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    private fun updateTabMargins() {
        val tabLayout = binding.tabLayout
        // The TabLayout's first child is the strip that holds the tab views. The type check skips
        // the loop if it is not a ViewGroup.
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            // Space the tabs apart: right margin on the first tab, left margin on the others
            for (i in 0 until tabStrip.childCount) {
                val tabView = tabStrip.getChildAt(i)
                // The margins are raw pixels and are applied only when there are at least two
                // tabs. For example, with two tabs, tab 0 gets a right margin of 16 and tab 1 a
                // left margin of 16, which puts 32 px between them.
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams && tabStrip.childCount > 1) {
                    if (i == 0) {
                        val lastParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                        lastParams.rightMargin = 16
                    } else {
                        val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.leftMargin = 16
                    }
                }
            }
        }
    }

    /**
     * Up navigation acts as a back press instead of starting a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        // Shared elements are drawn inside the view hierarchy rather than in the window overlay
        // during the transition.
        window.sharedElementsUseOverlay = false
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupAppBar()
        setupViewPager()
    }
}
