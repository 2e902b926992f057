/*
 * Collects a password in a bottom sheet and hands it back to the parent fragment manager as a
 * fragment result under the request key given to newInstance. When shown, the sheet gets a peek
 * height close to the full screen height. The submit button is enabled only while the trimmed
 * input passes FormatUtils' minimum length check. Tapping it hides the keyboard, publishes a
 * bundle holding "password" and dismisses the sheet. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package id.evdabex.aca.wallet.view.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.databinding2.InputFormBinding
import app.util.FormatUtils
import app.util.ViewUtils
import id.evdabex.aca.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

/**
 * Bottom sheet that asks for the password and returns it as a fragment result
 */
class PasswordBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds the layout only while the
     * sheet's view exists.
     */
    private var _binding: InputFormBinding? = null
    /**
     * Throws if read outside that window, for example by a listener that fires after the view is
     * destroyed.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Callers must listen on the parent fragment manager with this same key, because
         * onSubmitClicked reads it back from the arguments.
         */
        fun newInstance(requestKey: String): PasswordBottomSheetFragment = PasswordBottomSheetFragment().apply {
            arguments = bundleOf(
                "requestKey" to requestKey
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The non-null assertion relies on the Material bottom sheet dialog containing its
            // standard sheet container by the time it is shown.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // Peek at the screen height minus 20
            val screenHeight = ViewUtils.getScreenHeight(requireContext())
            // roundToInt shows that getScreenHeight returns a floating value; for example, 1920.0
            // gives a peek height of 1900.
            val peekHeightPx = (screenHeight - 20).roundToInt()

            behavior.peekHeight = peekHeightPx
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = InputFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true

        binding.subtitleText.visibility = View.GONE

        binding.inputField.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty, and trimming means input made only of spaces
                // never passes the length check.
                val input = s?.toString()?.trim() ?: ""
                binding.submitButton.isEnabled = FormatUtils.instance.hasMinPasswordLength(input)
            }
        })

        binding.footerText.text = getString(R.string.password_footer)
        binding.titleText.text = getString(R.string.password_title)
        binding.submitButton.text = getString(R.string.password_submit)
        binding.submitButton.setOnClickListener(::onSubmitClicked)
    }

    private fun onSubmitClicked(view: View?) {
        // This sends the raw text, not the trimmed string that enabled the button, so any
        // surrounding spaces reach the listener.
        val password = binding.inputField.text.toString()
        ViewUtils.hideKeyboard(requireActivity())
        parentFragmentManager.setFragmentResult(
            arguments?.getString("requestKey") ?: "",
            bundleOf("password" to password)
        )
        dismiss()
    }
}
