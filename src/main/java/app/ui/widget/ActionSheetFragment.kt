/*
 * A bottom sheet that shows a title and a second line of text and reacts to a single tap anywhere
 * on its root layout. Newinstance packs every input into the arguments bundle, and onCreateView
 * reads them back to fill the texts, wire the tap and decide on a timed auto-dismiss. A tap posts
 * a "go" fragment result when a request key was supplied, then closes the sheet. A non-cancelable
 * sheet never auto-dismisses and hides its badge icon.
 */
package app.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding2.ProfileBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ActionSheetFragment : BottomSheetDialogFragment() {

    private var _binding: ProfileBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private var clicked = false

    companion object Factory {
        fun newInstance(
            title: String,
            navigation: String,
            autoDismissDelay: Long = 0,
            isCancelable: Boolean = true,
            requestKey: String? = null
        ) = ActionSheetFragment().apply {
            arguments = bundleOf(
                "title" to title,
                "navigation" to navigation,
                "autoDismiss" to autoDismissDelay,
                "isCancelable" to isCancelable,
                "requestKey" to requestKey
            )
        }
    }

    /**
     * Without a request key no result is posted, but the sheet still closes.
     */
    private fun onGoClick(view: View) {
        binding.rootLayout.isSelected = true
        clicked = true
        val requestKey = arguments?.getString("requestKey")
        requestKey?.let {
            parentFragmentManager.setFragmentResult(it, bundleOf("actionResult" to "go"))
        }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        clicked = false
        _binding = ProfileBinding.inflate(inflater, container, false)

        binding.nameText.text = arguments?.getString("title") ?: ""
        binding.emailText.text = arguments?.getString("navigation") ?: ""
        binding.rootLayout.setOnClickListener { onGoClick(it) }

        // A delay of 0, the factory default, means no timer is started.
        var autoDismissDelay = arguments?.getLong("autoDismiss") ?: 0L
        arguments?.let {
            if (!it.getBoolean("isCancelable")) {
                autoDismissDelay = 0L
                isCancelable = false
                binding.badgeIcon.visibility = View.GONE
            }
        }

        if (autoDismissDelay > 0) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The block restarts each time the view reaches RESUMED and is cancelled when it
                // leaves it, so after a pause a 3000 ms delay starts counting again from zero.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    if (isActive && isAdded) {
                        delay(autoDismissDelay)
                        dismiss()
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view references before the fragment outlives its view.
        _binding = null
        super.onDestroyView()
    }
}
