/*
 * A yes/no bottom sheet that the user can only close with one of its two buttons. Each button
 * posts "yes" or "no" as a fragment result under the request key stored in the arguments, then
 * dismisses. The callback given at creation gets "show" when refresh() is called and "dismiss"
 * when the sheet closes, after which it is dropped. A show listener stretches the sheet's peek
 * height to almost the full screen.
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
import app.databinding2.ButtonPairBinding
import app.util.Refreshable
import app.util.ViewUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class ConfirmSheetFragment : BottomSheetDialogFragment(), Refreshable {

    private var _binding: ButtonPairBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept only in this field and not in the arguments, so a fragment recreated by the system has
     * no callback and the invoke calls are skipped.
     */
    private var showCallback: ((String) -> Unit)? = null

    companion object Factory {
        fun newInstance(requestKey: String, showAction: (String) -> Unit) =
            ConfirmSheetFragment().apply {
                arguments = bundleOf("REQUEST_KEY" to requestKey)
                this.showCallback = showAction
            }
    }

    private fun configureSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // Looks up the Material sheet container; the !! throws if the dialog lacks that view.
        val frameLayout = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(frameLayout).apply {
            context?.let {
                val screenHeight = ViewUtils.getScreenHeight(it)
                // A screen height of 2340 gives a peek height of 2320, so the sheet opens nearly
                // fully expanded.
                peekHeight = (screenHeight - 20).roundToInt()
            }
        }
    }

    private fun onYesClick(view: View) {
        sendResult("yes")
        dismiss()
    }

    private fun onNoClick(view: View) {
        sendResult("no")
        dismiss()
    }

    private fun sendResult(actionResult: String) {
        val bundle = bundleOf("actionResult" to actionResult)
        arguments?.let {
            // Falls back to an empty key when REQUEST_KEY is missing.
            val requestKey = it.getString("REQUEST_KEY", "")
            parentFragmentManager.setFragmentResult(requestKey, bundle)
        }
    }

    override fun refresh() {
        showCallback?.invoke("show")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container only exists once the dialog is shown, so the behavior is set up in
        // the show listener.
        dialog.setOnShowListener { configureSheet(it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ButtonPairBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        showCallback?.invoke("dismiss")
        // Cleared so that a later dismissal cannot notify again and the lambda is not kept alive.
        showCallback = null
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer close the sheet, so a result always comes from a
        // button.
        isCancelable = false
        // button2 answers "yes" and button1 answers "no".
        binding.button2.setOnClickListener {
            onYesClick(it)
        }
        binding.button1.setOnClickListener {
            onNoClick(it)
        }
    }
}
