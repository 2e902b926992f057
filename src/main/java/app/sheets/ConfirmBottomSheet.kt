package app.sheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding2.MaterialButtonsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.evdabex.aca.R

/**
 * Asks the user to confirm a message (a permission rationale and the like); the answer goes to the
 * callback: true for the confirm button, false for the other button or a dismissal. A sheet taken
 * down to be re-created by the system (rotation, process restore) answers nothing, and the re-created
 * one, which has no callback, closes.
 */
class ConfirmBottomSheet : BottomSheetDialogFragment() {
    private var callback: ((Boolean) -> Unit)? = null
    private var answered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MaterialButtonsBinding.inflate(inflater, container, false)
        binding.titleText.text = requireArguments().getString(ARG_MESSAGE)
        binding.primaryButton.setText(R.string.yes)
        binding.secondaryButton.setText(R.string.no)
        binding.primaryButton.setOnClickListener { answer(true) }
        binding.secondaryButton.setOnClickListener { answer(false) }
        return binding.root
    }

    private fun answer(confirmed: Boolean) {
        answered = true
        callback?.invoke(confirmed)
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!answered && !isStateSaved) callback?.invoke(false)
        answered = true
        super.onDismiss(dialog)
    }

    companion object {
        private const val ARG_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String, callback: (Boolean) -> Unit) = ConfirmBottomSheet().apply {
            arguments = bundleOf(ARG_MESSAGE to message)
            this.callback = callback
        }
    }
}
