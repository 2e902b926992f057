/*
 * Asks a yes/no question in a bottom sheet and posts "yes", "no" or "cancel" as a fragment result
 * under the caller's request key. newInstance stores the texts and the cancelable flag.
 * onCreateView applies the flag, onViewCreated sets the texts and click handlers, and the show
 * listener sizes the sheet. The confirmed flag is set by either button and cleared in
 * onDestroyView, and it keeps onDismiss from adding a "cancel" after an answer.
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
import app.databinding2.TwoButtonBinding
import app.util.ViewUtils
import id.evdabex.aca.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class YesNoBottomSheet: BottomSheetDialogFragment() {

    private var binding: TwoButtonBinding? = null
    private val mBinding get() = binding!!
    /**
     * True once a button has answered, and read by onDismiss.
     */
    private var confirmed = false

    companion object {
        fun newInstance(
            requestKey: String,
            title: String,
            description: String,
            yesBtn: String? = null,
            noBtn: String? = null,
            cancelable: Boolean = true
        ): YesNoBottomSheet = YesNoBottomSheet().apply {
            arguments = bundleOf(
                "REQUEST_KEY" to requestKey,
                "TITLE" to title,
                "DESCRIPTION" to description,
                "BTN_YES" to yesBtn,
                "BTN_NO" to noBtn,
                "IS_CANCELABLE" to cancelable
            )
        }
    }

    private fun setupBottomSheet(di: DialogInterface) {
        val sheetDialog = di as BottomSheetDialog
        val bottomSheet = sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        context?.let {
            val screenHeight = ViewUtils.getScreenHeight(it)
            // The peek height is the screen height minus 20, so 1920 becomes 1900. It is set on
            // show, when the sheet frame exists.
            behaviour.peekHeight = screenHeight.minus(20).roundToInt()
        }
    }

    private fun onYesClick(view: View) {
        confirmed = true
        // confirmed is set first so that the onDismiss triggered by dismiss() does not also send
        // "cancel".
        sendResult("yes")
        dismiss()
    }

    private fun onNoClick(view: View) {
        confirmed = true
        sendResult("no")
        dismiss()
    }

    private fun sendResult(action: String) {
        val resultBundle = bundleOf(
                "actionResult" to action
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
        binding = TwoButtonBinding.inflate(inflater, container, false)
        // getBoolean without a default gives false when the key is absent, so only missing
        // arguments fall back to true. A non-cancelable sheet ignores back presses and outside
        // taps.
        isCancelable = arguments?.getBoolean("IS_CANCELABLE") ?: true
        return mBinding.root
    }

    override fun onDestroyView() {
        binding = null
        confirmed = false
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // No "cancel" is sent for a non-cancelable sheet, after a button answer, or during a
        // configuration change, when the sheet is recreated. A back press on a cancelable sheet
        // sends "cancel".
        if (isCancelable && !confirmed && activity?.isChangingConfigurations != true) sendResult("cancel")
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val title = it.getString("TITLE", "")
            val desc = it.getString("DESCRIPTION", "")
            // Omitted labels are stored as null, and getString with a default returns the default
            // for null, so the yes/no string resources are used.
            val yesBtn = it.getString("BTN_YES", getString(R.string.yes))
            val noBtn = it.getString("BTN_NO", getString(R.string.no))

            mBinding.apply {
                // The title is shown in subtitleText and the description in titleText.
                subtitleText.text = title
                titleText.text = desc
                secondaryButton.text = yesBtn
                primaryButton.text = noBtn
            }
        }
        mBinding.apply {
            // secondaryButton carries the yes label and answers "yes". primaryButton carries the
            // no label and answers "no".
            secondaryButton.setOnClickListener { onYesClick(it) }
            primaryButton.setOnClickListener { onNoClick(it) }
        }
    }
}
