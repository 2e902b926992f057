/*
 * Shows a bottom sheet where the user filters by location chips and picks a sort chip, then
 * returns both choices to a target fragment. newInstance packs the location map (code to name),
 * the current sort tag and the selected codes into arguments. onViewCreated reads them back,
 * builds one checkable chip per location and clicks the chip whose tag matches the sort. Listeners
 * link the two chip groups. Apply reads the tags of the checked chips and sends them through
 * onActivityResult before dismissing.
 */
package app.ui.widget

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import app.databinding2.ChipFilterBinding
import app.util.ViewUtils
import id.evdabex.aca.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import kotlin.math.roundToInt

class FilterDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. binding1 asserts non-null, so it may only
     * be read while the view exists.
     */
    private var binding : ChipFilterBinding? = null
    private val binding1 : ChipFilterBinding get() = binding!!
    /**
     * Keys are location codes, which become chip tags; values become the chip labels.
     */
    private var locationList : HashMap<String, String> = hashMapOf()
    private var sort : String = ""
    private var selectedCode : ArrayList<String> = arrayListOf()

    companion object {
        // The argument keys here must match the keys read in onViewCreated. The map and the list
        // are stored as Serializable.
        fun newInstance(locationList : HashMap<String, String>, sort : String, selectedCode : ArrayList<String>) : FilterDialogFragment {
            val fragment = FilterDialogFragment()
            val args = Bundle().apply {
                putSerializable("locationList", locationList)
                putString("sort", sort)
                putSerializable("selectedCode", selectedCode)
            }

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        binding = ChipFilterBinding.inflate(inflater, container, false)
        return binding1.root
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            arguments?.apply {
                @Suppress("UNCHECKED_CAST")
                locationList = getSerializable("locationList") as HashMap<String, String>
                // A missing sort falls back to "" and missing codes to an empty list, so the loop
                // and lookups below never see null.
                sort = getString("sort", "")
                selectedCode = getStringArrayList("selectedCode") ?: arrayListOf()
            }
        }

        // With no locations, the whole location group is hidden instead of being shown empty.
        if (locationList.isEmpty()) {
            binding1.chipGroup1.visibility = View.GONE
        } else {
            // Chips follow HashMap iteration order, not the order in which the caller inserted the
            // entries.
            for ((code, name) in locationList) {
                val chip = layoutInflater.inflate(R.layout.filter_chip, binding1.chipGroup1, false) as Chip
                chip.tag = code
                chip.text = name
                // The listener is attached before isChecked is set, so restoring a preselected
                // code already runs checkedChangeListener.
                chip.setOnCheckedChangeListener(checkedChangeListener)
                chip.isChecked = code in selectedCode
                binding1.chipGroup1.addView(chip)
            }
        }

        binding1.chip2.setOnCheckedChangeListener { button, check -> onSortCheckedChanged(button, check) }

        // With sort "", the chip chosen depends on the codes: selectedCode ["A"] clicks the "asc"
        // chip, while an empty selection clicks the chip tagged "". Any other sort clicks the chip
        // tagged with that value. chip2's listener is attached first, so if the chip clicked here
        // is chip2 and it becomes checked, the location chips restored above are cleared.
        if (selectedCode.isNotEmpty() && sort == "") (binding1.chipGroup2.findViewWithTag<Chip>("asc")).performClick()
        else (binding1.chipGroup2.findViewWithTag<Chip>(sort)).performClick()
        binding1.button.setOnClickListener { onApplyClick(it) }
    }

    override fun onCreateDialog(savedInstanceState : Bundle?) : Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Peek height is set on show, once the dialog holds its bottom-sheet container.
        dialog.setOnShowListener { setupPeekHeight(it) }
        return dialog
    }

    private fun setupPeekHeight(di : DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Peek height is the screen height less 20, rounded. A screen height of 1920 gives 1900,
        // so the sheet opens at almost full height.
        behavior.peekHeight = ViewUtils.getScreenHeight(requireContext()).minus(20).roundToInt()
    }

    private fun onApplyClick(view : View) {
        // The sort value is the tag of the checked chip in the sort group. The zones are the tags
        // (location codes) of every checked location chip.
        val sortBy = binding1.chipGroup2.findViewById<Chip>(binding1.chipGroup2.checkedChipId).tag.toString()
        val selectedZones = binding1.chipGroup1.checkedChipIds.map { binding1.chipGroup1.findViewById<Chip>(it).tag.toString() }

        val intent = Intent().apply {
            putExtra("sort", sortBy)
            putStringArrayListExtra("selectedCode", ArrayList(selectedZones))
        }

        // The result goes to the fragment set as target, with its request code. With no target,
        // the choices are dropped and the sheet still closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    override fun onDestroyView() {
        // binding1 must not be read after this point, because it asserts a non-null binding.
        binding = null
        super.onDestroyView()
    }

    // Checking a location chip while the untagged sort chip is selected switches the sort to "asc"
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            val chipAtoZ = binding!!.chipGroup2.findViewWithTag<Chip>("")

            if (chipAtoZ.isChecked) {
                binding1.chipGroup2.findViewWithTag<Chip>("asc").performClick()
            }
        }
    }

    private fun onSortCheckedChanged(view : View, isChecked : Boolean) {
        // Each time chip2 becomes checked, every location chip is unchecked; unchecking chip2
        // leaves the location chips as they are.
        if (isChecked) binding1.chipGroup1.clearCheck()
    }
}
