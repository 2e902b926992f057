/*
 * Shows a bottom sheet of four sort chips and reports the chosen option through the parent
 * FragmentManager's fragment results. The incoming sort code ("asc", "desc", "newest", "oldest")
 * is mapped to a label, the newest and oldest chips can be hidden, and the matching chip is
 * checked in a posted task. Each chip click and the apply button store a label in sort and call
 * applySort, which schedules the result through ActionDelay under the caller's request key and
 * then dismisses. The result carries the label, such as "ZA", not the incoming code.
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
import app.databinding2.ChipGroupBinding
import app.util.ViewUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.evdabex.aca.common.utils.ActionDelay
import kotlin.math.roundToInt

class SortDialogFragment : BottomSheetDialogFragment() {
    private var binding : ChipGroupBinding? = null
    private val binding1 : ChipGroupBinding get() = binding!!
    /**
     * Created with each view and cleared in onDestroyView. Once the view is gone, the safe call in
     * applySort does nothing.
     */
    private var actionDelay : ActionDelay? = null
    private var sort : String = ""

    companion object {
        /**
         * requestKey is the key the caller must listen on for the result. showNewestOldest
         * defaults to true.
         */
        fun newInstance(requestKey : String, sort : String, showNewestOldest : Boolean = true) : SortDialogFragment {
            val fragment = SortDialogFragment()
            val args = Bundle().apply {
                putString("requestKey", requestKey)
                putString("sort", sort)
                putBoolean("showNewestOldest", showNewestOldest)
            }

            fragment.arguments = args
            return fragment
        }

        private val SORT_LABELS = mapOf(
            "asc" to "AZ",
            "desc" to "ZA",
            "newest" to "NEWEST",
            "oldest" to "OLDEST"
        )
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        binding = ChipGroupBinding.inflate(inflater, container, false)
        actionDelay = ActionDelay(this)
        return binding1.root
    }

    override fun onCreateDialog(savedInstanceState : Bundle?) : Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { setupPeekHeight(it) }
        return dialog
    }

    private fun setupPeekHeight(di : DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        context?.let { ctx -> behavior.peekHeight = ViewUtils.getScreenHeight(ctx).minus(20).roundToInt() }
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Known codes map to labels, so "desc" becomes "ZA". A null or unknown code such as "name"
        // finds no label and yields "AZ".
        sort = arguments?.getString("sort")
            ?.let(SORT_LABELS::get) ?: "AZ"

        // A missing flag reads as false and hides the chips, but null arguments make the
        // comparison false and keep them shown. For example, sort "newest" with the flag false
        // becomes "AZ", because its chip is about to be hidden.
        if (arguments?.getBoolean("showNewestOldest") == false) {
            if (sort == "NEWEST" || sort == "OLDEST") sort = "AZ"
            binding1.chip2.visibility = View.GONE
            binding1.chip3.visibility = View.GONE
        }

        // Setting isChecked does not fire the click listeners set below, so restoring the initial
        // chip sends no result.
        activity?.window?.decorView?.post {
            selectSortOption()
        }

        binding1.chip1.setOnClickListener { onAscClick(it) }
        binding1.chip4.setOnClickListener { onZaClick(it) }
        binding1.chip2.setOnClickListener { onNewestClick(it) }
        binding1.chip3.setOnClickListener { onOldestClick(it) }
        binding1.button.setOnClickListener { onApplyClick(it) }
    }

    private fun selectSortOption() {
        // The else branch checks chip1 for any label outside the four known ones.
        when (sort) {
            "AZ" -> binding1.chip1.isChecked = true
            "ZA" -> binding1.chip4.isChecked = true
            "NEWEST" -> binding1.chip2.isChecked = true
            "OLDEST" -> binding1.chip3.isChecked = true
            else -> binding1.chip1.isChecked = true
        }
    }

    private fun onAscClick(view : View) {
        sort = "AZ"
        applySort()
    }

    private fun onZaClick(view : View) {
        sort = "ZA"
        applySort()
    }

    private fun onNewestClick(view : View) {
        sort = "NEWEST"
        applySort()
    }

    private fun onOldestClick(view : View) {
        sort = "OLDEST"
        applySort()
    }

    private fun onApplyClick(view : View) {
        // Apply resends the current label, which is still the initial one if no chip was tapped.
        applySort()
    }

    // Sends the chosen sort back to the caller as a fragment result, after a short delay
    private fun applySort() {
        val key = "setSort"
        // The same fixed key is passed on every call. The result is set only when arguments exist,
        // under an empty request key if none was given, and the sheet is dismissed right after.
        actionDelay?.runDelayed(key, 100L) {
            val bundle = bundleOf("actionResult" to "yes", "sort" to sort)
            arguments?.let {
                parentFragmentManager.setFragmentResult(it.getString("requestKey", ""), bundle)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing actionDelay here, together with the binding, stops a later applySort call from
        // scheduling anything.
        binding = null
        actionDelay = null
        super.onDestroyView()
    }
}
