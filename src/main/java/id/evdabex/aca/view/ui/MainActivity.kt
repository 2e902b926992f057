/*
 * Hosts the main screen: a bottom navigation bar whose five items each map to a MainTab, with
 * switchTab swapping fragments in one container and setting the status bar style and whether
 * queued dialogs may appear. onCreate builds the menu and shows the home tab. It then routes an
 * actionId from the view model, or an actionResult intent extra, to a tab; several of these routes
 * first ask StartupViewModel.checkLoginStatus and fall back to the login screen. Maintenance and
 * version results become dialogs queued in a DialogPriorityManager, which AssistiveTouch tip
 * events also mark as showing or dismissed.
 */
package id.evdabex.aca.view.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import assistive.AssistiveTouch
import campaign.InAppData
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.HeaderBinding
import app.databinding2.ImagePairBinding
import id.evdabex.aca.R
import id.evdabex.aca.customer.view.ui.ContactUsRevampFragment
import id.evdabex.aca.customer.view.ui.LoginRegisterActivity
import id.evdabex.aca.order.view.ui.MyOrderFragment
import id.evdabex.aca.order.view.ui.TransactionNewFragment
import app.callback.TipVisibilityListener
import navigation.MainHost
import navigation.MainTab
import push.PushTokenHelper
import com.pixplicity.easyprefs.library.Prefs
import app.util.DialogPriorityModel
import app.util.DialogPriorityManager
import app.viewmodel2.StartupViewModel

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainHost {

    /**
     * Supplies login checks, the version and maintenance results, the startup completion flag and
     * push token updates used below.
     */
    private val viewModel: StartupViewModel by viewModels()

    /**
     * Returned by isHomeOnBackEnabled; nothing in this class changes it from false.
     */
    private var homeOnBackEnabled = false

    /**
     * Assigned in onCreate; every menu and tab helper reads it, so none of them may run before
     * setContentView.
     */
    private lateinit var bottomNav: BottomNavigationView

    /**
     * Dialog queue for this screen; switchTab enables it only on the home tab, and
     * showHomeWithBundle clears it.
     */
    private val inAppManager = DialogPriorityManager()

    /**
     * Keeps the queue aware of AssistiveTouch tips: a shown tip marks the manager as showing, and
     * hiding it calls dismissDialog, the same call hideDialog makes. Registered in onCreate and
     * removed in onDestroy.
     */
    private val inAppListener = object : TipVisibilityListener {
        override fun onShow(inAppData: InAppData) = inAppManager.setInAppShowing()
        override fun onHide(inAppData: InAppData) = inAppManager.dismissDialog()
    }

    /**
     * The returned Boolean tells the bar whether to display the tapped item as selected;
     * onNavItemSelected decides it.
     */
    private val onItemSelectedListener = NavigationBarView.OnItemSelectedListener { item ->
        onNavItemSelected(this, item)
    }

    /**
     * Closes the AlertDialog and then reports the dismissal to the queue through hideDialog; bound
     * to the header of a non-mandatory update dialog.
     */
    private fun onMustUpdateDismissClick(dialog: AlertDialog, activity: MainActivity, v: View) {
        dialog.dismiss()
        activity.hideDialog()
    }

    /**
     * Same two steps as onMustUpdateDismissClick, bound to the close icon.
     */
    private fun onDialogCloseClick(dialog: AlertDialog, activity: MainActivity, v: View) {
        dialog.dismiss()
        activity.hideDialog()
    }

    /**
     * Opens the store listing with ACTION_VIEW, leaving the system to choose the app that handles
     * the link.
     */
    private fun onRateAppClick(activity: MainActivity, v: View) {
        val uriAppPlayStore =
            Uri.parse("https://play.google.com/store/apps/details?id=id.evdabex.aca")
        activity.startActivity(Intent(Intent.ACTION_VIEW, uriAppPlayStore))
    }

    /**
     * In-app dialogs are allowed only on HOME. The status bar is transparent for HOME with no
     * fragment or for any HomeNewFragment, and light otherwise. Example: switchTab(ACTIVITY,
     * MyOrderFragment) disables dialogs and picks the light bar. All fragments are hidden first.
     * With a fragment given, replace puts it in the container and removes the fragments already
     * added there, so other tabs are rebuilt next time. Without one, the tagged fragment is shown,
     * or created and added.
     */
    private fun switchTab(tag: MainTab, fragment: Fragment? = null) {
        // Committing after onSaveInstanceState would throw, so the switch is skipped then and
        // while finishing.
        if (isFinishing || supportFragmentManager.isStateSaved) return

        if (tag == MainTab.HOME) {
            setInAppEnabled(true)
        } else {
            setInAppEnabled(false)
        }
        if (fragment == null && tag == MainTab.HOME) {
            applyTransparentStatusBar()
        } else if (fragment is HomeNewFragment) {
            applyTransparentStatusBar()
        } else {
            applyLightStatusBar()
        }

        val t = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { t.hide(it) }

        AssistiveTouch.getInstance().reset()

        if (fragment != null) {
            t.replace(R.id.fragmentContainer, fragment, tag.tagName())
        } else {
            var target = supportFragmentManager.findFragmentByTag(tag.tagName())

            // Reuse the tab's fragment if it already exists, otherwise create it
            target?.let { t.show(it) }
            if (target == null) {
                target = when (tag) {
                    MainTab.HOME -> HomeNewFragment()
                    MainTab.ACTIVITY -> MyOrderFragment()
                    MainTab.TRANSACTION -> TransactionNewFragment()
                    MainTab.CUSTOMER_SUPPORT -> ContactUsRevampFragment()
                    MainTab.ACCOUNT -> AccountNewFragment()
                }
                t.add(R.id.fragmentContainer, target, tag.tagName())
            }
        }
        // commit() is asynchronous; the fragments change on a later main-thread pass.
        t.commit()
    }

    /**
     * Opens home with the two extras that tell HomeNewFragment to start an order of the given
     * type. The menu item is checked by hand because switchTab never touches the bar.
     */
    private fun openCreateOrder(productType: String) {
        val bundle = Bundle()
        bundle.putBoolean("createOrderFromMoe", true)
        bundle.putString("productTypeFromMoe", productType)
        bottomNav.menu.findItem(R.id.homeFragment).isChecked = true
        val homeFragment = HomeNewFragment()
        homeFragment.arguments = bundle
        switchTab(MainTab.HOME, homeFragment)
    }

    private fun openAccount() {
        bottomNav.menu.findItem(R.id.accountFragment).isChecked = true
        switchTab(MainTab.ACCOUNT)
    }

    /**
     * Login-gated: the tab opens only if checkLoginStatus reports a login; otherwise the login
     * screen is started.
     */
    private fun openTransactions() {
        viewModel.checkLoginStatus { isLogin ->
            if (isLogin) {
                bottomNav.menu.findItem(R.id.transactionNewFragment).isChecked = true
                switchTab(MainTab.TRANSACTION)
            } else {
                openLogin()
            }
        }
    }

    // Login-gated tabs return false and check their menu item themselves once the login check passes
    private fun onNavItemSelected(activity: MainActivity, item: MenuItem): Boolean {
        // Account and home switch only when not already selected, and then return true. Tapping
        // them while already selected falls through to false and does nothing. The three
        // login-gated items test the current selection inside the callback, so logged-in users
        // tapping their current tab get no switch and no tracking.
        when (item.itemId) {
            R.id.accountFragment -> {
                if (activity.bottomNav.selectedItemId != R.id.accountFragment) {
                    activity.moeEventHelper.trackAccountMenu()
                    activity.moeEventHelper.trackBottomMenu("account")
                    activity.switchTab(MainTab.ACCOUNT)
                    return true
                }
            }

            R.id.customerSupport -> {
                activity.viewModel.checkLoginStatus { isLogin ->
                    if (isLogin) {
                        if (activity.bottomNav.selectedItemId != R.id.customerSupport) {
                            activity.bottomNav.menu.findItem(R.id.customerSupport).isChecked = true
                            activity.moeEventHelper.trackContactUsMenu()
                            activity.moeEventHelper.trackBottomMenu("contact_us")
                            activity.switchTab(MainTab.CUSTOMER_SUPPORT)
                        }
                    } else {
                        activity.openLogin()
                    }
                }
            }

            R.id.homeFragment -> {
                if (activity.bottomNav.selectedItemId != R.id.homeFragment) {
                    activity.moeEventHelper.trackHomeMenu()
                    activity.moeEventHelper.trackBottomMenu("home")
                    activity.switchTab(MainTab.HOME)
                    return true
                }
            }

            R.id.transactionNewFragment -> {
                activity.viewModel.checkLoginStatus { isLogin ->
                    if (isLogin) {
                        if (activity.bottomNav.selectedItemId != R.id.transactionNewFragment) {
                            activity.bottomNav.menu.findItem(R.id.transactionNewFragment).isChecked = true
                            activity.moeEventHelper.trackBottomMenu("transaction")
                            activity.switchTab(MainTab.TRANSACTION)
                        }
                    } else {
                        activity.openLogin()
                    }
                }
            }

            R.id.activityFragment -> {
                activity.viewModel.checkLoginStatus { isLogin ->
                    if (isLogin) {
                        if (activity.bottomNav.selectedItemId != R.id.activityFragment) {
                            activity.bottomNav.menu.findItem(R.id.activityFragment).isChecked = true
                            activity.moeEventHelper.trackActivityMenu()
                            activity.moeEventHelper.trackBottomMenu("activity")
                            activity.switchTab(MainTab.ACTIVITY)
                        }
                    } else {
                        activity.openLogin()
                    }
                }
            }
        }
        return false
    }

    /**
     * Ignores failed tasks and null tokens; otherwise the token goes both to PushTokenHelper and
     * to the view model.
     */
    private fun onFcmTokenTask(activity: MainActivity, task: Task<String>) {
        if (!task.isSuccessful) return
        task.result?.let { token ->
            PushTokenHelper.getInstance().passPushToken(activity.applicationContext, token)
            activity.viewModel.updatePushToken(token)
        }
    }

    /**
     * Applies only on API 23 (M) and above, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists. Older
     * versions keep their current bar. Content is laid out under the bar, which is painted white
     * with dark icons.
     */
    private fun applyLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val w = window
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            w.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            w.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        }
    }

    /**
     * Same setup as applyLightStatusBar, but without the light-icon flag and with a transparent
     * colour, so content under the bar shows through.
     */
    private fun applyTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val w = window
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            w.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            w.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Hiding the bar switches to the light status bar; showing it returns to the transparent one
     * used by home.
     */
    fun setBottomNavVisible(show: Boolean) {
        bottomNav.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
        if (show) applyTransparentStatusBar() else applyLightStatusBar()
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a LoginRegisterActivity already in the task and closes
     * activities above it, instead of stacking a new one.
     */
    fun openLogin() {
        val intent = Intent(this@MainActivity, LoginRegisterActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Returns a bottom-anchored dialog that back presses and outside taps cannot close. The
     * transparent window background lets the inflated layout's own shape show.
     */
    fun createMaintenanceDialog(title: String, content: String): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val updateVersionBinding = ImagePairBinding.inflate(inflater, null, false)
        dialogBuilder.setView(updateVersionBinding.root)
        updateVersionBinding.subtitleText.text = title
        updateVersionBinding.titleText.text = content
        val alertDialog: AlertDialog = dialogBuilder.create()
        val window = alertDialog.window
        // If the dialog has no window, wlp stays null and the two safe calls below do nothing.
        var wlp: WindowManager.LayoutParams? = null
        if (window != null) {
            wlp = window.attributes
        }
        wlp?.gravity = Gravity.BOTTOM
        window?.attributes = wlp
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog
    }

    /**
     * mustUpdate = true hides the close icon and blocks back presses and outside taps, leaving
     * only the action button. false makes the dialog cancelable and lets a tap on the header close
     * it. In both cases the action button opens the store listing without dismissing the dialog.
     */
    fun createUpdateDialog(mustUpdate: Boolean): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val updateVersionBinding = HeaderBinding.inflate(inflater, null, false)
        dialogBuilder.setView(updateVersionBinding.root)
        val alertDialog: AlertDialog = dialogBuilder.create()
        val window = alertDialog.window
        var wlp: WindowManager.LayoutParams? = null
        if (window != null) {
            wlp = window.attributes
        }
        wlp?.gravity = Gravity.BOTTOM
        window?.attributes = wlp
        if (mustUpdate) {
            updateVersionBinding.menuIcon.visibility = android.view.View.GONE
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
        } else {
            updateVersionBinding.headerLayout.setOnClickListener { view ->
                onMustUpdateDismissClick(alertDialog, this@MainActivity, view)
            }
            alertDialog.setCancelable(true)
        }
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set in both cases, but the icon is GONE when mustUpdate is true.
        updateVersionBinding.menuIcon.setOnClickListener { view ->
            onDialogCloseClick(alertDialog, this@MainActivity, view)
        }
        updateVersionBinding.actionButton.setOnClickListener { view ->
            onRateAppClick(this@MainActivity, view)
        }
        return alertDialog
    }

    override fun isHomeOnBackEnabled(): Boolean = homeOnBackEnabled

    /**
     * These MainHost methods forward to the same DialogPriorityManager, so fragments can queue,
     * dismiss or clear this screen's dialogs.
     */
    override fun enqueueDialog(dialog: DialogPriorityModel) =
        inAppManager.addDialog(dialog)

    override fun hideDialog() = inAppManager.dismissDialog()

    override fun resetDialogQueue() = inAppManager.clearDialogQueue()

    /**
     * Drops every pending dialog before replacing home with a fragment carrying the bundle; the
     * default is an empty bundle.
     */
    fun showHomeWithBundle(bundle: Bundle = bundleOf()) {
        inAppManager.clearDialogQueue()
        bottomNav.menu.findItem(R.id.homeFragment).isChecked = true
        val homeFragment = HomeNewFragment().also { it.arguments = bundle }
        switchTab(MainTab.HOME, homeFragment)
    }

    /**
     * Back from any other tab returns to home instead of leaving; only on home does the default
     * behaviour run.
     */
    override fun onBackPressed() {
        if (bottomNav.selectedItemId == R.id.homeFragment) {
            super.onBackPressed()
        } else {
            bottomNav.menu.findItem(R.id.homeFragment).isChecked = true
            switchTab(MainTab.HOME)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The exit shared-element callback and overlay setting are applied before super.onCreate
        // and the content view.
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.setSharedElementsUseOverlay(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        bottomNav = findViewById(R.id.bottomNavigation)
        // Uses a colour with zero alpha, so item taps show no ripple.
        bottomNav.setItemRippleColor(ColorStateList.valueOf(Color.parseColor("#00000000")))

        AssistiveTouch.getInstance().addListener(inAppListener)

        // The token fetch is asynchronous; onFcmTokenTask handles the result whenever it arrives.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> onFcmTokenTask(this, task) }

        // All items get order 0, so they appear in insertion order: home, activity, transaction,
        // contact us, account.
        bottomNav.menu.add(0, R.id.homeFragment, 0, getString(R.string.menu_home)).setIcon(R.drawable.bottom_nav_home)
        bottomNav.menu.add(0, R.id.activityFragment, 0, getString(R.string.menu_activity)).setIcon(R.drawable.bottom_nav_activity)
        bottomNav.menu.add(0, R.id.transactionNewFragment, 0, getString(R.string.menu_transaction)).setIcon(R.drawable.bottom_nav_transaction)
        bottomNav.menu.add(0, R.id.customerSupport, 0, getString(R.string.menu_contact_us)).setIcon(R.drawable.bottom_nav_cs)
        bottomNav.menu.add(0, R.id.accountFragment, 0, getString(R.string.menu_profile)).setIcon(R.drawable.bottom_nav_account)
        bottomNav.setOnItemSelectedListener(onItemSelectedListener)

        // Home is always built first; the routing below may then replace it.
        switchTab(MainTab.HOME)

        // The result arrives through versionResult, observed below.
        viewModel.checkVersion("1.11.1")
        // A known actionId from the view model rebuilds home with the same id in its arguments;
        // any other value keeps the plain home tab.
        when (viewModel.actionId) {
            "create_order_page_pickup" -> {
                val homeFragment = HomeNewFragment().also { it.arguments = bundleOf("actionId" to "create_order_page_pickup") }
                switchTab(MainTab.HOME, homeFragment)
            }
            "create_order_page_ice" -> {
                val homeFragment = HomeNewFragment().also { it.arguments = bundleOf("actionId" to "create_order_page_ice") }
                switchTab(MainTab.HOME, homeFragment)
            }
        }

        // The extra is removed right after reading, so later reads of this intent do not route
        // again. Example: "createOrder-ice" opens home with productTypeFromMoe = "ICE".
        // "goesToMyOrders-failed" opens the activity tab with targetStatus "FAILED" once logged
        // in. Unknown values and a missing extra do nothing.
        val statusFromAs = intent.getStringExtra("actionResult")
        intent.removeExtra("actionResult")
        when (statusFromAs) {
            "createOrder-sb" -> openCreateOrder("NORVINO")
            "createOrder-ice" -> openCreateOrder("ICE")
            "createOrder" -> openCreateOrder("NORMAL")
            "goesToMyOrders" -> openMyOrders(pickupMethod = intent.getStringExtra("pickupMethod"))
            "loginSuccess", "registerSuccess" -> showHomeWithBundle(bundleOf("actionResult" to statusFromAs))
            "goesToMyOrders-success" -> openMyOrders(targetStatus = "ON PROCESSED")
            "goesToMyOrders-failed" -> openMyOrders(targetStatus = "FAILED")
            "goesToMyOrders-notification" -> openMyOrders(tab = intent.getStringExtra("tab"), status = intent.getStringExtra("status"))
            "goesToMyOrders-moe" -> openMyOrders(tab = intent.getStringExtra("tab"), status = intent.getStringExtra("status"))
            "goesToTransaction" -> openTransactions()
            "goesToAccount" -> openAccount()
            "goesToContactUs" -> openContactUs()
            "showLoginRegister" -> openLogin()
        }

        // Non-null maintenance info becomes a dialog queued with priority 1, while the version
        // dialog below uses 2. DialogPriorityManager decides how these compare.
        viewModel.maintenanceResult.observe(this) { maintenance ->
            if (maintenance != null) {
                val maintenanceDialog = createMaintenanceDialog(title = maintenance.title, content = maintenance.content)
                enqueueDialog(DialogPriorityModel.DialogItem(maintenanceDialog, 1))
            }
        }

        // pair is (update available, mandatory); nothing is queued when no update exists.
        viewModel.versionResult.observe(this) { pair ->
            if (pair != null) {
                val (isUpdateAvailable, isMandatory) = pair
                if (isUpdateAvailable) {
                    val updateDialog = createUpdateDialog(mustUpdate = isMandatory)
                    enqueueDialog(DialogPriorityModel.DialogItem(updateDialog, 2))
                }
            }
        }

        // Once startup reports completion, lower-priority dialogs may be shown; a false value
        // changes nothing.
        viewModel.completed.observe(this) {
            if (it!!) {
                inAppManager.setAllowLowPriority(true)
            }
        }

        // Runs the stored callback with its argument, then posts null so a LiveData redelivery
        // does not run it again. One example is delivery to a new observer after recreation. Null
        // values are skipped.
        viewModel.loginResult.observe(this) { login ->
            login?.let {
                login.first(login.second)
                viewModel.loginResult.postValue(null)
            }
        }
    }

    /**
     * Turns an "active1" promptProfile flag into "inActive" when the activity is destroyed, and
     * unregisters the tip listener added in onCreate.
     */
    override fun onDestroy() {
        if (Prefs.getString("promptProfile", null) == "active1")
            Prefs.putString("promptProfile", "inActive")
        AssistiveTouch.getInstance().removeListener(inAppListener)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Applies the flag and at once asks the manager for the next dialog, so a pending one can
     * appear as soon as home is shown.
     */
    fun setInAppEnabled(value: Boolean) {
        inAppManager.setEnabled(value)
        inAppManager.showNextDialog()
    }

    /**
     * Login-gated like openTransactions; public so other screens can open the contact tab.
     */
    fun openContactUs() {
        viewModel.checkLoginStatus { isLogin ->
            if (isLogin) {
                bottomNav.menu.findItem(R.id.customerSupport).isChecked = true
                switchTab(MainTab.CUSTOMER_SUPPORT)
            } else {
                openLogin()
            }
        }
    }

    /**
     * Login-gated. All four values go into the fragment arguments, null ones included, and each
     * caller in onCreate sets only some of them.
     */
    fun openMyOrders(
        pickupMethod: String? = null,
        targetStatus: String? = null,
        tab: String? = null,
        status: String? = null
    ) {
        viewModel.checkLoginStatus { isLogin ->
            if (isLogin) {
                val bundle = Bundle().apply {
                    putString("pickupMethod", pickupMethod)
                    putString("targetStatus", targetStatus)
                    putString("tab", tab)
                    putString("status", status)
                }
                bottomNav.menu.findItem(R.id.activityFragment).isChecked = true
                val fragment = MyOrderFragment().also { it.arguments = bundle }
                switchTab(MainTab.ACTIVITY, fragment)
            } else {
                openLogin()
            }
        }
    }
}
