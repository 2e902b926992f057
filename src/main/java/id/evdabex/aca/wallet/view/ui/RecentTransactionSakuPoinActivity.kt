/*
 * Shows a two-tab transaction screen whose tab pages come from the pager adapter, with a fixed app
 * bar and snackbar messages driven by the view model. onCreate sets the content view, then sets up
 * the tabs and then the app bar, then starts observing `sakuPoinText`, showing each non-null
 * message once and clearing it. An intent extra can open the screen on the second tab.
 */
package id.evdabex.aca.wallet.view.ui

import app.model.RewardPagerAdapter as TransactionTabsAdapter
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.MainTabsBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.wallet.viewmodel.RecentTransactionSakuPoinViewModel as TransactionViewModel

@AndroidEntryPoint
class RecentTransactionSakuPoinActivity : RecentTransactionSakuPoinHiltActivity()
{
    /**
     * Scoped to this Activity, so the same instance survives configuration changes.
     */
    private val viewModel: TransactionViewModel by viewModels()
    /**
     * Inflated on first access, which is `setContentView` in onCreate; every later access reuses
     * that view tree.
     */
    private val binding by lazy {
        MainTabsBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate before the observer can fire, which is the earliest point it is read.
     */
    private lateinit var customSnackBar: CustomSnackBar

    override fun onSupportNavigateUp(): Boolean
    {
        // Routes the toolbar's up arrow through normal back handling; returning true marks the
        // event as handled.
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        customSnackBar = CustomSnackBar.createForActivity(this)
        setupTabs()
        setupAppBar()

        binding.apply {
            viewModel.sakuPoinText.observe(this@RecentTransactionSakuPoinActivity) { message ->
                message?.let {
                    customSnackBar.createBuilder(it)
                        .setAnchorView(this.root)
                        .show()
                    // Clearing the value consumes the message, so LiveData does not redeliver it
                    // on re-observation. The resulting null callback is skipped by `let`.
                    viewModel.sakuPoinText.value = null
                }
            }
        }

    }

    private fun setupAppBar()
    {
        // Pastikan behavior sudah terpasang
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // The cast below would fail on a null behavior, so a default one is attached first.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }

        (params.behavior as AppBarLayout.Behavior).setDragCallback(object :
            AppBarLayout.Behavior.DragCallback()
        {
            // Stops drags on the app bar itself from moving or collapsing it.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean
            {
                // Supaya app bar tidak bisa digeser
                return false
            }
        })
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.recentTransactionTitle)
        }
    }

    private fun selectInitialTab()
    {
        // Only the exact value "cashout" selects index 1; a missing or other value gives 0.
        val selectedTabIndex: Int = if ((intent.getStringExtra("tab")) == "cashout") {
            // Hapus extra "tab" dari Intent setelah digunakan
            intent.removeExtra("tab")
            1
        } else {
            0
        }

        // Runs after the adapter is set, so the pager has items to move to.
        binding.viewPager.setCurrentItem(selectedTabIndex)
    }

    private fun setupTabs()
    {
        val tabsAdapter = TransactionTabsAdapter(this)
        val tabTitles = listOf(
            getString(R.string.transactionTabTitle),
            getString(R.string.cashoutTabTitle)
        )

        binding.viewPager.apply {
            // The adapter must be set before `TabLayoutMediator.attach()`, which requires one.
            adapter = tabsAdapter
            offscreenPageLimit = 1
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Runs after attach, because the tab views exist only once the mediator has populated the
        // layout.
        adjustTabMargins()

        selectInitialTab()
    }

    private fun adjustTabMargins()
    {
        // Child 0 of the TabLayout is the strip that holds the individual tab views.
        val tabStrip = binding.tabLayout.getChildAt(0)

        if (tabStrip is ViewGroup) {
            for (i in 0 until tabStrip.childCount) {
                val tab = tabStrip.getChildAt(i)
                if (tab.layoutParams is ViewGroup.MarginLayoutParams) {
                    // With one tab nothing changes. With two, tab 0 gets 16 px on the right and
                    // tab 1 gets 16 px on the left, leaving 32 px between them.
                    if (tabStrip.childCount > 1) {
                        val params = tab.layoutParams as ViewGroup.MarginLayoutParams
                        if (i == 0) {
                            // Tab pertama: kasih margin ke kanan (antara dengan tab ke-2)
                            params.rightMargin = 16
                        } else {
                            // Tab kedua dan seterusnya: kasih margin kiri sesuai
                            params.leftMargin = 16
                        }
                    }
                }
            }
        }
    }
}
