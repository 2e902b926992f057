/*
 * Hosts a two-tab voucher pager that is built only after a login check. onCreate applies the
 * shared-element settings before super.onCreate, then sets up the toolbar and snackbar and
 * observes LoginCheckViewModel. A true loggedInState closes this screen and opens
 * LoginRegisterActivity, a false one builds the pager, whose starting tab comes from the "tab"
 * extra. Each sessionState message is shown as a snackbar and then reset to null so it appears
 * only once.
 */
package id.evdabex.aca.wallet.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.TabbedAppBarBinding
import app.model.WalletPagerAdapter
import app.wallet.viewmodel.LoginCheckViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.view.ui.LoginRegisterActivity

class MyVouchersRevampActivity : MyVouchersRevampHiltActivity() {

    private val viewModel: LoginCheckViewModel by viewModels()

    private val binding: TabbedAppBarBinding by lazy {
        TabbedAppBarBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate after the content view is set; the sessionState observer uses safe
     * calls on it.
     */
    private var snackBar: CustomSnackBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // These window settings are applied before super.onCreate and before any content is set.
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.sharedElementsUseOverlay = false
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        snackBar = CustomSnackBar.createForActivity(this)

        viewModel.loggedInState.observe(this) {
            // A null value is ignored, so neither navigation nor pager setup happens until the
            // view model posts true or false.
            if (it != null) {
                if (it) {
                    val intent = Intent(this, LoginRegisterActivity::class.java)
                    // With CLEAR_TOP and SINGLE_TOP, an existing LoginRegisterActivity in the task
                    // is brought forward with the activities above it cleared, instead of stacking
                    // a new one.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    // This screen starts finishing before the login screen is launched.
                    onBackPressed()
                    startActivity(intent)
                } else if (!it) {
                    setupPager()
                }
            }
        }

        viewModel.sessionState.observe(this) {
            if (it != null) {
                snackBar?.createBuilder(it)?.setAnchorView(binding.root)?.show()
                // Clearing the value keeps the same message from showing again when the observer
                // is re-attached, e.g. after a configuration change, since the view model keeps
                // its state.
                viewModel.sessionState.value = null
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key runs onSupportNavigateUp (and so onBackPressed), and then the result of
        // super.onKeyDown is returned.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            onSupportNavigateUp()
            super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun setupToolbar() {
        val appBarLayoutParams =
            binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (appBarLayoutParams.behavior == null) {
            appBarLayoutParams.behavior = AppBarLayout.Behavior()
        }

        val behavior = appBarLayoutParams.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(NoDragCallback())
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
            ab.title = getString(R.string.myVouchersTitle)
        }

    }

    private fun selectInitialTab() {
        // "PAST" selects index 1 and any other or missing value selects 0; removing the extra
        // makes a later call on the same intent fall back to 0.
        val currentTab = if (intent.getStringExtra("tab") == "PAST") {
            intent.removeExtra("tab")
            1
        } else {
            0
        }
        binding.pager.currentItem = currentTab
    }

    private fun setupPager() {
        val pagerAdapter = WalletPagerAdapter(this)
        val titles = listOf(getString(R.string.firstTabTitle), getString(R.string.pastTabTitle))
        with(binding) {
            pager.adapter = pagerAdapter
            // Keeps one page on each side of the current one alive, so with two tabs both stay
            // created.
            pager.offscreenPageLimit = 1
            TabLayoutMediator(
                tabLayout,
                pager
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = titles[position]
            }.attach()
        }
        // Runs after attach(), because the mediator has only then filled the tab layout with tab
        // views.
        adjustTabMargins()
        selectInitialTab()
    }

    // Adds spacing between adjacent tabs
    private fun adjustTabMargins() {
        val slidingTabStrip =
            binding.tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until slidingTabStrip.childCount) {
            val v = slidingTabStrip.getChildAt(i)
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                // With one tab no margin is set; with two, the first gets a right margin of 16 and
                // the second a left margin of 16, a 32-pixel gap, since raw layout-param values
                // are pixels.
                if (slidingTabStrip.childCount > 1) {
                    val params = v.layoutParams as ViewGroup.MarginLayoutParams
                    if (i == 0) {
                        params.rightMargin = 16
                    } else {
                        params.leftMargin = 16
                    }
                }
            }
        }
    }

    private class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
        /**
         * Returning false means touches on the app bar never drag it.
         */
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }
}
