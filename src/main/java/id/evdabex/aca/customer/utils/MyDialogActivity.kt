/*
 * Turns HTTP error codes posted to a shared ErrorViewModel into blocking info dialogs and acts on
 * the user's answer. A 401 code shows an unauthorized message, and confirming it restarts the app
 * at LoginRegisterActivity in a fresh task. A 403 code shows a banned message, and confirming it
 * just closes this activity. Each dialog is given a request key, and the fragment result listeners
 * registered in onCreate send its answer back to the matching handler.
 */
package id.evdabex.aca.customer.utils

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CoordinatorBinding
import dialog.InfoDialog
import viewmodel.ErrorViewModel
import id.evdabex.aca.customer.view.ui.LoginRegisterActivity
import java.net.HttpURLConnection
import id.evdabex.aca.R.string as StringResources

@AndroidEntryPoint
class MyDialogActivity : AppCompatActivity() {

    companion object {
        private const val REQUEST_USER_INFORMATION = "REQUEST_USER_INFORMATION"
        private const val REQUEST_USER_BANNED_INFORMATION = "REQUEST_USER_BANNED_INFORMATION"
    }

    private var dialog: AlertDialog? = null

    private val viewModel: ErrorViewModel by viewModels()

    private val binding: CoordinatorBinding by lazy {
        CoordinatorBinding.inflate(layoutInflater)
    }

    private fun onUserInfoResult(requestKey: String, bundle: Bundle) {
        // Any result other than "ok" leaves this activity open.
        val result = bundle.getString("actionResult")
        if (result == "ok") {
            val intent = Intent(this, LoginRegisterActivity::class.java)
            // Together these flags clear the existing task, so the login screen becomes its only
            // activity and Back cannot return to screens that need authorization.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("unauthorized", "401")
            startActivity(intent)
            // Shrinks this window to zero width and height before finishing.
            window.setLayout(0,0)
            finish()
        }
    }

    private fun onUserBannedResult(requestKey: String, bundle: Bundle) {
        val result = bundle.getString("actionResult")
        if (result == "ok") {
            finish()
        }
    }

    /**
     * Both listeners are tied to this activity's lifecycle and are registered before observing
     * errors, so a dialog's answer always has a handler to reach.
     */
    private fun registerResultListeners() {
        supportFragmentManager.setFragmentResultListener(
            REQUEST_USER_INFORMATION,
            this
        ) { resultKey, bundle ->
            onUserInfoResult(resultKey, bundle)
        }

        supportFragmentManager.setFragmentResultListener(
            REQUEST_USER_BANNED_INFORMATION,
            this
        ) { resultKey, bundle ->
            onUserBannedResult(resultKey, bundle)
        }

    }

    private fun showInfoDialog(requestKey: String, titleInfo: String, descInfo: String) {
        val dialog = InfoDialog.newInstance(requestKey, titleInfo, descInfo)
        // Back presses and outside taps cannot dismiss the dialog, so the user has to answer it
        // and the answer reaches a result listener.
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, "User Information")
    }

    private fun showErrorDialog(errorCode: Int) {
        val title: String
        val desc: String
        // Only 401 and 403 show a dialog; any other code is ignored.
        when(errorCode) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                title = getString(StringResources.userUnauthorizedTitle)
                desc = getString(StringResources.userUnauthorizedDesc)
                showInfoDialog(REQUEST_USER_INFORMATION, title, desc)
            }
            HttpURLConnection.HTTP_FORBIDDEN -> {
                title = getString(StringResources.userBannedTitle)
                desc = getString(StringResources.userBannedDesc)
                showInfoDialog(REQUEST_USER_BANNED_INFORMATION, title, desc)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        registerResultListeners()

        viewModel.let { vm ->
            vm.errorCode.observe(this) { errorCode ->
                errorCode?.let { err ->
                    showErrorDialog(err)
                    // Clearing the value stops a stored error code from being delivered again, for
                    // example after the activity is recreated, which would show a duplicate
                    // dialog.
                    vm.errorCode.value = null
                }
            }
        }
    }

    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }
}
