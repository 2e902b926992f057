package widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding2.TwoButtonBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks to confirm a deletion: a title, a message and two buttons. The tapped button goes back to the
 * opener under the request key as "actionResult" ("yes" for the positive button, "no" for the
 * negative one) with the caller's extras as "EXTRA" (e.g. the position of what is to be deleted).
 * Written for the v2 create-order screen (OrderDetailV2Fragment); no class of the app had this job.
 */
class ConfirmDeleteDialog : BottomSheetDialogFragment() {

    private var binding: TwoButtonBinding? = null

    companion object {
        private const val KEY_REQUEST = "REQUEST_KEY"
        private const val KEY_TITLE = "TITLE"
        private const val KEY_MESSAGE = "MESSAGE"
        private const val KEY_POSITIVE = "POSITIVE"
        private const val KEY_NEGATIVE = "NEGATIVE"
        private const val KEY_EXTRAS = "EXTRA"

        fun newInstance(
            requestKey: String,
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            extras: String
        ): ConfirmDeleteDialog = ConfirmDeleteDialog().apply {
            arguments = bundleOf(
                KEY_REQUEST to requestKey,
                KEY_TITLE to title,
                KEY_MESSAGE to message,
                KEY_POSITIVE to positiveText,
                KEY_NEGATIVE to negativeText,
                KEY_EXTRAS to extras
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sheet = TwoButtonBinding.inflate(inflater, container, false)
        binding = sheet
        val args = requireArguments()
        // The same places as YesNoBottomSheet: the title above the message, the positive label on
        // the secondary button and the negative one on the primary button.
        sheet.subtitleText.text = args.getString(KEY_TITLE, "")
        sheet.titleText.text = args.getString(KEY_MESSAGE, "")
        sheet.secondaryButton.text = args.getString(KEY_POSITIVE, "")
        sheet.primaryButton.text = args.getString(KEY_NEGATIVE, "")
        sheet.secondaryButton.setOnClickListener { sendResult("yes") }
        sheet.primaryButton.setOnClickListener { sendResult("no") }
        return sheet.root
    }

    private fun sendResult(action: String) {
        val args = requireArguments()
        parentFragmentManager.setFragmentResult(
            args.getString(KEY_REQUEST, ""),
            bundleOf("actionResult" to action, KEY_EXTRAS to args.getString(KEY_EXTRAS, ""))
        )
        dismiss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
