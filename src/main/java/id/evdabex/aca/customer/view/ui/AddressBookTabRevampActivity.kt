/*
 * Shows an address book screen with two tabs, built only once the observed user profile is
 * non-null. When a profile arrives, the toolbar and the pager with its tab titles are set up, and
 * the starting tab is chosen from the launching intent's extras. A null profile instead runs the
 * superclass back handling and then starts the login screen. Each non-null emission runs the whole
 * setup again, creating a fresh adapter.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.binding.TabbedPagerBinding2
import app.viewmodel.UserProfileViewModel
import adapter.AddressBookPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.evdabex.aca.R
import id.evdabex.aca.interactor_common.uimodel.UserProfile

class AddressBookTabRevampActivity : AddressBookTabRevampActivityBase() {
    private val viewModel: UserProfileViewModel by viewModels()

    private val binding by lazy {
        TabbedPagerBinding2.inflate(layoutInflater)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.userProfile.observe(this) { result: UserProfile? ->
            if (result != null) {
                setupToolbar()
                setupViewPager()
                onProfileReady()
            }
                else {
                        // CLEAR_TOP with SINGLE_TOP reuses a login activity already in the task
                        // and clears those above it, rather than stacking a new one.
                        val loginIntent = Intent(this, LoginRegisterActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        }
                        superOnBackPressed()
                        startActivity(loginIntent)
                    }
        }
    }

    private fun onProfileReady() {
    }

    private fun setupToolbar() {
        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // A layout may leave the behavior unset, and creating one here lets the cast below
            // succeed so the drag callback can attach.
            if (behavior == null) behavior = AppBarLayout.Behavior()
            (behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                // Returning false stops the app bar from being collapsed by dragging on the bar
                // itself.
                override fun canDrag(appBarLayout: AppBarLayout) = false
            })
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.addressBookTitle)
        }
    }

    private fun setupViewPager() {
        // The three extras are passed as they stand and may be null when the launcher did not
        // supply them.
        val adapter = AddressBookPagerAdapter(
            this,
            intent.getStringExtra("actionFrom"),
            intent.getStringExtra("dataFrom"),
            intent.getStringExtra("selectedAddressId")
        )

        val tabTitles = listOf(
            getString(R.string.addressTabTitle),
            getString(R.string.recipientTabTitle)
        )

        binding.apply {
            viewPager.adapter = adapter
            // With two pages, a limit of one keeps the unselected tab's page alive while the other
            // is shown.
            viewPager.offscreenPageLimit = 1
            // Titles are read by position, so the adapter must not report more pages than the two
            // titles.
            TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
                tab.text = tabTitles[pos]
            }.attach()
            adjustTabSpacing()
            // Set initial tab based on source
            selectInitialTab()
        }
    }

    private fun selectInitialTab() {
        val dataFrom = intent.getStringExtra("dataFrom")
        // For example, dataFrom "data_recipient" opens tab 1, and any other value or a missing
        // extra opens tab 0. Because the extra is removed, a later profile emission reruns this
        // and lands on tab 0.
        val initialTab = when (dataFrom) {
            "data_recipient" -> {
                // The extra is consumed once
                intent.removeExtra("dataFrom")
                1 // Recipient tab
            }
            else -> 0
        }

        binding.viewPager.setCurrentItem(initialTab)
    }

    private fun TabbedPagerBinding2.adjustTabSpacing() {
        // The tab layout's first child is taken as the strip that holds one view per tab. If it
        // isn't a ViewGroup, nothing changes.
        val tabStrip = tabLayout.getChildAt(0) as? ViewGroup
        tabStrip?.let { strip ->
            (0 until strip.childCount).forEach { i ->
                val tab = strip.getChildAt(i)
                // A single tab keeps its margins. With two or more tabs, the first gets a 16-pixel
                // right margin and every later tab a 16-pixel left margin, so the first two tabs
                // sit 32 pixels apart and later neighbours 16.
                if (tab.layoutParams is ViewGroup.MarginLayoutParams && strip.childCount > 1) {
                    val margins = tab.layoutParams as ViewGroup.MarginLayoutParams
                    when (i) {
                        0 -> margins.rightMargin = 16
                        else -> margins.leftMargin = 16
                    }
                }
            }
        }
    }

    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    companion object
}
