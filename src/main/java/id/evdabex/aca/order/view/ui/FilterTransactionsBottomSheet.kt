/*
 * Shows a bottom sheet where the user picks a sort order, transaction types, payment methods and a
 * preset or custom date range, then hands the choices back to the parent as the "filteredData"
 * fragment result. The companion factories put the current selections into the arguments. The view
 * model supplies the chip definitions, and bindChipGroups inflates one chip per definition,
 * pre-checking chips that match the seeded values. Chip listeners keep filteredList, the visible
 * labels of active filters, in step with the checked chips. updateButtonStates compares that list
 * with a snapshot taken at start. A child date picker reports a custom range through the
 * "selectDate" result.
 */
package id.evdabex.aca.order.view.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.datepicker.DatePickerFragment
import app.databinding3.ChipFilterBaseBinding
import app.result.Resource
import app.result.logError
import app.util.ViewUtils
import order.viewmodel.FilterChipViewModel
import id.evdabex.aca.R
import id.evdabex.aca.interactor_order.uimodel.FilterChip
import id.evdabex.aca.navigation_param.FilterTransactionsBsdParam
import kotlin.math.roundToInt

class FilterTransactionsBottomSheet : HiltOrderBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws IllegalStateException from checkNotNull.
     */
    private var _binding: ChipFilterBaseBinding? = null
    private val binding get() = checkNotNull(_binding)
    private val viewModel: FilterChipViewModel by viewModels()

    /**
     * Only its subtype matters here: it picks loadFilterChips or reloadFilterChips in
     * onViewCreated.
     */
    private var filterParam: FilterTransactionsBsdParam? = null
    /**
     * startDate and endDate also form the custom range label "start - end" kept in filteredList,
     * so every removal rebuilds the same string from the current values before they change.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    /**
     * Written only by onSortGroupChecked and clearFilters; sent as-is in the apply result.
     */
    private var sortOrder: String? = null
    private var transactionTypes: ArrayList<String>? = null
    private var paymentMethods: ArrayList<String>? = null
    private var transactionDate: String? = null
    /**
     * Holds chip desc texts and the range label, not codes. If the argument was absent it stays
     * null and every ?. edit on it does nothing.
     */
    private var filteredList: ArrayList<String>? = null
    /**
     * Set in onViewCreated and read by updateButtonStates, so it must be assigned before any chip
     * or date listener can fire.
     */
    private lateinit var initialfilteredList: List<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply the custom style to the bottom sheet dialog
        setStyle(STYLE_NORMAL, R.style.bottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set the bottom sheet peek height from the screen height
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs once the dialog is shown, when the design_bottom_sheet container exists and
        // findViewById can return it.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val standardBottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout?> =
                BottomSheetBehavior.from(standardBottomSheet!!)
            val screenHeight =
                ViewUtils.getScreenHeight(requireContext())
            // Screen height minus 20, rounded to an Int, becomes the peek height, so the sheet
            // opens at nearly the full screen height.
            val peekHeight = (screenHeight - 20).roundToInt()

            bottomSheetBehavior.peekHeight = peekHeight
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered on childFragmentManager because showDatePicker shows the picker there. The
        // old range label is removed before the dates change, so only one range label stays: with
        // dates A and B, "A - B" is removed and then "C - D" is added.
        childFragmentManager.setFragmentResultListener(
            "selectDate",
            this
        ) { _: String, bundle: Bundle ->
            filteredList?.remove("$startDate - $endDate")
            startDate = bundle.getString("startDate")
            endDate = bundle.getString("endDate")
            binding.labelOne.text = "$startDate - $endDate"
            filteredList?.add("$startDate - $endDate")
            updateButtonStates()
        }
        // Initialize view binding
        _binding = ChipFilterBaseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view references once the view is gone; any later use of binding throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString with a default returns "" when the key is missing or holds null, so these
        // String fields start as "" rather than null. The list fields stay null when absent.
        arguments?.let {
            sortOrder = it.getString("sort", "")
            transactionTypes = it.getStringArrayList("transactionType")
            paymentMethods = it.getStringArrayList("paymentMethod")
            transactionDate = it.getString("transactionDate", "")
            startDate = it.getString("startDate", "")
            endDate = it.getString("endDate", "")
            filteredList = it.getStringArrayList("filteredList")
            filterParam = it.getParcelable("param")
        }

        // Listeners and the observer are attached before the chip load is requested, so the first
        // result is bound to ready views.
        setupListeners()
        observeStateChanges()

        if (filterParam is FilterTransactionsBsdParam.ReOrderHistory) {
            viewModel.loadFilterChips()
        } else {
            viewModel.reloadFilterChips()
        }
        // toList copies the list, so later edits to filteredList leave the snapshot unchanged.
        // When filteredList is null the snapshot is an empty list, which never equals null, so the
        // apply button is enabled.
        initialfilteredList = filteredList?.toList() ?: ArrayList()
        updateButtonStates()

    }

    private fun observeStateChanges() {
        observeFilterState()
    }


    private fun applyChipData(
        sheet: FilterTransactionsBottomSheet,
        list: List<FilterChip>
    ) {
        sheet.bindChipGroups(list)
    }

    private fun observeFilterState() {
        viewModel.filterChipsLive
            .observe(viewLifecycleOwner) { result: Resource<List<FilterChip>>? ->
                if (result == null) return@observe
                if (result is Resource.Success) {
                    applyChipData(this, result.data)
                }
                if (result is Resource.Error) {
                    result.logError()
                }
            }
    }


    private fun setupListeners() {
        // titleText acts as the clear control and is enabled only while filteredList has entries.
        binding.titleText.setOnClickListener { clearFilters(it) }
        binding.filterChip.setOnCheckedChangeListener { buttonView, isChecked ->
            onCustomDateToggled(buttonView, isChecked)
        }
        binding.containerMiddle.setOnClickListener { onDatePickClick(it) }
        binding.actionButton.setOnClickListener { onApplyClick(it) }

    }

    /**
     * clearCheck and unchecking filterChip fire the chip listeners, which remove their labels and
     * call updateButtonStates. The fields are then nulled, and filteredList is emptied as a
     * catch-all.
     */
    private fun clearFilters(it: View) {
        binding.chipGroupSecondary.clearCheck()
        binding.chipGroupQuaternary.clearCheck()
        binding.chipGroupPrimary.clearCheck()
        binding.chipGroupTertiary.clearCheck()
        binding.filterChip.isChecked = false
        binding.labelOne.text = ""
        sortOrder = null
        transactionTypes = null
        paymentMethods = null
        transactionDate = null
        startDate = null
        endDate = null
        filteredList?.clear()
    }

    private fun onCustomDateToggled(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Checking the custom chip clears the preset date group; that fires
        // onDateChipChecked(false) for any checked preset and removes its label, so a preset and a
        // custom range are never both active.
        if (isChecked) {
            binding.containerMiddle.visibility = View.VISIBLE
            binding.chipGroupTertiary.clearCheck()
            transactionDate = ""
        } else {
            binding.containerMiddle.visibility = View.GONE
            // Must run before the dates are blanked, while the label string still matches the
            // stored one.
            filteredList?.remove("$startDate - $endDate")
            startDate = ""
            endDate = ""
            binding.labelOne.text = ""
        }
        updateButtonStates()


    }

    private fun onDatePickClick(it: View) {
        showDatePicker()
    }

    /**
     * Shown on childFragmentManager so its "selectDate" result reaches the listener set up in
     * onCreateView.
     */
    private fun showDatePicker() {
        val datePickerFragment = DatePickerFragment.newInstance(
            false,
            null
        )
        datePickerFragment.show(
            childFragmentManager,
            null
        )
    }

    private fun onApplyClick(it: View) {
        // Transaction types and payment methods are rebuilt from the chip tags (codes) checked at
        // apply time, while sort, date and range come from fields kept by the listeners. A checked
        // id with no matching Chip yields a null entry.
        val transactionTypeList = binding.chipGroupQuaternary.checkedChipIds
            .map { id ->
                (binding.chipGroupQuaternary.findViewById<Chip>(id))?.tag
            }.toCollection(ArrayList())

        val paymentMethodList = binding.chipGroupPrimary.checkedChipIds
            .map { id ->
                (binding.chipGroupPrimary.findViewById<Chip>(id))?.tag
            }.toCollection(ArrayList())

        setFragmentResult(
            "filteredData",
            bundleOf(
                "sort" to sortOrder,
                "transactionType" to transactionTypeList,
                "paymentMethod" to paymentMethodList,
                "transactionDate" to transactionDate,
                "startDate" to startDate,
                "endDate" to endDate,
                "filteredList" to filteredList
            )
        )
        // Dismisses only after the result is set, so the parent receives it.
        dismiss()
    }

    private fun bindChipGroups(dataList: List<FilterChip>) {
        // Chips are split by groupCode. DATE entries whose value is "custom" are left out of the
        // presets, and the custom entry is matched by code "CUSTOM" and value "custom" whatever
        // its group. A section stays hidden when its list is empty because only the bind methods
        // make it visible.
        val sortChips = dataList.filter { it.groupCode == "SORT" }
        val transTypeChips = dataList.filter { it.groupCode == "TRANS_TYPE" }
        val paymentChips = dataList.filter { it.groupCode == "PM" }
        val dateChips = dataList.filter { it.groupCode == "DATE" && it.value != "custom" }
        val customDateChips = dataList.filter { it.code == "CUSTOM" && it.value == "custom" }


        if (sortChips.isNotEmpty()) {
            bindSortChips(chip = sortChips)
        }
        if (transTypeChips.isNotEmpty()) {
            bindTransactionTypeChips(transTypeChips)
        }
        if (paymentChips.isNotEmpty()) {
            bindPaymentChips(paymentChips)
        }
        if (dateChips.isNotEmpty()) {
            bindDateChips(dateChips)
        }
        if (customDateChips.isNotEmpty()) {
            bindCustomDateChips(customDateChips)
        }

    }

    /**
     * All custom entries share the single filterChip view, so with several entries the last one's
     * tag and text remain.
     */
    private fun bindCustomDateChips(list: List<FilterChip>) {
        binding.filterChip.visibility = View.VISIBLE
        list.forEach { filterChip ->
            binding.filterChip.tag = filterChip.code
            binding.filterChip.text = filterChip.desc
            timber.log.Timber.tag("check-startD-custom").d(startDate)
            // A seeded custom range re-checks the chip by clicking it. findViewWithTag matches the
            // chip itself because its tag was just set. The click runs onCustomDateToggled, which
            // shows the date container.
            if (startDate.isNullOrEmpty().not()) {
                (binding.filterChip.findViewWithTag(filterChip.code) as Chip).performClick()
                binding.labelOne.text = "$startDate - $endDate"
            }
        }
    }

    private fun bindPaymentChips(list: List<FilterChip>) {
        binding.labelTwo.visibility = View.VISIBLE
        binding.chipGroupPrimary.visibility = View.VISIBLE
        list.forEach { filterChip ->
            val chip = layoutInflater.inflate(R.layout.filter_chip_layout, binding.chipGroupPrimary, false) as Chip
            chip.tag = filterChip.code
            chip.text = filterChip.desc
            // isChecked is set before the listener is attached, so pre-checked chips do not add
            // their labels again to the seeded filteredList.
            chip.isChecked = paymentMethods?.contains(filterChip.code) ?: false
            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                onPaymentChipChecked(filterChip, buttonView, isChecked)
            }
            binding.chipGroupPrimary.addView(chip)
        }
    }

    private fun onPaymentChipChecked(
        filterChip: FilterChip,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            // Re-reads the chip by tag and adds its label only if it is still checked. There is no
            // prior removal, unlike the sort handler.
            if ((binding.chipGroupPrimary.findViewWithTag(filterChip.code) as Chip).isChecked) {
                filteredList?.add(filterChip.desc)
            }
        } else {
            filteredList?.remove(filterChip.desc)
        }
        updateButtonStates()
    }

    private fun bindSortChips(chip: List<FilterChip>) {
        binding.labelThree.visibility = View.VISIBLE
        binding.chipGroupSecondary.visibility = View.VISIBLE
        chip.forEach { filterChip ->
            val chip = layoutInflater.inflate(R.layout.filter_chip_layout, binding.chipGroupSecondary, false) as Chip
            chip.tag = filterChip.code
            chip.text = filterChip.desc
            // The match uses substring containment of the stored string rather than equality.
            chip.isChecked = sortOrder?.contains(filterChip.code) ?: false
            binding.chipGroupSecondary.addView(chip)
            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                onSortChipChecked(filterChip, buttonView, isChecked)
            }
            // Reassigned on every pass with the same handler; the group keeps the last assignment.
            binding.chipGroupSecondary.setOnCheckedChangeListener { group, checkedId ->
                onSortGroupChecked(group, checkedId)
            }
        }
    }

    private fun onSortChipChecked(
        filterChip: FilterChip,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {

        if (isChecked) {
            // Removing first makes the label appear once and moves it to the end. For example,
            // ["Newest","Cash"] becomes ["Cash","Newest"] when Newest is checked again.
            filteredList?.remove(filterChip.desc)
            filteredList?.add(filterChip.desc)

        } else {
            filteredList?.remove(filterChip.desc)
        }
        updateButtonStates()
    }

    private fun onSortGroupChecked(group: ChipGroup, checkedId: Int) {
        // Only ASC and DESC are kept as sort order; anything else clears it
        val selectedId = group.findViewById<Chip>(checkedId)?.tag
        // When the group is cleared, checkedId is View.NO_ID, findViewById returns null, and
        // sortOrder stays null.
        this.sortOrder = null
        if (selectedId == "ASC") {
            this.sortOrder = selectedId.toString()
        } else if (selectedId == "DESC") {
            this.sortOrder = selectedId.toString()
        }
    }

    private fun bindTransactionTypeChips(list: List<FilterChip>) {
        binding.labelSix.visibility = View.VISIBLE
        binding.chipGroupQuaternary.visibility = View.VISIBLE
        list.forEach { filterChip ->
            val chip = layoutInflater.inflate(R.layout.filter_chip_layout, binding.chipGroupQuaternary, false) as Chip
            chip.tag = filterChip.code
            chip.text = filterChip.desc
            // As with payment chips, pre-checking before the listener is attached keeps seeded
            // labels from being added twice.
            chip.isChecked = transactionTypes?.contains(filterChip.code) ?: false
            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                onTransactionTypeChipChecked(
                    filterChip,
                    buttonView,
                    isChecked
                )
            }
            binding.chipGroupQuaternary.addView(chip)
        }
    }

    private fun onTransactionTypeChipChecked(
        filterChip: FilterChip,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            // Adds the label only when the chip found by tag is checked; unchecking removes every
            // matching label through a single remove call.
            if ((binding.chipGroupQuaternary.findViewWithTag(filterChip.code) as Chip).isChecked) {
                filteredList?.add(filterChip.desc)
            }
        } else {
            filteredList?.remove(filterChip.desc)
        }
        updateButtonStates()
    }

    private fun bindDateChips(list: List<FilterChip>) {
        binding.labelFive.visibility = View.VISIBLE
        binding.chipGroupTertiary.visibility = View.VISIBLE
        // The section title comes from the first date chip's groupName. bindChipGroups calls this
        // only with a non-empty list, so first() cannot throw.
        binding.labelFive.text = list.first().groupName
        list.forEach { filterChip ->
            val chip = layoutInflater.inflate(R.layout.filter_chip_layout, binding.chipGroupTertiary, false) as Chip
            chip.tag = filterChip.code
            chip.text = filterChip.desc
            // Substring match against the stored date code, as with sort.
            chip.isChecked = transactionDate?.contains(filterChip.code) ?: false
            binding.chipGroupTertiary.addView(chip)
            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                onDateChipChecked(filterChip, buttonView, isChecked)
            }
            binding.chipGroupTertiary.setOnCheckedChangeListener { group, checkedId ->
                onDateGroupChecked(group, checkedId)
            }
        }
    }

    private fun onDateChipChecked(
        filterChip: FilterChip,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            // Unchecking the custom chip triggers onCustomDateToggled, which hides the date
            // container, drops the range label and blanks both dates. The explicit remove and
            // reset here cover the case where the custom chip was already unchecked.
            binding.filterChip.isChecked = false
            filteredList?.remove(filterChip.desc)
            filteredList?.remove("$startDate - $endDate")
            filteredList?.add(filterChip.desc)
            startDate = ""
        } else {
            filteredList?.remove(filterChip.desc)
        }
        updateButtonStates()
    }

    private fun onDateGroupChecked(group: ChipGroup, checkedId: Int) {
        // transactionDate becomes the checked chip's tag as text, or null when the group is
        // cleared and no chip matches.
        transactionDate = null
        val selectedId = group.findViewById<Chip>(checkedId)
        transactionDate = selectedId?.tag?.toString()
    }

    private fun updateButtonStates() {
        // List equality compares elements in order, so the apply button is enabled even when the
        // same labels appear in a new order. For example, snapshot ["A","B"] against ["B","A"]
        // counts as a change.
        binding.titleText.isEnabled = filteredList.isNullOrEmpty().not()
        binding.actionButton.isEnabled = initialfilteredList != filteredList
    }

    companion object Factory {

        /**
         * No "param" is stored, so filterParam stays null and onViewCreated takes the
         * reloadFilterChips branch.
         */
        fun newInstanceFromValues(
            sort: String?,
            transactionTypes: ArrayList<String>?,
            paymentMethods: ArrayList<String>?,
            transactionDate: String?,
            startDate: String?,
            endDate: String?,
            filteredList: ArrayList<String>?
        ): FilterTransactionsBottomSheet {
            val fragment = FilterTransactionsBottomSheet()
            val args = Bundle().apply {
                putString("sort", sort)
                putStringArrayList("transactionType", transactionTypes)
                putStringArrayList("paymentMethod", paymentMethods)
                putString("transactionDate", transactionDate)
                putString("startDate", startDate)
                putString("endDate", endDate)
                putStringArrayList("filteredList", filteredList)
            }
            fragment.arguments = args
            return fragment
        }

        fun newInstance(filterParam: FilterTransactionsBsdParam): FilterTransactionsBottomSheet {
            val fragment = FilterTransactionsBottomSheet()
            // ReOrderHistory stores no sort, transaction types or payment methods, so
            // onViewCreated reads sort as "" and both lists as null. Only Transaction carries
            // those values.
            val bundle = when (filterParam) {
                is FilterTransactionsBsdParam.ReOrderHistory -> {
                    Bundle().apply {
                        putString("startDate", filterParam.startDate)
                        putString("endDate", filterParam.endDate)
                        putString("transactionDate", filterParam.transactionDate)
                        putStringArrayList("filteredList", filterParam.filteredList)
                        putParcelable("param", filterParam)
                    }
                }

                is FilterTransactionsBsdParam.Transaction -> {
                    Bundle().apply {
                        putString("sort", filterParam.sort)
                        putStringArrayList(
                            "transactionType",
                            filterParam.transType
                        )
                        putStringArrayList("paymentMethod", filterParam.pmCode)
                        putString("transactionDate", filterParam.transactionDate)
                        putString("startDate", filterParam.startDate)
                        putString("endDate", filterParam.endDate)
                        putStringArrayList("filteredList", filterParam.filteredList)
                        putParcelable("param", filterParam)
                    }
                }
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
