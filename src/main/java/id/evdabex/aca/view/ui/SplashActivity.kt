/*
 * The splash screen asks Play services to update the security provider, and both success and
 * failure call viewModel.initialize(). When permissionReady emits true, Android 13+ enters the
 * notification-permission flow and older versions navigate at once. That flow uses the system
 * permission prompt, then a settings bottom sheet whose fragment result can set goToSettingResult,
 * which onResume reads after the user returns from settings. The flows end in
 * navigateToNextScreen, which picks the next activity by a first-install preference and finishes
 * the splash. onActivityResult and onPostResume cooperate to retry the provider install after its
 * resolution dialog.
 */
package id.evdabex.aca.view.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ImageItemBinding
import id.evdabex.aca.R
import kotlinx.coroutines.launch
import timber.log.Timber
import com.moengage.pushbase.MoEPushHelper
import com.google.android.gms.security.ProviderInstaller
import app.sheets.SettingsBottomSheet
import com.pixplicity.easyprefs.library.Prefs
import app.util.FormatUtils
import app.viewmodel2.NotificationPermissionViewModel
import java.util.Date

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: NotificationPermissionViewModel by viewModels()

    private var isAppReady: Boolean = false
    /**
     * Set only for UPDATE_SSL_REQUEST_CODE results and consumed, then cleared, in onPostResume.
     */
    private var resultReceived: Boolean = false

    /**
     * Becomes true once the bottom sheet reports the go-to-settings action, so the next onResume
     * rechecks the permission and navigates.
     */
    private var goToSettingResult = false

    override fun isHomeOnBackEnabled(): Boolean = isAppReady

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            UPDATE_SSL_REQUEST_CODE -> resultReceived = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ProviderInstaller.installIfNeededAsync(this, updateCallback)

        // Registered in onCreate so the listener is attached before the sheet can deliver its
        // result, including after the activity is recreated.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_GO_TO_SETTING,
            this
        ) { _, bundle -> handleSettingResult(bundle) }

        val binding = ImageItemBinding.inflate(layoutInflater, null, false).root
        setContentView(binding)

        // A false value is ignored, so nothing happens until the view model reports readiness.
        viewModel.permissionReady.observe(this) { isReady ->
            if (isReady) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // skip the request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestNotificationPermission()
                } else {
                    navigateToNextScreen()
                }
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Retry the security provider update after returning from the resolution dialog
        if (resultReceived) {
            ProviderInstaller.installIfNeededAsync(this, updateCallback)
        }
        // Cleared on every resume so one activity result causes at most one retry.
        resultReceived = false
    }

    override fun onResume() {
        super.onResume()

        // Navigation happens whether or not the user granted the permission in settings; channels
        // are set up only on grant.
        if (goToSettingResult) {
            val permissionGranted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

            if (permissionGranted) {
                MoEPushHelper.getInstance().setUpNotificationChannels(this)
            }

            navigateToNextScreen()
        }
    }

    private fun requestNotificationPermission() {
        // Checks run in order: already granted, then rationale (previous denial) shows the sheet,
        // otherwise the system prompt is requested.
        when {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> {
                MoEPushHelper.getInstance().setUpNotificationChannels(this)
                navigateToNextScreen()
            }

            ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) -> showPermissionDeniedDialog()

            else -> registerPushToken()
        }
    }

    private fun refreshData() {
        viewModel.initialize()
    }

    private fun registerPushToken() {
        lifecycleScope.launch {
            // The count is incremented and reported to MoEngage before the prompt appears; the
            // coroutine is cancelled if the activity is destroyed first.
            val count = viewModel.incrementPermissionCount()
            MoEPushHelper.getInstance().updatePushPermissionRequestCount(applicationContext, count)
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun logInstallInfo() {
        val pm = this.applicationContext.packageManager
        val packageName = this.applicationContext.packageName
        val packageInfo = try {
            pm.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.tag("PackageName").e(e)
            null
        } catch (e: Exception) {
            Timber.tag("PackageName").e(e)
            null
        }

        packageInfo?.let { pkgInfo ->
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // The pattern has one space, so split yields the date part at index 0 and the time at
            // index 1; the !! throws if formatDate returns null.
            val formatted =
                FormatUtils.instance.formatDate(Date(pkgInfo.firstInstallTime), "dd/MM/yyyy HH:mm", null)!!
                        .split(" ")
            val bundle = Bundle().apply {
                putString("installed_date", formatted[0])
                putString("installed_time", formatted[1])
            }
            firebaseAnalytics.logEvent("app_info", bundle)
        }
    }

    private fun navigateToNextScreen() {
        // The preference defaults to true when absent, so a fresh install goes to WelcomeActivity
        // and logs install info; this class never writes the key.
        if (Prefs.getBoolean(KEY_IS_FIRST_INSTALL, true)) {
            logInstallInfo()
            startActivity(Intent(this, WelcomeActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Finishing removes the splash from the back stack in both branches.
        finish()
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted == true) {
                MoEPushHelper.getInstance().setUpNotificationChannels(this)
                navigateToNextScreen()
            } else {
                showPermissionDeniedDialog()
            }
        }

    private fun showPermissionDeniedDialog() {
        SettingsBottomSheet.newInstance(
            getString(R.string.req_notification_permission),
            true, REQUEST_GO_TO_SETTING
        ).show(supportFragmentManager, TAG_DENIED_BSD)
    }

    private fun handleSettingResult(bundle: Bundle) {
        // Any other result, including a missing key, sets up channels and continues without going
        // to settings.
        if (bundle.getString(KEY_ACTION_RESULT) == KEY_GO_TO_SETTING) {
            goToSettingResult = true
        } else {
            MoEPushHelper.getInstance().setUpNotificationChannels(this)
            navigateToNextScreen()
        }
    }

    private val updateCallback = object : ProviderInstaller.ProviderInstallListener {
        override fun onProviderInstalled() {
            Timber.tag("updateSSL").d("success")
            refreshData()
        }

        override fun onProviderInstallFailed(resultCode: Int, intent: Intent?) {
            // A resolvable error shows the Play services dialog, whose result returns through
            // onActivityResult with UPDATE_SSL_REQUEST_CODE and whose cancel calls
            // onSslUpdateFailed; otherwise onSslUpdateFailed runs directly.
            GoogleApiAvailability.getInstance().takeIf { it.isUserResolvableError(resultCode) }?.showErrorDialogFragment(
                this@SplashActivity, resultCode, UPDATE_SSL_REQUEST_CODE
            ) { _ -> onSslUpdateFailed() } ?: onSslUpdateFailed()
        }
    }

    /**
     * Failure still triggers initialization, so startup continues even without the updated
     * provider.
     */
    private fun onSslUpdateFailed() {
        Timber.tag("updateSSL").d("failed")
        refreshData()
    }

    companion object {
        /**
         * The same key links the bottom sheet's fragment result to the listener registered in
         * onCreate.
         */
        private const val REQUEST_GO_TO_SETTING = "id.evdabex.aca.view.ui.SplashActivity.REQUEST_GO_TO_SETTING"
        private const val KEY_IS_FIRST_INSTALL = "isFirstInstall"
        private const val TAG_DENIED_BSD = "Denied BSD"
        private const val KEY_ACTION_RESULT = "actionResult"
        private const val KEY_GO_TO_SETTING = "goToSetting"
        private const val UPDATE_SSL_REQUEST_CODE = 21755
    }
}
