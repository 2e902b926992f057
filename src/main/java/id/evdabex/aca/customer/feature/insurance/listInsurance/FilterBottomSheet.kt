/*
 * Shows a bottom sheet where the user picks a date filter for an insurance list: a 30-day chip, a
 * 90-day chip, or a custom range from a date range picker. The current choice lives in
 * InsuranceFilterViewModel. The chip listeners and the picker callback write to it, and
 * observeViewModel mirrors selectedFilter back onto the chips and the title text, and applyEnabled
 * onto the action button. The action button passes the current filter to onResult, the title text
 * calls onReset, and both then dismiss the sheet. formatLabel turns a filter into display text for
 * callers outside the sheet.
 */
package id.evdabex.aca.customer.feature.insurance.listInsurance

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.datepicker.BottomSheetDateRangePicker
import app.claimtype.FilterDate
import app.claimtype.InsuranceFilterViewModel
import app.ui.binding.ChipFilterBinding
import timber.log.Timber
import id.evdabex.aca.R
import app.util.ViewUtils
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class FilterBottomSheet(
    private val filter: FilterDate?,
    private val onReset: () -> Unit,
    private val onResult: (FilterDate) -> Unit
): BottomSheetDialogFragment() {

    // The system re-creates a shown sheet (rotation, process restore) through this constructor.
    constructor() : this(null, {}, {})

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may only be read between those
     * two calls.
     */
    private var _binding: ChipFilterBinding? = null
    private val binding: ChipFilterBinding get() = _binding!!

    /**
     * Scoped to this fragment, so the selection is discarded together with the sheet.
     */
    private val viewModel: InsuranceFilterViewModel by viewModels()

    /**
     * The fragment also holds the callbacks strongly through its constructor properties, so these
     * weak references stay valid for as long as the fragment exists.
     */
    private val resultRef: WeakReference<(FilterDate) -> Unit> = WeakReference(onResult)
    private val resetRef: WeakReference<() -> Unit> = WeakReference(onReset)

    /**
     * Receives the picked range, shows it in the input field in the same day format used elsewhere
     * in the sheet, and stores it as a "custom" filter. It keeps a reference to the fragment so it
     * can reach binding and viewModel.
     */
    private class DateRangeCallback(private val fragment: FilterBottomSheet) : (Date, Date) -> Unit {
        override fun invoke(first: Date, second: Date) {
            val selectedFilter = FilterDate("custom", first, second)
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            // The non-null assertions hold because the filter was just built from two non-null
            // dates.
            val start = sdf.format(selectedFilter.startDate!!)
            val end = sdf.format(selectedFilter.endDate!!)
            fragment.binding.inputField.setText("$start - $end")
            fragment.viewModel.setFilter(selectedFilter)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The internal sheet view is looked up only once the dialog is shown, which is why the
        // peek height is set in the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            // A peek height of nearly the whole screen makes the sheet open almost fully instead
            // of at the default partial height.
            behavior.peekHeight = (ViewUtils.getScreenHeight(requireContext()) - 20).roundToInt()
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created sheet has neither its filter nor its callbacks, so it closes; the date chip
        // opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChipFilterBinding.inflate(inflater, container, false)
        // Both calls run on each view creation, so the selection starts again from the filter
        // passed in.
        viewModel.setInitialFilter(filter)
        viewModel.setFilter(filter)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set initial UI state
        filter?.let {
            // Set text field for custom filter
            if (it.code == "custom") {
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val start = sdf.format(it.startDate!!)
                val end = sdf.format(it.endDate!!)
                binding.inputField.setText("$start - $end")
            }
        }

        // initial confirm enabled state (disabled for last90Days)
        setConfirmEnabled(binding, filter?.code != "90")

        // Confirm button always disabled at first
        binding.actionButton.isEnabled = false

        // ChipGroup handler
        binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            val checkedId = checkedIds.firstOrNull()
            // Handle predefined chips by reusing filter items from ViewModel
            when (checkedId) {
                R.id.chip30Days -> {
                    Timber.d("call")
                    // viewModel.filters must contain an item with code "30", because first throws
                    // NoSuchElementException otherwise; the same holds for "90" below.
                    val last30 = viewModel.filters.first { it.code == "30" }
                    viewModel.setFilter(last30)
                }
                R.id.chip90Days -> {
                    val last90 = viewModel.filters.first { it.code == "90" }
                    viewModel.setFilter(last90)
                }
            }
        }

        // chipThree handler
        binding.chipThree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.inputLayout.visibility = View.VISIBLE
                // A custom filter that already has a start date keeps its range when chipThree is
                // checked again, for example when the observer checks it after a picker result.
                // Otherwise the field is cleared and a dateless custom filter is stored.
                val isPrevAlreadyCustom = viewModel.selectedFilter.value?.code == "custom" && viewModel.selectedFilter.value?.startDate != null
                if (!isPrevAlreadyCustom) {
                    binding.inputField.setText("")
                    viewModel.setFilter(FilterDate("custom", null, null))
                }
            } else {
                binding.inputLayout.visibility = View.GONE
            }
        }

        binding.inputField.setOnClickListener {
            // The picker is shown as a child of this sheet, and its result comes back through
            // DateRangeCallback.
            val datePicker = BottomSheetDateRangePicker.factory.newInstance(
                java.util.Calendar.getInstance(), 90, null, DateRangeCallback(this)
            )
            datePicker.show(
                childFragmentManager,
                null
            )
        }

        binding.titleText.setOnClickListener {
            resetRef.get()?.invoke()
            dismiss()
        }

        binding.actionButton.setOnClickListener {
            // selectedFilter must hold a value when the button is pressed, or the assertion
            // throws.
            resultRef.get()?.invoke(viewModel.selectedFilter.value!!)
            dismiss()
        }

        observeViewModel()
    }

    fun observeViewModel() {
        viewModel.applyEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.actionButton.isEnabled = enabled
        }

        // A "30" or "90" selection unchecks chipThree, and its listener then hides the input
        // layout. A "custom" selection checks chipThree and clears the chip group. A null
        // selection clears every chip.
        viewModel.selectedFilter.observe(viewLifecycleOwner) { selected ->
            if (selected == null) {
                binding.chipGroup.clearCheck()
                binding.chipThree.isChecked = false
            } else {
                when (selected.code) {
                    "30" -> {
                        if (!binding.chipOne.isChecked) {
                            binding.chipOne.isChecked = true
                        }
                        setConfirmEnabled(binding, true)
                        binding.chipThree.isChecked = false
                    }
                    "90" -> {
                        if (!binding.chipTwo.isChecked) {
                            binding.chipTwo.isChecked = true
                        }
                        binding.chipThree.isChecked = false
                        setConfirmEnabled(binding, false)
                    }
                    "custom" -> {
                        setConfirmEnabled(binding, true)
                        binding.chipThree.isChecked = true
                        binding.chipGroup.clearCheck()
                    }
                }
            }
        }
    }

    /**
     * Enabled means the title text is clickable and shown in the primary color. Disabled means it
     * is not clickable and shown in the disabled color.
     */
    private fun setConfirmEnabled(binding: ChipFilterBinding, enabled: Boolean) {
        if (enabled) {
            binding.titleText.isEnabled = true
            binding.titleText.setTextColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
        } else {
            binding.titleText.isEnabled = false
            binding.titleText.setTextColor(ResourcesCompat.getColor(resources, R.color.colorDisabled, null))
        }
    }

    companion object {
        /**
         * "30" and "90" map to fixed strings. Any other code, including "custom", is rendered as a
         * start-to-end date range.
         */
        fun formatLabel(context: Context, filter: FilterDate) = when (filter.code) {
            "30" -> context.getString(R.string.last30Days)
            "90" -> context.getString(R.string.last90Days)
            else -> {
                // custom range: "dd/MM/yyyy - dd/MM/yyyy"
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                "${filter.startDate?.let { sdf.format(it) }} - ${filter.endDate?.let { sdf.format(it) }}"
            }
        }
    }
}
