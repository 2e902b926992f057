/*
 * Hosts AuthOptionsDialog and starts the login or registration screen the user picks, acting as a
 * launcher with no controls of its own. The dialog is created in onResume whenever no reference is
 * held. After a known choice the reference is cleared, so the dialog appears again when the user
 * comes back. Any other action cancels this activity.
 */
package id.evdabex.aca.customer.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.viewmodel.AuthOptionsDialog
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R

/**
 * Shows the login/register options dialog and opens the screen for the chosen action.
 */
@AndroidEntryPoint
class LoginRegisterActivity : HiltLoginRegisterActivity() {

    private var actionDialog: AuthOptionsDialog? = null
    private var phoneNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        // A dialog restored under this tag after recreation is removed at once, so onResume builds
        // a fresh one wired to this instance's listener.
        supportFragmentManager.findFragmentByTag("Show Login Register")?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    override fun onResume() {
        super.onResume()
        // The null check keeps repeated resumes from stacking dialogs while one is already open.
        if (actionDialog == null) {
            showActionDialog()
        }
    }

    private var isChecked = false

    override fun isHomeOnBackEnabled(): Boolean {
        return isChecked
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Only request code 101 with RESULT_OK closes this screen; any exception raised here
            // is shown as a toast.
            if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
                finish()
            }
        } catch (e: Exception) {
            Toast.makeText(this@LoginRegisterActivity, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showActionDialog() {
        actionDialog = AuthOptionsDialog.newInstance(
            object : AuthOptionsDialog.ResultListener {
                override fun onResult(result: Int, actionType: String) {
                    when (result) {
                        // Only result 101 is acted on; any other result code leaves the dialog
                        // reference set.
                        101 -> {
                            phoneNumber = actionType
                            when (actionType) {
                                "Login" -> {
                                    moeEventHelper.trackLogInButtonClick()
                                    startActivity(
                                        Intent(this@LoginRegisterActivity, LoginNewActivity::class.java)
                                    )
                                    // Clearing the reference lets onResume show the options again
                                    // after the started screen returns.
                                    actionDialog = null
                                }
                                "Register" -> {
                                    moeEventHelper.trackSignUpButtonClick()
                                    startActivity(
                                        Intent(this@LoginRegisterActivity, RegisterNewActivity::class.java)
                                    )
                                    actionDialog = null
                                }
                                "RegisterWithEmail" -> {
                                    startActivity(
                                        Intent(this@LoginRegisterActivity, RegisterWithEmailActivity::class.java)
                                    )
                                    actionDialog = null
                                }
                                else -> {
                                    // Any unrecognised action finishes with RESULT_CANCELED.
                                    setResult(Activity.RESULT_CANCELED)
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        )
        actionDialog?.show(supportFragmentManager, "Show Login Register")
    }

    companion object
}
