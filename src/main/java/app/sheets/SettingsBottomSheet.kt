/*
 * Shows the message from its arguments with one button that opens this app's details page in the
 * system settings. The button and a cancel each pass an action string to sendResult, which posts
 * it to the parent fragment manager when a request key was given. newInstance packs the message,
 * the cancel flag and the optional key into the arguments, and every later step reads them back
 * through requireArguments, so the sheet has to be built through newInstance.
 */
package app.sheets

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding2.ButtonIconTextBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Tells the user a permission was denied and offers to open the app's system settings. With a
 * request key, the choice goes back to the caller as a fragment result ("actionResult").
 */
class SettingsBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ButtonIconTextBinding.inflate(inflater, container, false)
        binding.subtitleText.text = requireArguments().getString(ARG_MESSAGE)
        binding.primaryButton.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().packageName, null)))
            // The result is posted right after the settings screen is launched, and the sheet then
            // closes through sendResult.
            sendResult(GO_TO_SETTING)
        }
        // When this is false, back presses and outside taps do not cancel the sheet, so onCancel
        // and its "canceled" result never happen and only the button closes it.
        isCancelable = requireArguments().getBoolean(ARG_CANCELABLE, true)
        return binding.root
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        // This path does not dismiss, because a cancel is already closing the dialog.
        sendResult(CANCELED)
    }

    private fun sendResult(action: String) {
        // With no request key nothing is posted, but the goToSetting dismissal below still runs.
        requireArguments().getString(ARG_REQUEST_KEY)?.let {
            parentFragmentManager.setFragmentResult(it, bundleOf("actionResult" to action))
        }
        if (action == GO_TO_SETTING) dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_MESSAGE = "message"
        private const val ARG_CANCELABLE = "cancelable"
        private const val ARG_REQUEST_KEY = "requestKey"
        private const val GO_TO_SETTING = "goToSetting"
        private const val CANCELED = "canceled"

        @JvmStatic
        @JvmOverloads
        fun newInstance(message: String, cancelable: Boolean = true, requestKey: String? = null) =
            SettingsBottomSheet().apply {
                arguments = bundleOf(ARG_MESSAGE to message, ARG_CANCELABLE to cancelable, ARG_REQUEST_KEY to requestKey)
            }
    }
}
