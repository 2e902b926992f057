/*
 * Shows a bottom-sheet dialog where the user enters or confirms an email address and asks for it
 * to be verified. newInstance puts a request key and an optional prefilled email into the
 * arguments, and onViewCreated reads them back before it starts observing the view model's
 * verifyState and existState. A text watcher checks the typed address and turns the action button
 * on or off. A click sends the current text to sendVerification, and a successful result goes to
 * the parent fragment manager under the request key before the dialog closes. The binding and
 * snackbar exist only between onCreateView and onDestroyView.
 */
package app.emailverify

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding2.CircularButtonFieldBinding
import app.result.Resource
import app.result.ResultUtils
import id.evdabex.aca.R.string as StringRes
import app.util.ViewUtils
import app.ui.feedback.ActionTone
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * onCreateDialog casts the dialog returned by BaseEmailVerifyDialog to BottomSheetDialog, so the
 * base must return one or the cast throws.
 */
class EmailVerifyDialog : BaseEmailVerifyDialog() {

    /**
     * Backing field for binding, which is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: CircularButtonFieldBinding? = null
    private var snackBar: CustomSnackBarNew? = null
    /**
     * Key under which the result is delivered; it stays an empty string when the argument is
     * missing, and the parent's listener must use the same key.
     */
    private var requestKey: String = ""
    /**
     * Optional prefilled address; a non-blank value hides the skip button.
     */
    private var email: String? = null
    private val viewModel by viewModels<ClaimDateFilter>()

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Sizing is applied through onShowDialog each time the dialog is shown.
        dialog.setOnShowListener { onShowDialog(dialog) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CircularButtonFieldBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBarNew.create(this)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the dialog holds no reference to the destroyed views; observers tied to
        // viewLifecycleOwner stop at this point too.
        _binding = null
        snackBar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments, email stays null and requestKey stays empty.
        arguments?.let {
            email = it.getString("EMAIL")
            requestKey = it.getString("REQUEST_KEY") ?: ""
        }
        // Fed by sendVerification from the action button: Loading shows the button spinner,
        // Success passes on the result, and Error shows a snackbar.
        viewModel.verifyState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> binding.actionButton.showLoading()
                is Resource.Success -> {
                    val response = it.data
                    binding.actionButton.hideLoading()
                    // The parent listener for requestKey receives RESULT true, the email as it is
                    // currently typed (which may differ from the prefilled argument) and ttlOtp
                    // from the response.
                    parentFragmentManager.setFragmentResult(
                        requestKey,
                        bundleOf(
                            "RESULT" to true,
                            "EMAIL" to binding.inputField.text.toString(),
                            "TTL_OTP" to response.ttlOtp,
                        ),
                    )
                    // This is the only place a result is set, so closing with Skip delivers
                    // nothing.
                    dismiss()
                }
                is Resource.Error -> {
                    val reason = ResultUtils.getErrorMessage(it)
                    binding.actionButton.hideLoading()
                    // The snackbar is anchored to the skip button with zero offset; the ?. chain
                    // does nothing when snackBar is null.
                    snackBar?.createBuilder(reason, ActionTone.ACTION_ERROR)
                        ?.setAnchor(binding.btnSkip)
                        ?.setOffset(0)
                        ?.show()
                }
            }
        }
        viewModel.existState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> binding.actionButton.showLoading()
                is Resource.Success -> {
                    val response = it.data
                    // An isExistsEmail value of 1 marks the address as already registered and
                    // shows the error on the field; any other value calls checkExists with the
                    // current text.
                    if (response.isExistsEmail == 1) {
                        binding.actionButton.hideLoading()
                        binding.inputField.error = getString(StringRes.email_already_registered)
                    } else {
                        viewModel.checkExists(binding.inputField.text.toString())
                    }
                }
                is Resource.Error -> {
                    val reason = ResultUtils.getErrorMessage(it)
                    binding.actionButton.hideLoading()
                    snackBar?.createBuilder(reason, ActionTone.ACTION_ERROR)
                        ?.setAnchor(binding.btnSkip)
                        ?.setOffset(0)
                        ?.show()
                }
            }
        }
        // The watcher is attached only after this setText, so a prefilled address is not checked
        // until the user edits it, and the button keeps its default state.
        if (email.isNullOrBlank().not()) {
            binding.btnSkip.visibility = View.GONE
            binding.inputField.setText(email)
        } else {
            binding.btnSkip.visibility = View.VISIBLE
        }
        binding.inputField.addTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    val emailAddress = s.toString()
                    if (emailAddress.isNotEmpty() && Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
                            .matcher(emailAddress).matches()
                            .not()
                    ) {
                        binding.inputField.error = getString(StringRes.invalid_email_format)
                        binding.actionButton.isEnabled = false
                    } else {
                        binding.inputField.error = null
                        binding.actionButton.isEnabled = true
                    }
                }
            }
        )
        binding.actionButton.setOnClickListener {
            // Sends the field text as it stands; the button is disabled only while non-empty text
            // fails the pattern.
            viewModel.sendVerification(binding.inputField.text.toString())
        }
        binding.btnSkip.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Arguments are kept when the fragment is recreated, so the key and email survive; email
         * may be null.
         */
        fun newInstance(
            requestKey: String,
            email: String?
        ) = EmailVerifyDialog().apply {
            arguments = bundleOf(
                "REQUEST_KEY" to requestKey,
                "EMAIL" to email,
            )
        }
    }

    private fun onShowDialog(dialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material container inside a BottomSheetDialog; the !! throws
        // if it is absent.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // The peek height is the screen height minus 20, so 1920 gives 1900; this step is skipped
        // when the fragment has no context.
        context?.let {
            // Display bottom sheet in full screen.
            sheetBehavior.peekHeight = (ViewUtils.getScreenHeight(it) - 20).roundToInt()
        }
    }
}
