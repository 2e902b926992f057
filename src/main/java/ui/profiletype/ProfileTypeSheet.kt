/*
 * Shows a bottom sheet where the user picks one of two profile types and confirms the choice. The
 * companion factory packs the texts, initial type, timer, cancel flag and optional request key
 * into the fragment arguments. onCreateView reads them back and keeps the panels' selected state
 * and the button's enabled state in step with the current choice. On confirmation it posts the
 * chosen type to the parent fragment manager before dismissing. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package ui.profiletype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding3.DialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ProfileTypeSheet : BottomSheetDialogFragment() {

    private var _binding: DialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Set to true when the action button is pressed, and reset each time the view is created.
     */
    private var actionConfirmed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        actionConfirmed = false
        _binding = DialogBinding.inflate(inflater, container, false)

        with(binding) {
            primaryText.text = arguments?.getString(KEY_TITLE).orEmpty()
            secondaryText.text = arguments?.getString(KEY_USER_NAME).orEmpty()
            messageText.text = arguments?.getString(KEY_STORE_NAME).orEmpty()
            actionButton.text = arguments?.getString(KEY_ACTION).orEmpty()
        }
        // Held as a var so the panel listeners can change it and the action listener sends
        // whatever was selected last; with NONE the button stays disabled until a panel is tapped.
        var profileType = arguments?.getSerializable(KEY_PROFILE_TYPE) as? ProfileType ?: ProfileType.NONE

        when (profileType) {
            ProfileType.PERSONAL -> {
                binding.topPanel.isSelected = true
                binding.bottomPanel.isSelected = false
                binding.actionButton.isEnabled = true
            }
            ProfileType.PRO -> {
                binding.topPanel.isSelected = false
                binding.bottomPanel.isSelected = true
                binding.actionButton.isEnabled = true
            }
            ProfileType.NONE -> {
                binding.topPanel.isSelected = false
                binding.bottomPanel.isSelected = false
                binding.actionButton.isEnabled = false
            }
        }

        binding.topPanel.setOnClickListener {
            profileType = ProfileType.PERSONAL
            binding.topPanel.isSelected = true
            binding.bottomPanel.isSelected = false
            binding.actionButton.isEnabled = true
        }

        binding.bottomPanel.setOnClickListener {
            profileType = ProfileType.PRO
            binding.topPanel.isSelected = false
            binding.bottomPanel.isSelected = true
            binding.actionButton.isEnabled = true
        }

        binding.actionButton.setOnClickListener {
            //Select a profile
            actionConfirmed = true
            // A result is posted only when a request key was supplied, but the sheet is dismissed
            // either way.
            arguments?.getString(KEY_REQUEST_KEY)?.let { key ->
                parentFragmentManager.setFragmentResult(key, bundleOf(RESULT_ACTION to profileType))
            }
            dismiss()
        }

        //Auto dismiss
        val delayMillis = arguments?.getLong(KEY_AUTO_DISMISS) ?: DEFAULT_AUTO_DISMISS_DELAY
        val dismissable = arguments?.getBoolean(KEY_CANCELABLE) ?: true
        // A sheet that cannot be cancelled never auto-dismisses; for example, a delay of 3000 with
        // isCancelable false gives 0, so no timer starts.
        val autoDismiss = if (dismissable) delayMillis else 0L

        if (!dismissable) {
            isCancelable = false
            binding.closeIcon.visibility = View.GONE
        }

        if (autoDismiss > 0) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The block restarts on every resume and is cancelled on pause, so the full delay
                // starts over; if the sheet is paused 2s into a 3000 ms delay, it waits 3000 ms
                // again after resuming.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    if (isActive && isAdded) {
                        delay(autoDismiss)
                        dismiss()
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The binding is cleared with the view, so any later use of binding throws.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Zero means no timer, since only positive delays start one.
         */
        const val DEFAULT_AUTO_DISMISS_DELAY: Long = 0
        const val RESULT_ACTION: String = "actionResult"

        private const val KEY_TITLE = "title"
        private const val KEY_USER_NAME = "userName"
        private const val KEY_STORE_NAME = "storeName"
        private const val KEY_ACTION = "action"
        private const val KEY_AUTO_DISMISS = "autoDismiss"
        private const val KEY_PROFILE_TYPE = "profileType"
        private const val KEY_REQUEST_KEY = "requestKey"
        private const val KEY_CANCELABLE = "isCancelable"

        fun create(
            title: String,
            userName: String,
            storeName: String,
            action: String,
            profileType: ProfileType,
            autoDismiss: Long = DEFAULT_AUTO_DISMISS_DELAY,
            isCancelable: Boolean = true,
            requestKey: String? = null
        ): ProfileTypeSheet {
            // The profile type is read back with getSerializable, and a null requestKey is stored
            // as null, so no result is posted.
            return ProfileTypeSheet().apply {
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_USER_NAME to userName,
                    KEY_STORE_NAME to storeName,
                    KEY_ACTION to action,
                    KEY_AUTO_DISMISS to autoDismiss,
                    KEY_PROFILE_TYPE to profileType,
                    KEY_CANCELABLE to isCancelable,
                    KEY_REQUEST_KEY to requestKey,
                )
            }
        }
    }
}
