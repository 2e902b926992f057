/*
 * Shows a bottom sheet with one message and one button, and reports the outcome through the parent
 * FragmentManager's fragment result API. newInstance puts the text, request key and cancelable
 * flag into the arguments, so they survive recreation, and onCreateView reads them back. Pressing
 * the button posts an okay result and dismisses the sheet. Any other dismissal posts a dismiss
 * result from onDismiss. The resultSent flag links the two paths so that one dismissal yields one
 * result.
 */
package app.ui.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding2.ButtonTextBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmDialogFragment : BottomSheetDialogFragment() {

    private var binding: ButtonTextBinding? = null
    private val getBinding: ButtonTextBinding
        get() = binding!!

    /**
     * The button sets this before calling dismiss(), so the onDismiss that follows skips its
     * dismiss result. Without it, a listener would receive dismiss right after okay.
     */
    private var resultSent = false

    private fun onOkClicked() {
        resultSent = true
        // newInstance allows a null request key, and then no result is posted at all.
        arguments?.getString(KEY_REQUEST_KEY)?.let { requestKey ->
            parentFragmentManager.setFragmentResult(
                requestKey, bundleOf(
                    KEY_ACTION_RESULT to KEY_ACTION_RESULT_OK
                )
            )
        }
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        resultSent = false
        binding = ButtonTextBinding.inflate(inflater, container, false)
        // Bundle.getBoolean gives false for a missing key, so the true default applies only when
        // the fragment has no arguments.
        this.isCancelable = arguments?.getBoolean(KEY_IS_CANCELABLE) ?: true
        getBinding.labelView.text = arguments?.getString(KEY_DESC) ?: ""
        getBinding.button.text = arguments?.getString(KEY_ACTION) ?: ""
        getBinding.button.setOnClickListener {
            onOkClicked()
        }
        return getBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!resultSent) {
            val requestKey = arguments?.getString(KEY_REQUEST_KEY)
            if (requestKey != null) {
                parentFragmentManager.setFragmentResult(
                    requestKey, bundleOf(
                        KEY_ACTION_RESULT to KEY_ACTION_RESULT_DISMISS
                    )
                )
            }
        }
        super.onDismiss(dialog)
    }

    companion object Factory {

        private const val KEY_DESC = "DESC"
        private const val KEY_ACTION = "ACTION"
        private const val KEY_REQUEST_KEY = "requestKey"
        private const val KEY_IS_CANCELABLE = "IS_CANCELABLE"

        const val KEY_ACTION_RESULT = "actionResult"
        const val KEY_ACTION_RESULT_OK = "okay"
        const val KEY_ACTION_RESULT_DISMISS = "dismiss"

        fun newInstance(
            desc: String,
            action: String,
            requestKey: String?,
            isCancelable: Boolean
        ) = ConfirmDialogFragment().apply {
            arguments = bundleOf(
                KEY_DESC to desc,
                KEY_ACTION to action,
                KEY_REQUEST_KEY to requestKey,
                KEY_IS_CANCELABLE to isCancelable
            )
        }
    }
}
