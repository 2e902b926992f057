/*
 * Shows a bottom sheet dialog holding one inflated button layout, and pressing its action button
 * dismisses it. On first show, the show listener finds the Material sheet container and sets a
 * peek height just under the screen height, so the sheet opens almost fully. The binding exists
 * only between onCreateView and onDestroyView. A listener set through setDismissListener is told
 * after the framework's own dismissal.
 */
package bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.binding.ItemButtonBinding
import app.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class BottomSheetContentFragment : BottomSheetDialogFragment() {

    private var binding: ItemButtonBinding? = null
    /**
     * Throws if read outside the view's lifetime, because binding is null before onCreateView and
     * after onDestroyView.
     */
    private val requireBinding: ItemButtonBinding get() = binding!!

    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            applyPeekHeight(it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemButtonBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself may live
        // on.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.actionButton.setOnClickListener { dismissOnClick(it) }
    }

    private fun applyPeekHeight(dialog: DialogInterface) {
        val bottomSheet =
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet!!
        val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)

        val context = context
        if (context != null) {
            // The peek height is 20 below the screen height value, rounded to an Int, so a result
            // of 1920.0 gives 1900. Without a context the behaviour keeps its default peek height.
            val peekHeight = ViewUtils.getScreenHeight(context) - 20
            behaviour.peekHeight = peekHeight.roundToInt()
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    companion object BottomSheetContentFragmentFactory {
        fun create(): BottomSheetContentFragment {
            return BottomSheetContentFragment()
        }
    }
}
