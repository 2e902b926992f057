/*
 * Shows a waiting-for-payment screen with two tabs in a ViewPager, where each tab's custom view
 * shows a title and a counter badge taken from the view model. The screen is built only when
 * loginRequiredLiveData emits false, and true leaves through back. onResume asks the view model to
 * reload on every resume, and the counter observer then rebuilds the tabs' custom views. The
 * selected tab is kept in viewModel.tab as "ACA" or "SUBS", and resolveInitialTab turns it back
 * into an index for the initial page and the bold title.
 */
package id.evdabex.aca.order.view.ui

import app.adapter.WaitingPaymentPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding3.CardTextBinding3
import app.databinding3.TabsLayoutBinding
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.ui.FontTextView
import app.result.Resource
import order.viewmodel.WaitingPaymentViewModel

class WaitingForPaymentActivity : WaitingForPaymentActivityBase() {
    /**
     * viewModels() ties the view model to this activity, so tab and loaded data outlive a
     * configuration change.
     */
    private val viewModel: WaitingPaymentViewModel by viewModels()

    /**
     * Inflation waits until first use, which comes in the false branch of the login observer.
     */
    private val binding: TabsLayoutBinding by lazy {
        TabsLayoutBinding.inflate(layoutInflater, null, false)
    }

    private fun observeWaitingCounters() {
        // Counter index i feeds tab i. Loading hides the current custom views of both tabs, and
        // Success puts a freshly inflated card on each tab that has a counter.
        viewModel.waitingPaymentsLiveData.observe(this) {
            if(it is Resource.Loading) {
                // hide the counter views of both tabs while loading
                for(index in 0 until 2) {
                    binding.tabLayout.getTabAt(index)?.customView?.visibility = View.GONE
                }
            }

            if(it is Resource.Success) {
                it.data.forEachIndexed { index, counter ->
                    val cardBinding = CardTextBinding3.inflate(layoutInflater)
                    cardBinding.root.id = View.generateViewId()

                    binding.tabLayout.getTabAt(index)?.customView = null
                    binding.tabLayout.getTabAt(index)?.customView?.visibility = View.VISIBLE

                    // Only the tab that matches viewModel.tab gets the selected font, so after a
                    // reload the highlight follows the stored tab.
                    if (resolveInitialTab() == index) {
                        cardBinding.titleText.setCustomFont(R.font.selected)
                    }

                    if (index == 0) {
                        cardBinding.titleText.text = getString(R.string.tabAca)
                    } else {
                        cardBinding.titleText.text = getString(R.string.tabSubs)
                    }
                    // The badge shows only for a positive count; a count of 3 shows "3", while 0
                    // hides the card.
                    if (counter.count>0){
                        cardBinding.card.visibility = View.VISIBLE
                        cardBinding.bodyText.text= counter.count.toString()
                    } else {
                        cardBinding.card.visibility = View.GONE
                    }

                    binding.tabLayout.getTabAt(index)?.customView = cardBinding.root
                }
            }
        }

    }

    /**
     * A null or unknown value falls back to tab 0.
     */
    private fun resolveInitialTab() = when (viewModel.tab) {
        "ACA" -> 0
        "SUBS" -> 1
        else -> 0
    }

    private fun selectInitialTab() {
        val initialTab = resolveInitialTab()
        binding.viewPager.currentItem = initialTab
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = WaitingPaymentPagerAdapter(this)
        val titleList = listOf(
            getString(R.string.tabAca),
            getString(R.string.tabSubs)
        )
        // The mediator sets plain text titles, which the custom views from observeWaitingCounters
        // later replace.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            applyTabTitle(titleList, tab, position)
        }.attach()
        // The listener is added before selectInitialTab moves the pager, so that move is reported
        // to it. Until the custom views exist, it returns early.
        setupTabListener()
    }

    private fun applyTabTitle(titleList: List<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = titleList[position]
    }

    private fun setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabTextView = tab?.customView
                    ?.findViewById<FontTextView>(R.id.cardTextTitle) ?: return

                tabTextView.setCustomFont(R.font.selected)
                // The tab is identified by its title text: the tabSubs string maps to "SUBS" and
                // any other title to "ACA". Writing it back keeps resolveInitialTab in step after
                // reloads.
                viewModel.tab = if(tabTextView.text == getString(R.string.tabSubs)) "SUBS" else "ACA"
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTextView = tab?.customView
                    ?.findViewById<FontTextView>(R.id.cardTextTitle) ?: return

                tabTextView.setCustomFont(R.font.unselected)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        selectInitialTab()
    }

    private fun setupAppBar() {
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // The app bar may have no behavior yet, so one is created to hold the drag callback.
        if (params.behavior == null) params.behavior = AppBarLayout.Behavior()
        val behavior = params.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(DragDisabledCallback())

       setSupportActionBar(binding.toolbar)
       supportActionBar?.run {
           setDisplayHomeAsUpEnabled(true)
           setDisplayShowHomeEnabled(true)
           title = getString(R.string.waitingForPayment)
       }
    }

    class DragDisabledCallback : AppBarLayout.Behavior.DragCallback() {
        /**
         * Returning false means the app bar cannot be dragged by touching it directly.
         */
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loginRequiredLiveData.observe(this) {
            // A null value is ignored, so nothing is built until login status is known.
            when(it) {
                true -> {
                    onBackPressed()
                }

                false -> {
                    setContentView(binding.root)

                    setupAppBar()
                    setupViewPager()
                    observeWaitingCounters()
                }

                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The counters are reloaded on every resume, so they refresh when the user comes back to
        // this screen.
        viewModel.loadWaitingPayments()
    }
}
