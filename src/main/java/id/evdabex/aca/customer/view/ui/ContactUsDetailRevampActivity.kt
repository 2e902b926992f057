/*
 * Screen where the user types a number and submits it through a bottom sheet, with the outcome
 * reported back through the view model. onCreate registers the observers, listeners and toolbar,
 * then prefills the field from the "awb" intent extra. A valid entry has its dashes removed and is
 * stored on the view model before the sheet opens. When submitState reports success, the sheet is
 * dismissed and the success screen replaces this one; when it reports an error, the sheet is
 * dismissed and the message is shown after a short delay.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AppBarFormBinding3
import app.result.Resource
import app.result.ResultUtils
import app.util.ViewUtils
import app.util.ViewUtils.showErrorFeedback
import app.viewmodel.ContactUsViewModel
import id.evdabex.aca.R
import id.evdabex.aca.customer.feature.insurance.InsuranceClaimActivity

@AndroidEntryPoint
class ContactUsDetailRevampActivity : HiltContactUsDetailBaseActivity() {

    private val viewModel: ContactUsViewModel by viewModels()
    /**
     * Inflated lazily on first access, which happens in onCreate's setContentView.
     */
    val binding: AppBarFormBinding3 by lazy { AppBarFormBinding3.inflate(layoutInflater)!! }

    private var submitDialog: BottomSheetDialogFragment? = null

    private var _routingId: String? = null

    /**
     * Returning false stops the user from dragging the app bar by touch; setupToolbar installs it.
     */
    private class NonDraggableCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
    }

    private fun setupListeners() {
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Counts the raw text with dashes included, so "1234-5678-9012" (14 characters)
                // enables the button, while "123456789012" (12 characters) does not.
                binding.button.isEnabled = binding.inputField.text?.length == 14
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                /*empty*/
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                /*empty*/

            }

        })
        binding.button.setOnClickListener { onSubmitClick(it) }
        binding.captionText.setOnClickListener { onEmptyClick(it) }
        binding.titleText.setOnClickListener { onHelpCenterClick(it) }
    }

    /**
     * Checks run in order: empty or null text gives the empty error, any length other than 14
     * gives the length error, and only a 14-character entry opens the sheet.
     */
    private fun onSubmitClick(view: View) {
        ViewUtils.hideKeyboard(this@ContactUsDetailRevampActivity)
        val no = binding.inputField.text
        if (no.isNullOrEmpty()) {
            showErrorFeedback(
                binding.root,
                getString(R.string.awb_empty_error)
            )
        } else if (no.length != 14) {
            showErrorFeedback(
                binding.root,
                getString(R.string.awb_length_error)
            )
        } else {
            showSubmitDialog()
        }
    }

    private fun onEmptyClick(view: View) {
    }

    private fun onHelpCenterClick(view: View) {
        moeEventHelper.trackHelpCenterOpen()
        val intent = Intent(this, InsuranceClaimActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        startActivity(intent)
    }

    private fun observeViewModel() {
        // The title and description are cleared on null, but _routingId is only overwritten by a
        // non-null question, so it keeps the last known value.
        viewModel.contactUsQuestion.observe(this, {
            binding.valueText.text = it?.title
            binding.subtitleText.text = it?.desc
            if (it != null) {
                _routingId = it.routingId
            }
        })

        viewModel.submitState.observe(this, { ss ->
            ss?.let {
                // Only Success and Error are handled, and both dismiss the sheet; any other
                // Resource state leaves the screen unchanged.
                if (ss is Resource.Success) {
                    val isSubmitted: Boolean = ss.data
                    submitDialog?.dismiss()
                    startActivity(
                        Intent(
                            this@ContactUsDetailRevampActivity,
                            ContactUsSuccessRevampActivity::class.java
                        )
                    )
                    finish()
                }
                if (ss is Resource.Error) {
                    val errorMsg = ResultUtils.getErrorMessage(ss)
                    val errorData = ss.data
                    submitDialog?.dismiss()
                    // The feedback runs 200 ms later through actionDelay under the key
                    // "showError", after the dismiss call above.
                    actionDelay.runDelayed("showError", 200) {
                        showErrorFeedback(
                            binding.root,
                            errorMsg
                        )
                    }
                }
            }
        })
    }

    private fun setupToolbar() {
        // A default Behavior is created when the layout has none, so the cast and setDragCallback
        // below always have an AppBarLayout.Behavior to work on.
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        (params.behavior as AppBarLayout.Behavior).setDragCallback(NonDraggableCallback())
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.contact_us_title)
        }
    }

    private fun showSubmitDialog() {
        // Dashes are removed before storing, so "1234-5678-9012" becomes "123456789012", and null
        // text stores an empty string; the value is set before the sheet is shown.
        viewModel.attachmentUrl = binding.inputField.text?.replace(SEPARATOR, "") ?: ""
        submitDialog = CustomerDetailsBottomSheet.create()
        submitDialog?.show(supportFragmentManager, "Contact Us Submit")
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ViewUtils.hideKeyboard(this@ContactUsDetailRevampActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are set up before the prefill, so setText triggers the TextWatcher and a
        // prefilled 14-character value enables the button at once.
        setContentView(binding.root)
        observeViewModel()
        setupListeners()
        setupToolbar()
        val awb: String = intent.getStringExtra("awb") ?: ""
        binding.inputField.setText(awb)
        // Removing the extra means later reads of this intent no longer find the prefill value.
        intent.removeExtra("awb")
    }

    private fun dismissDialog() {
        submitDialog?.dismiss()
        submitDialog = null
    }

    /**
     * The sheet is dismissed and the reference cleared whenever the screen stops, so a pending
     * submission dialog does not outlive the foreground state.
     */
    override fun onStop() {
        dismissDialog()
        super.onStop()
    }

    companion object {
        private val SEPARATOR = Regex("-")
    }
}
