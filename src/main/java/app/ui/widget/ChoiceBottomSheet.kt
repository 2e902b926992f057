/*
 * Shows a two-button bottom sheet confirmation and reports the choice to the parent fragment
 * manager as a fragment result under the caller's request key. newInstance stores every input in
 * the arguments bundle, onViewCreated reads them into the binding and wires the buttons, and each
 * button handler sets actionSent before dismissing so onDismiss can tell a choice from a cancel.
 * The result bundle carries actionResult as yes, no or cancel, together with the caller's EXTRA
 * string.
 */
package app.ui.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.databinding2.ActionButtonsBinding2
import app.util.ViewUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class ChoiceBottomSheet : BottomSheetDialogFragment() {

    private var _binding: ActionButtonsBinding2? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Set by either button before dismiss; reset in onDestroyView so a recreated view starts
     * clean.
     */
    private var actionSent = false

    companion object ChoiceSheetFactory {
        /**
         * Inputs live in arguments rather than fields so they survive recreation of the fragment;
         * btnYes, btnNo and extra may be null, and null labels show as empty text.
         */
        fun newInstance(
            requestKey: String,
            title: String,
            desc: String,
            btnYes: String? = null,
            btnNo: String? = null,
            revertYesNoAction: Boolean = false,
            extra: String? = null
        ): ChoiceBottomSheet {
            val dialog = ChoiceBottomSheet().apply {
                arguments = bundleOf(
                    "REQUEST_KEY" to requestKey,
                    "TITLE" to title,
                    "DESC" to desc,
                    "BTN_YES" to btnYes,
                    "BTN_NO" to btnNo,
                    "REVERT_YES_NO_ACTION" to revertYesNoAction,
                    "EXTRA" to extra
                )
            }
            return dialog
        }

        private fun applyPeekHeight(clsh: ChoiceBottomSheet, di: DialogInterface) {
            val bottomSheetDialog = di as BottomSheetDialog
            // The !! throws if the Material sheet container is not found, which is why this runs
            // from the show listener once the dialog's views exist.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!

            val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            val peek = 20
            // Peek height is screen height minus 20, e.g. 2000 gives 1980, so the sheet opens
            // nearly fully expanded; nothing is set if the fragment has no context.
            clsh.context?.let { sheetBehavior.peekHeight = (ViewUtils.getScreenHeight(it) - peek).roundToInt() }
        }

        private fun onYesClicked(
            clsh: ChoiceBottomSheet,
            revertYesNoAction: Boolean?,
            view: View
        ) {
            clsh.actionSent = true
            // With revertYesNoAction false or null, the primary button, labelled with BTN_NO,
            // reports no; with true it reports yes.
            if (revertYesNoAction == true) clsh.sendResult("yes") else clsh.sendResult("no")
            clsh.dismiss()
        }

        private fun onNoClicked(
            clsh: ChoiceBottomSheet,
            revertYesNoAction: Boolean?,
            view: View
        ) {
            clsh.actionSent = true
            // Mirror of onYesClicked: the secondary button, labelled with BTN_YES, reports yes
            // unless revertYesNoAction is true.
            if (revertYesNoAction == true) clsh.sendResult("no") else clsh.sendResult("yes")
            clsh.dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { applyPeekHeight(this, it) }

        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActionButtonsBinding2.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        _binding = null
        actionSent = false
        super.onDestroyView()
    }

    // Only send 'cancel' if no button was clicked before the dialog is dismissed
    override fun onDismiss(dialog: DialogInterface) {
        // A null activity also leads to cancel, since null != true; during a configuration change
        // nothing is sent.
        if (!actionSent && activity?.isChangingConfigurations != true) {
            sendResult("cancel")
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Stays null if there are no arguments, and both handlers treat null as not reverted.
        var revertYesNoAction: Boolean? = null

        args?.let {
            binding.titleText.text = it.getString("TITLE") ?: ""
            binding.messageText.text = it.getString("DESC") ?: ""
            binding.primaryButton.text = it.getString("BTN_NO") ?: ""
            binding.secondaryButton.text = it.getString("BTN_YES") ?: ""
            revertYesNoAction = it.getBoolean("REVERT_YES_NO_ACTION", false)
        }

        binding.primaryButton.setOnClickListener { onYesClicked(this, revertYesNoAction, it) }
        binding.secondaryButton.setOnClickListener { onNoClicked(this, revertYesNoAction, it) }
    }

    private fun sendResult(actionResult: String) {
        // getString with a default turns a missing or null EXTRA into an empty string; with no
        // arguments nothing is posted at all.
        val args = bundleOf("actionResult" to actionResult, "EXTRA" to arguments?.getString("EXTRA",""))
        arguments?.let {
            parentFragmentManager.setFragmentResult(it.getString("REQUEST_KEY", ""), args)
        }
    }
}
