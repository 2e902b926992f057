/*
 * Collects a name, phone number and e-mail in a bottom sheet and passes them to the
 * activity-scoped ContactUsViewModel. Text watchers copy each field into the name, phone and email
 * properties and re-enable or disable the submit button from three validators. The phone value is
 * stored with a 62 prefix. The form is prefilled from userProfile after the watchers are bound.
 * The sheet observes questionState for one-off error feedback and submitState to show progress
 * while loading.
 */
package id.evdabex.aca.customer.view.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.InputFormBinding
import java.util.regex.Pattern
import id.evdabex.aca.R
import app.result.Resource
import app.util.ViewUtils
import app.viewmodel.ContactUsViewModel

class CustomerDetailsBottomSheet : BottomSheetDialogFragment() {
    private var _binding: InputFormBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var formReady = false
    /**
     * Scoped to the host activity, so the ViewModel and its submission outlive this sheet's
     * dismissal.
     */
    private val viewModel: ContactUsViewModel by activityViewModels()

    private var name: String = ""
    private var phone: String = ""
    private var email: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        formReady = false
        _binding = InputFormBinding.inflate(inflater, container, false)
        setPhoneNumberType()
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        bindListeners()

        // Runs after bindListeners, so each setText fires a watcher, filling name, phone and email
        // and evaluating the submit button for the prefilled values.
        viewModel.userProfile?.also { user ->
            binding.secondField.setText(user.name)
            // Strips a leading 62 for display, e.g. 6281234567890 shows as 81234567890; the phone
            // watcher adds the prefix back when storing.
            binding.thirdField.setText(Regex("^62").replace(user.phoneNo, ""))
            binding.firstField.setText(user.email)
        }
    }

    private fun observeViewModel() {
        viewModel.questionState
            .observe(viewLifecycleOwner) {
                it?.also { error ->
                    with(ViewUtils) { showFragmentErrorFeedback(binding.root, error) }
                    // Clearing the value makes each error show once; the observer then receives
                    // null and skips it.
                    viewModel.questionState.value = null
                }
            }

        viewModel.submitState
            .observe(viewLifecycleOwner) {
                // Only Loading changes the UI here: the submit button is hidden and the progress
                // indicator shown.
                if (it is Resource.Loading<*>) {
                    val isSubmitting = it.data as Boolean?
                    binding.submitButton.visibility = View.INVISIBLE
                    binding.progress.visibility = View.VISIBLE
                }
            }
    }

    private fun bindListeners() {
        binding.submitButton.setOnClickListener {
            activity?.also(ViewUtils::hideKeyboard)
            viewModel.submitContactUs(name, phone, email)
            dismiss()
        }
        binding.secondField.addTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable) {
                    name = s.toString()
                    onInputChanged()
                }
            },
        )

        binding.thirdField.addTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable) {
                    // Normalise the number to start with the 62 country prefix
                    phone = s.replace(Regex("^(0|62|)"), "62")
                    onInputChanged()
                }
            },
        )

        binding.firstField.addTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable) {
                    email = s.toString()
                    onInputChanged()
                }
            },
        )
    }

    private fun onInputChanged() {
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        // A blank e-mail still allows submitting when name and phone pass.
        binding.submitButton.isEnabled = validateName() && validatePhone() && validateEmail()
    }

    // An empty e-mail is accepted; a non-empty one must match the pattern
    private fun validateEmail(displayError: Boolean = false): Boolean {
        val errorMessage: String?
        var isEmailValid = true
        if (email.isNotEmpty() &&
            !Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
                .matcher(email).matches()
        ) {
            errorMessage = getString(R.string.error_invalid_email)
            isEmailValid = false
        } else {
            errorMessage = null
        }
        // updateSubmitButton uses the default false, so it only reads the result and leaves
        // questionState untouched.
        if (displayError) {
            viewModel.questionState.value = errorMessage
        }
        return isEmailValid
    }

    private fun validateName(displayError: Boolean = false): Boolean {
        val errorMessage: String?
        var isNameValid = true
        if (name.isNotBlank()) {
            errorMessage = null
        } else {
            errorMessage = getString(R.string.error_empty_name)
            isNameValid = false
        }

        if (displayError) {
            viewModel.questionState.value = errorMessage
        }
        return isNameValid
    }

    private fun validatePhone(displayError: Boolean = false): Boolean {
        val errorMessage: String?
        var isPhoneValid = true
        if (phone.isNotBlank()) {
            // The length includes the 62 prefix: 0812345 is stored as 62812345, eight characters,
            // and is rejected; ten characters is the minimum.
            if (phone.length > 9) {
                errorMessage = null
            } else {
                errorMessage = getString(R.string.error_phone_too_short)
                isPhoneValid = false
            }
        } else {
            // Reached only before the phone field first changes, because afterwards the watcher
            // stores at least 62.
            errorMessage = getString(R.string.error_empty_phone)
            isPhoneValid = false
        }
        if (displayError) {
            viewModel.questionState.value = errorMessage
        }
        return isPhoneValid
    }

    private fun setPhoneNumberType() {
        binding.thirdField.setInputOptions(-1, 17)
    }

    companion object CustomerDetailsSheetFactory {
        fun create() = CustomerDetailsBottomSheet()
    }
}
