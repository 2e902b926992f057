/*
 * Shows a bottom sheet with two text lines and one action button, can close itself after a delay,
 * and reports the outcome as a fragment result on the parent FragmentManager. The arguments built
 * by newInstance carry all text, the delay and an optional request key. The button posts okay and
 * dismisses the sheet. Every other dismissal, including the timed one, reaches onDismiss and posts
 * dismiss, and resultSent keeps it to one result per dismissal.
 */
package app.ui.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding2.ButtonsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FailureDialogFragment : BottomSheetDialogFragment() {

    private var binding: ButtonsBinding? = null
    private val getBinding: ButtonsBinding
        get() = binding!!

    private var resultSent = false

    private fun onOkClicked(view: View) {
        resultSent = true
        arguments?.getString(KEY_REQUEST_KEY)?.let { requestKey ->
            parentFragmentManager.setFragmentResult(
                requestKey, bundleOf(
                    KEY_ACTION_RESULT to KEY_ACTION_RESULT_OK
                )
            )
        }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        resultSent = false
        binding = ButtonsBinding.inflate(inflater, container, false)
        // The title argument goes to subtitleView and the description goes to titleView.
        getBinding.subtitleView.text = arguments?.getString(KEY_TITLE) ?: ""
        getBinding.titleView.text = arguments?.getString(KEY_DESC) ?: ""
        getBinding.actionButton.text = arguments?.getString(KEY_ACTION) ?: ""
        getBinding.actionButton.setOnClickListener {
            onOkClicked(it)
        }

        // getLong returns 0 for a missing key, so zero or a negative value, such as the
        // newInstance default, turns the timer off.
        val autoDismissMillis = arguments?.getLong(KEY_AUTO_DISMISS) ?: 0L
        if (autoDismissMillis > 0L) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The block starts each time the view lifecycle reaches RESUMED and is cancelled
                // when it drops below, so the wait restarts in full. With 3000 ms, a pause at 2000
                // ms means another full 3000 ms after resume.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    if (isActive && isAdded) {
                        delay(autoDismissMillis)
                        // resultSent is still false here, so onDismiss posts a dismiss result when
                        // a request key was given.
                        dismiss()
                    }
                }
            }
        }
        return getBinding.root
    }

    override fun onDestroyView() {
        // After this, any access through getBinding throws until onCreateView runs again.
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

    companion object {

        private const val KEY_TITLE = "TITLE"
        private const val KEY_DESC = "DESC"
        private const val KEY_ACTION = "ACTION"
        private const val KEY_REQUEST_KEY = "requestKey"
        private const val KEY_AUTO_DISMISS = "autoDismiss"

        const val KEY_ACTION_RESULT = "actionResult"
        const val KEY_ACTION_RESULT_OK = "okay"
        const val KEY_ACTION_RESULT_DISMISS = "dismiss"

        fun newInstance(
            title: String,
            desc: String,
            action: String,
            autoDismiss: Long = 0,
            requestKey: String? = null
        ) = FailureDialogFragment().apply {
            arguments = bundleOf(
                KEY_TITLE to title,
                KEY_DESC to desc,
                KEY_ACTION to action,
                KEY_AUTO_DISMISS to autoDismiss,
                KEY_REQUEST_KEY to requestKey
            )
        }
    }
}
