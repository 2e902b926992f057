/*
 * Shows an informational bottom sheet that can close itself after a delay and, when given a
 * request key, posts a dismiss result to the parent fragment manager. newInstance packs the inputs
 * into arguments, onCreateView binds the texts and starts the optional timer, and onDismiss emits
 * the result whenever it runs, whether the close was timed or user-driven.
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
import app.databinding2.ImageTextBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SuccessDialogFactory : BottomSheetDialogFragment() {

    private var _binding: ImageTextBinding2? = null
    private val binding get() = _binding!!

    companion object InfoSheetFactory {
        fun newInstance(
            title: String,
            desc: String,
            autoDismiss: Long = 0,
            isCancelable: Boolean = true,
            requestKey: String? = null,
        ): SuccessDialogFactory = SuccessDialogFactory().apply {
            arguments = bundleOf(
                "TITLE" to title,
                "DESC" to desc,
                "autoDismiss" to autoDismiss,
                "isCancelable" to isCancelable,
                "requestKey" to requestKey
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ImageTextBinding2.inflate(inflater, container, false)
        binding.subtitleText.text = arguments?.getString("TITLE") ?: ""
        binding.titleText.text = arguments?.getString("DESC") ?: ""

        // A sheet that is not cancelable ignores autoDismiss: the timer is forced to 0, the dialog
        // cannot be cancelled and the icon is hidden, so it stays until dismissed from code.
        var timer = arguments?.getLong("autoDismiss") ?: 0L
        arguments?.let {
            if (!it.getBoolean("isCancelable")) {
                timer = 0
                isCancelable = false
                binding.iconImage.visibility = View.GONE
            }
        }
        if (timer > 0) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Leaving RESUMED cancels the block and re-entering restarts it, so the delay
                // starts over; e.g. with autoDismiss 3000, a pause at 2000 ms followed by a resume
                // waits a fresh 3000 ms.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    if (isActive && isAdded) {
                        delay(timer)
                        dismiss()
                    }
                }
            }
        }
        return binding.root
    }

    // Only return result from onDismiss
    override fun onDismiss(dialog: DialogInterface) {
        // Posted only when a requestKey was given; with no key the dismissal reports nothing.
        arguments?.getString("requestKey")?.let { key ->
            parentFragmentManager.setFragmentResult(
                key, bundleOf("actionResult" to "dismiss")
            )
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
