/*
 * Shows a bottom sheet that asks for the password to confirm account deletion, passes it to the
 * view model and reports the outcome to the parent fragment manager. Typing in the field enables
 * the submit button once the trimmed input is long enough. Submitting starts the deletion, and the
 * dialog then follows the view model's deleteResult. Loading locks the sheet and shows progress,
 * Success posts a "success" result and closes, and Error restores the button and shows the
 * message. The forgot link posts "forgotPassword" and closes.
 */
package id.evdabex.aca.customer.view.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.result.Resource
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.InputFormBinding as DialogPasswordBinding
import app.ui.feedback.ActionStatus
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import kotlin.math.roundToInt
import app.util.FormatUtils
import app.util.ViewUtils
import app.viewmodel.DeleteAccountViewModel

@AndroidEntryPoint
class PasswordInputDialog : HiltBottomSheetFragmentBase() {
  private var binding: DialogPasswordBinding? = null
  private var snackBar: CustomSnackBar? = null

  /**
   * The owner is this fragment, so the view model is scoped to the dialog and not shared with the
   * parent.
   */
  private val viewModel: DeleteAccountViewModel by viewModels(ownerProducer = { this })
  /**
   * Throws if used before onCreateView or after onDestroyView clears binding.
   */
  private val requireBinding: DialogPasswordBinding get() = binding!!

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    // The sheet's internal layout can only be found once the dialog is shown, so resizing waits
    // for this listener.
    dialog.setOnShowListener { di ->
      expandSheet(di)
    }

    return dialog
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = DialogPasswordBinding.inflate(inflater, container, false)
    snackBar = CustomSnackBar.createForFragment(this)

    return requireBinding.root
  }

  override fun onDestroyView() {
    // Clears the last result so that a later observer is not handed a finished Success or Error
    // again.
    viewModel.deleteResult.value = null
    snackBar = null
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    isCancelable = true
    requireBinding.footerText.text = getString(R.string.passwordDialogFooter)
    requireBinding.titleText.text = getString(R.string.passwordDialogTitle)
    requireBinding.subtitleText.text = getString(R.string.passwordDialogForgot)
    requireBinding.submitButton.text = getString(R.string.passwordDialogSubmit)

    requireBinding.inputField.addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(
              s: CharSequence?,
              start: Int,
              count: Int,
              after: Int
          ) {
          }
          override fun onTextChanged(
              s: CharSequence?,
              start: Int,
              before: Int,
              count: Int
          ) {
          }
          override fun afterTextChanged(s: Editable?) {
            // Uses the trimmed text, so "  ab  " is checked as two characters.
            requireBinding.submitButton.isEnabled =
                FormatUtils.instance.hasMinPasswordLength(getPassword(s))
            // Clears an earlier server error as soon as the user edits the field.
            requireBinding.inputField.error = null
          }
        }
    )

    requireBinding.subtitleText.setOnClickListener { onForgotClick(it) }
    requireBinding.submitButton.setOnClickListener { onSubmitClick(it) }
    // Null values, which are cleared results, are ignored.
    viewModel.deleteResult.observe(this) { resource ->
      resource?.let {
        if (it is Resource.Loading) {
          val on = it.data as Boolean?
          isCancelable = false
          requireBinding.submitButton.isInvisible = true
          requireBinding.progressBar.isVisible = true
        }
        if (it is Resource.Success) {
          val bol = it.data as Boolean
          // Cleared before dismiss so the Success is not delivered again.
          viewModel.deleteResult.value = null
          requireBinding.inputField.error = null
          notifyResult("success")
          dismiss()
        }
        if (it is Resource.Error) {
          val thr = it.exception
          val bol = it.data as Boolean?
          isCancelable = true
          requireBinding.submitButton.isInvisible = false
          requireBinding.progressBar.isInvisible = true

          // Errors of type CustomMessageException appear inline on the field. Other errors clear
          // the field error and go to a snackbar, with empty text when the message is null.
          when (thr) {
            is CustomMessageException ->
                requireBinding.inputField.error = thr.message
            else -> {
              requireBinding.inputField.error = null

              snackBar?.let { sbar ->
                val bar = sbar.createBuilder(thr.message ?: "", ActionStatus.ACTION_ERROR)

                bar?.show()
              }
            }
          }
        }
      }
    }
  }

  private fun expandSheet(di: DialogInterface) {
    val dialog = di as BottomSheetDialog
    val layout =
        dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
    val sheet = BottomSheetBehavior.from(layout)
    // Peek height is the screen height minus 20, so a 1920 height gives 1900 and opens the sheet
    // nearly full.
    val screenHeight = ViewUtils.getScreenHeight(requireContext()) - 20
    sheet.peekHeight = screenHeight.roundToInt()
  }

  private fun onForgotClick(view: View) {
    notifyResult("forgotPassword")
    dismiss()
  }

  private fun onSubmitClick(view: View) {
    // Sends the raw field text; trimming only affects whether submit is enabled.
    val result = requireBinding.inputField.text.toString()
    ViewUtils.hideKeyboard(requireActivity())
    viewModel.deleteAccount(result)
  }

  private fun getPassword(text: Editable?): String {
    // A null Editable becomes "", which then fails the length check.
    return text?.trim()?.toString() ?: ""
  }

  private fun notifyResult(result: String) {
    // The parent receives the result under the view model's requestKey, with the outcome stored
    // under "actionResult".
    parentFragmentManager.setFragmentResult(
        viewModel.requestKey,
        bundleOf(
            "actionResult" to result,
        )
    )
  }

  companion object Factory {
    /**
     * The three values are stored in the fragment arguments under keys of the same names.
     */
    fun newInstance(
        requestKey: String,
        reasonCode: String,
        reasonName: String
    ): PasswordInputDialog {
      return PasswordInputDialog().apply {
        arguments =
            bundleOf(
                "requestKey" to requestKey,
                "reasonCode" to reasonCode,
                "reasonName" to reasonName,
            )
      }
    }
  }
}
