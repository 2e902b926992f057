/*
 * Shows a refund balance screen with a two-tab pager (refund and cashout) and a footer with the
 * balance and a cashout button. onCreate sets up the toolbar, pager, tab spacing and starting tab,
 * then observes two view model states. Each onResume calls loadSaldo, and the saldoState observer
 * switches the footer between a loading shimmer, a loaded balance whose button is enabled only at
 * or above minCashout, and an error that retries when tapped. Messages in cashoutState are shown
 * once and then cleared.
 */
package id.evdabex.aca.wallet.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.HomeBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.result.Resource
import app.result.ResultUtils.logError
import id.evdabex.aca.R
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import app.model.ContentPagerAdapter as RefundPagerAdapter
import app.util.FormatUtils
import app.util.ViewUtils
import app.wallet.viewmodel.RefundAjaSaldoViewModel

class RefundAjaActivity : RefundAjaHiltActivity() {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so the views exist
     * before the pager is set up.
     */
    private val binding by lazy { HomeBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<RefundAjaSaldoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupPager()
        observeData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_tnc, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_tnc -> {
                // Only the exact value "in" picks the Indonesian terms page; any other value,
                // including null, falls back to the English one.
                val url = if (viewModel.language == "in") {
                    "https://courier.example/id/tnc-details/refund"
                } else {
                    "https://courier.example/en/tnc-details/refund"
                }

                val intent = Intent(this, WebViewRevampActivity::class.java)
                intent.putExtra("WebViewActivity.INTENT_WEBVIEW_URL", url)

                startActivity(intent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    private fun setupPager() {
        setupToolbar()

        // The formatted minimum goes into the currency format and then into the minimum-cashout
        // hint; the success branch hides this hint once the balance reaches the minimum.
        val minInfo = FormatUtils.instance.formatThousands(viewModel.minCashout.toString(), "")
        binding.titleView.text = getString(R.string.label_minimum_cashout, getString(R.string.format_currency, minInfo))

        val adapter = RefundPagerAdapter(this)
        val tabs = listOf(getString(R.string.title_refund), getString(R.string.tab_cashout))

        binding.viewPager.adapter = adapter

        // Keeps one page on each side alive, so with two tabs both pages stay created when
        // switching.
        binding.viewPager.offscreenPageLimit = 1

        // Titles are looked up by position, so the adapter must not report more pages than the two
        // titles or this throws IndexOutOfBoundsException.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            run {
                tab.text = tabs[position]
            }
        }.attach()

        // Runs after attach() because the mediator creates the tab views whose margins are
        // changed.
        adjustTabMargins()

        selectInitialTab()
    }

    private fun setupToolbar() {
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // Installs a behavior when the layout has none, so the cast below does not fail on null.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }

        val behavior = params.behavior as AppBarLayout.Behavior
        // Returning false stops the user from collapsing the app bar by dragging it directly.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.title_refund)
        }
    }

    private fun selectInitialTab() {
        val defaultTab = when {
            // A "cashout" extra opens page 1. Removing it means later reads of this same intent
            // object see no tab request.
            intent.getStringExtra("tab") == "cashout" -> {
                intent.removeExtra("tab")
                1
            }
            else -> 0
        }

        binding.viewPager.setCurrentItem(defaultTab)
    }

    // Adds spacing between the tab views
    private fun adjustTabMargins() {
        // The TabLayout's first child is expected to be the strip that holds the tab views; if it
        // is not a ViewGroup, no spacing is applied.
        val firstTab: View? = binding.tabLayout.getChildAt(0)
        if (firstTab !is ViewGroup)
            return

        val tabLayout: ViewGroup = firstTab
        for (i in 0 until tabLayout.childCount) {
            val child = tabLayout.getChildAt(i)
            // Runs only when there is more than one tab. The first tab gets a right margin and
            // every later tab a left margin, so two tabs end up 32 units apart. Raw ints are
            // pixels.
            if (child.layoutParams is ViewGroup.MarginLayoutParams &&
                tabLayout.childCount > 1) {
                if (i == 0) {
                    (child.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 16
                } else {
                    (child.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 16
                }
            }
        }
    }

    private fun observeData() {
        viewModel.saldoState.observe(this) { saldo ->
            when (saldo) {
                is Resource.Loading -> {
                    with(binding) {
                        shimmerView.visibility = VISIBLE
                        footerLayout.visibility = INVISIBLE

                        // The empty listener replaces the retry listener that may remain from an
                        // earlier error, so taps while loading do nothing.
                        footerLayout.setOnClickListener {
                            // Disabled click
                        }
                    }
                }

                is Resource.Success -> {
                    with(binding) {
                        shimmerView.visibility = GONE
                        footerLayout.visibility = VISIBLE
                        subtitleView.text = getString(R.string.label_refund_balance)
                        valueView.text = getString(R.string.format_currency, saldo.data.first)

                        // second is compared with the minimum, while first is displayed and passed
                        // on. For example, with minCashout 50000 and second 30000, the button is
                        // disabled and the hint is shown.
                        if (saldo.data.second >= viewModel.minCashout) {
                            titleView.visibility = GONE
                            actionButton.isEnabled = true

                        } else {
                            titleView.visibility = VISIBLE
                            actionButton.isEnabled = false
                        }

                        actionButton.visibility = VISIBLE

                        footerLayout.setOnClickListener {
                            // No action
                        }

                        // Each Success installs a new listener, so the extra always carries the
                        // most recently loaded first value.
                        actionButton.setOnClickListener {
                            moeEventHelper.trackCashoutEntry()
                            val intent = Intent(this@RefundAjaActivity, CashoutFormActivity::class.java)
                            intent.putExtra("refund", saldo.data.first)
                            startActivity(intent)
                        }
                    }
                }

                is Resource.Error -> {
                    logError(saldo)

                    with(binding) {
                        shimmerView.visibility = GONE
                        footerLayout.visibility = VISIBLE
                        subtitleView.text = getString(R.string.label_balance_failed)
                        valueView.text = ""
                        actionButton.visibility = GONE

                        // Tapping the footer calls loadSaldo again, and the result comes back
                        // through this same observer.
                        footerLayout.setOnClickListener {
                            viewModel.loadSaldo()
                        }
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }

        viewModel.cashoutState.observe(this) { message ->
            if (message != null) {
                with(ViewUtils) { showErrorFeedback(binding.root, message) }
                // Clearing the value makes the observer fire again with null, which is ignored. A
                // new observer does not receive the old message again.
                viewModel.cashoutState.value = null
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves exactly like the back button.
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the cashout form refreshes the balance and
        // button state.
        viewModel.loadSaldo()
    }

}
