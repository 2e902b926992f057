/*
 * Shows a bottom sheet call-to-action card whose behaviour comes from callbacks passed to create:
 * one runs on refresh, one on cancel and one on the card button. When nonDismissible is true, the
 * sheet swallows back key events, refuses cancel and outside taps, and hides the badge. Otherwise
 * the badge shows. The show listener sets the peek height just under the screen height, and the
 * binding lives only between onCreateView and onDestroyView.
 */
package bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.binding.ButtonCardBinding
import app.util.Refreshable
import app.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class BottomSheetCtaFragment : BottomSheetDialogFragment(), Refreshable {

    private var binding: ButtonCardBinding? = null
    private val requireBinding: ButtonCardBinding get() = binding!!

    /**
     * Set only by create and not kept in the arguments bundle, so an instance the framework
     * rebuilds through the no-argument constructor starts with these null and nonDismissible
     * false.
     */
    private var dismissAction: (() -> Unit)? = null
    private var showAction: (() -> Unit)? = null
    private var ctaAction: (() -> Unit)? = null

    private var nonDismissible: Boolean = false

    /**
     * Refreshing re-runs the show callback. Nothing in this class invokes it when the dialog
     * appears.
     */
    override fun refresh() {
        showAction?.invoke()
    }

    /**
     * The dismiss callback runs only on cancel, not when dismiss() is called directly, as the card
     * button path never calls it.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissAction?.invoke()
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            applyPeekHeight(it)
        }
        if (nonDismissible) {
            // Returning true for the back key marks both its down and up events as handled, so the
            // dialog never acts on them. Other keys return false and pass through.
            dialog.setOnKeyListener { dialogInterface, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonCardBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        if (nonDismissible) {
            // Done in onStart because the dialog exists by then. Together with the key listener
            // this also stops outside taps from closing the sheet.
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (nonDismissible) {
            requireBinding.badge.visibility = View.GONE
        } else {
            requireBinding.badge.visibility = View.VISIBLE
        }
        requireBinding.button.setOnClickListener(::onCtaClick)
    }

    private fun applyPeekHeight(dialog: DialogInterface) {
        val bottomSheet =
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet!!
        val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)

        val context = context
        if (context != null) {
            // Same rule as the content sheet: 20 below the screen height, rounded to an Int, and
            // skipped when the fragment has no context.
            val peekHeight = ViewUtils.getScreenHeight(context) - 20
            behaviour.peekHeight = peekHeight.roundToInt()
        }
    }

    private fun onCtaClick(view: View) {
        ctaAction?.invoke()
    }

    companion object BottomSheetCtaFragmentFactory {

        fun create(
            nonDismissible: Boolean,
            showAction: () -> Unit,
            dismissAction: () -> Unit,
            onCTAClick: () -> Unit
        ): BottomSheetCtaFragment {
            val fragment = BottomSheetCtaFragment()
            fragment.nonDismissible = nonDismissible
            fragment.showAction = showAction
            fragment.dismissAction = dismissAction
            fragment.ctaAction = onCTAClick
            return fragment
        }

    }

}
