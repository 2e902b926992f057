/*
 * Shows an informational bottom sheet with two texts and one button, and posts "ok" as a fragment
 * result under the caller's request key when the button is tapped. The theme is set in onCreate,
 * the dialog's show listener sizes the sheet, and onViewCreated fills the texts from the
 * arguments. onDismiss is not overridden, so closing the sheet any other way sends no result.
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
import app.databinding2.TwoTextButtonBinding
import app.util.ViewUtils
import id.evdabex.aca.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class InfoBottomSheet: BottomSheetDialogFragment() {

    private var binding: TwoTextButtonBinding? = null
    private val mBinding get() = binding!!

    companion object {
        fun newInstance(requestKey: String, titleInfo: String, descInfo: String): InfoBottomSheet =
                InfoBottomSheet().apply {
                    arguments = bundleOf(
                            "REQUEST_KEY" to requestKey,
                            "TITLE_INFO" to titleInfo,
                            "DESC_INFO" to descInfo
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
            // show because the design_bottom_sheet frame is attached only then, and the non-null
            // assertion throws if that frame is missing.
            behaviour.peekHeight = screenHeight.minus(20).roundToInt()
        }
    }

    private fun onOkClick(view: View) {
        // This is the only place the sheet reports anything. The result goes out first, and the
        // sheet closes after.
        sendResult("ok")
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which builds the dialog with the theme chosen here.
        setStyle(STYLE_NORMAL, R.style.bottomSheetDialogTheme)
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
        binding = TwoTextButtonBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key gives an empty string. The title argument is shown in subtitleText and the
        // description argument in titleText.
        val titleInfo = arguments?.getString("TITLE_INFO", "")
        val descInfo = arguments?.getString("DESC_INFO", "")

        mBinding.apply {
            subtitleText.text = titleInfo
            titleText.text = descInfo
        }
        mBinding.apply {
            primaryButton.setOnClickListener { onOkClick(it) }
        }
    }
}
