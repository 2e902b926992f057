/*
 * Shows a title and a description in a bottom sheet that closes itself three seconds after its
 * view resumes, and reports events through an optional string callback. The callback receives
 * "show" when refresh is called and "dismiss" when the sheet is dismissed, and is dropped after
 * that. Unlike the title and description, the callback is held only in a field and not in the
 * arguments bundle.
 */
package app.infodialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding2.ImageTextBinding2
import app.util.Refreshable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class InfoBottomSheet : BottomSheetDialogFragment(), Refreshable {

    private var _binding: ImageTextBinding2? = null
    private var callback: ((String) -> Unit)? = null
    private val binding get() = _binding!!

    companion object {
        fun newInstance(title: String, desc: String, callback: ((String) -> Unit)?) =
            InfoBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("TITLE", title)
                    putString("DESC", desc)
                }
                this.callback = callback
            }
    }

    override fun refresh() {
        callback?.invoke("show")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ImageTextBinding2.inflate(inflater, container, false)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts the block each time the view reaches RESUMED and cancels it
            // when the view drops below that state, so a pause within the three seconds restarts
            // the countdown on resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Dismiss automatically three seconds after the view is resumed
                if (isActive && isAdded) {
                    delay(3_000)
                    dismiss()
                }
            }
        }
        // Missing arguments show as empty text; TITLE goes to subtitleText and DESC goes to
        // titleText.
        val title: String = arguments?.getString("TITLE") ?: ""
        binding.subtitleText.text = title
        val desc: String = arguments?.getString("DESC") ?: ""
        binding.titleText.text = desc
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback is invoked before it is cleared, so "dismiss" is sent once and later
        // refresh calls do nothing.
        callback?.invoke("dismiss")
        this.callback = null
        super.onDismiss(dialog)
    }
}
