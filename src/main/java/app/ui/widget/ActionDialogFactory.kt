/*
 * Shows a confirmation bottom sheet with a title and two buttons, and reports the choice to the
 * parent fragment manager as a fragment result under the caller's request key. newInstance packs
 * every setting into the arguments. onViewCreated reads them back, labels the buttons and wires
 * the clicks, and every answer goes out through sendResult, which echoes the caller's extras
 * bundle. The confirmed flag is shared by the click handlers and onDismiss so that a button answer
 * is not followed by a "cancel".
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
import app.databinding2.MaterialButtonsBinding
import app.util.ViewUtils
import id.evdabex.aca.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class ActionDialogFactory: BottomSheetDialogFragment() {

    private var binding: MaterialButtonsBinding? = null
    private val mBinding get() = binding!!
    /**
     * Set by either button before dismissal. onDismiss sends "cancel" only while it is false, and
     * onDestroyView clears it.
     */
    private var confirmed = false
    /**
     * Copied from the "EXTRA_DATA" argument in onViewCreated and returned with every result. It
     * stays null if a result is sent before the view is set up.
     */
    private var extraData: Bundle? = null

    companion object {
        fun newInstance(
            requestKey: String,
            confirmationInfo: String,
            yesBtn: String? = null,
            noBtn: String? = null,
            revertYesNoAction: Boolean = false,
            extras: Bundle? = null
        ): ActionDialogFactory = ActionDialogFactory().apply {
            arguments = bundleOf(
                    "REQUEST_KEY" to requestKey,
                    "CONFIRMATION_INFO" to confirmationInfo,
                    "BTN_YES" to yesBtn,
                    "BTN_NO" to noBtn,
                    "REVERT_YES_NO_ACTION" to revertYesNoAction,
                    "EXTRA_DATA" to extras
            )
        }
    }

    private fun setupBottomSheet(di: DialogInterface) {
        val sheetDialog = di as BottomSheetDialog
        val bottomSheet = sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        context?.let {
            val screenHeight = ViewUtils.getScreenHeight(it)
            // The peek height is the screen height minus 20 in ViewUtils' units, so 1920 becomes
            // 1900 and the sheet opens almost fully. This runs on show because the
            // design_bottom_sheet frame exists only then.
            behaviour.peekHeight = screenHeight.minus(20).roundToInt()
        }
    }

    /**
     * Wired to primaryButton, which carries the "no" label. With revertYesNoAction false or null
     * it answers "no", and with true it answers "yes".
     */
    private fun onYesClick(revertYesNoAction: Boolean?, view: View) {
        confirmed = true
        // Dismissed before the answer goes out: a listener may pop the screen this sheet is on.
        dismiss()
        sendResult(
            if (revertYesNoAction == true) "yes" else "no"
        )
    }

    /**
     * Wired to secondaryButton, which carries the "yes" label. It answers "yes" normally and "no"
     * when revertYesNoAction is true.
     */
    private fun onNoClick(revertYesNoAction: Boolean?, view: View) {
        confirmed = true
        sendResult(
            if (revertYesNoAction == true) "no" else "yes"
        )
        dismiss()
    }

    private fun sendResult(action: String) {
        val resultBundle = bundleOf(
            "actionResult" to action,
            "EXTRA_DATA" to extraData
        )

        arguments?.let {
            val requestKey = it.getString("REQUEST_KEY", "")
            parentFragmentManager.setFragmentResult(requestKey, resultBundle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MaterialButtonsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        binding = null
        confirmed = false
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Skipped during a configuration change, because the sheet is recreated and the question
        // stays open. Otherwise a back press or an outside tap answers "cancel".
        if (!confirmed && activity?.isChangingConfigurations != true) sendResult("cancel")
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when there are no arguments, and both click handlers then treat it as false.
        val revertYesNoAction = arguments?.let {
            val title = it.getString("CONFIRMATION_INFO", "")
            // Bundle.getString with a default also returns the default for a stored null, which is
            // what newInstance stores for omitted labels.
            val yesBtn = it.getString("BTN_YES", getString(R.string.yes))
            val noBtn = it.getString("BTN_NO", getString(R.string.no))
            val revert = it.getBoolean("REVERT_YES_NO_ACTION", false)

            mBinding.apply {
                titleText.text = title
                primaryButton.text = noBtn
                secondaryButton.text = yesBtn
                extraData = it.getBundle("EXTRA_DATA")
            }
            revert
        }

        mBinding.apply {
            primaryButton.setOnClickListener { onYesClick(revertYesNoAction, it) }
            secondaryButton.setOnClickListener { onNoClick(revertYesNoAction, it) }
        }
    }
}
