/*
 * Shows a sort order and an item-type filter as chips and, on apply, posts the choice as a
 * fragment result to the parent fragment manager under the caller's request key, then closes.
 * newInstance packs the key, the current choices and the filter list into arguments, which
 * onCreateView reads to preset the chips.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding3.OrderFilterBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.ItemFilter

/**
 * The item list's sort and item-type sheet (bottom_sheet_sort_item): sends "sort" ("asc" or
 * "desc") and "itemType" (the chosen filter's code) under its request key.
 */
class SortFilterDialog : BottomSheetDialogFragment() {

    /**
     * Held only between onCreateView and onDestroyView.
     */
    private var binding: OrderFilterBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = OrderFilterBinding.inflate(inflater, container, false)
        binding = b
        val args = requireArguments()
        b.titleText.setText(R.string.special_sort_title)
        b.chipAll.setText(R.string.special_sort_asc)
        b.chipPending.setText(R.string.special_sort_desc)
        b.chipAll.isCheckable = true
        b.chipPending.isCheckable = true
        // Any stored sort other than "asc" presets descending; with no value, ascending is preset.
        b.chipAll.isChecked = args.getString("sort", "asc") == "asc"
        b.chipPending.isChecked = !b.chipAll.isChecked
        // The two listeners keep exactly one order chip checked, so a tap on the already checked
        // chip leaves it checked.
        b.chipAll.setOnClickListener { b.chipAll.isChecked = true; b.chipPending.isChecked = false }
        b.chipPending.setOnClickListener { b.chipPending.isChecked = true; b.chipAll.isChecked = false }
        b.subtitleText.setText(R.string.special_item_type_title)
        val itemType = args.getString("itemType")
        val filters = args.getParcelableArrayList<ItemFilter>("filter") ?: arrayListOf()
        b.categoryChips.isSingleSelection = true
        // Disabled filters get no chip; each chip's tag carries the filter code that is read back
        // on apply.
        filters.filter { it.enable }.forEach { filter ->
            b.categoryChips.addView(Chip(requireContext()).apply {
                text = filter.desc
                tag = filter.code
                isCheckable = true
                isChecked = filter.code == itemType
            })
        }
        b.saveButton.setText(R.string.special_apply)
        b.saveButton.setOnClickListener {
            // With no chip checked, checkedChipId matches no view, checked is null, and the
            // incoming itemType is sent unchanged.
            val checked = b.categoryChips.findViewById<Chip>(b.categoryChips.checkedChipId)
            parentFragmentManager.setFragmentResult(
                args.getString("requestKey", ""),
                bundleOf("sort" to if (b.chipPending.isChecked) "desc" else "asc", "itemType" to (checked?.tag as? String ?: itemType))
            )
            dismiss()
        }
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(requestKey: String, sort: String, itemType: String, filter: ArrayList<ItemFilter>) =
            SortFilterDialog().apply {
                // The filter list travels as a parcelable list, which onCreateView reads back with
                // getParcelableArrayList.
                arguments = bundleOf("requestKey" to requestKey, "sort" to sort, "itemType" to itemType, "filter" to filter)
            }
    }
}
