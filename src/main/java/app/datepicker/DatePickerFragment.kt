/*
 * Shows a bottom sheet with three number pickers used as day, month and year wheels, and collects
 * a date range in two passes. The first instance (isEndDate false) limits choices to dates up to
 * today. Its confirm button dismisses it and opens a second instance carrying the chosen start
 * date as a d/M/yyyy string. The second instance opens on that date and clamps choices to a window
 * from the start date to 90 days after it. On confirm it publishes both dates under the
 * "selectDate" fragment result key, and the listeners share the stored day, month and year strings
 * and the leap-year flag.
 */
package app.datepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.databinding2.NumberPickerBinding
import app.util.FormatUtils
import id.evdabex.aca.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar

class DatePickerFragment : BottomSheetDialogFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; boundding uses !!, so
     * any access outside that window throws.
     */
    private var binding: NumberPickerBinding? = null
    private val boundding get() = binding!!

    /**
     * Last picked values kept as strings, filled by setupPickers and then by the wheel listeners.
     */
    private var selectedDay: String? = null
    private var selectedMonth: String? = null
    private var selectedYear: String? = null
    /**
     * Set by updateLeapYear and read by updateDaysForMonth to choose 29 or 28 days for month index
     * 1.
     */
    private var isLeapYear: Boolean = false
    /**
     * Read from arguments: false for the start-date pass, true for the end-date pass.
     */
    private var isEndDate: Boolean = false
    /**
     * Start date as d/M/yyyy text, used only in the end-date pass, where it is parsed with the
     * dd/MM/yyyy pattern.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    /**
     * Missing arguments leave the defaults false and null; newInstance writes both keys.
     */
    private fun readArguments() {
        arguments?.let {
            isEndDate = it.getBoolean("isEndDate")
            startDate = it.getString("startDate")
        }
    }

    /**
     * Applies the Gregorian rule: divisible by 4, except century years, which must be divisible by
     * 400. For example, 2024 is leap, 1900 is not and 2000 is. Besides setting isLeapYear, it
     * re-caps the day wheel only when selectedMonth equals the literal "February".
     */
    private fun updateLeapYear(year: Int) {
        if (year % 4 == 0) {
            if (year % 100 == 0) {
                // Century check
                if (year % 400 == 0) {
                    isLeapYear = true
                    // Set February day limit to 29
                    if (selectedMonth?.equals("February") == true) {
                        setDayLimit(29)
                    }
                } else {
                    isLeapYear = false
                    // Set February day limit to 28
                    if (selectedMonth?.equals("February") == true) {
                        setDayLimit(28)
                    }
                }
            } else {
                isLeapYear = true
                // Set February day limit to 29
                if (selectedMonth?.equals("February") == true) {
                    setDayLimit(29)
                }
            }
        } else {
            isLeapYear = false
            // Set February day limit to 28
            if (selectedMonth?.equals("February") == true) {
                setDayLimit(28)
            }
        }
    }

    /**
     * Each wheel change stores its value and then reapplies the limit for the current pass,
     * limitToToday in the start pass and clampToRange in the end pass.
     */
    private fun setupListeners(calendar: Calendar) {
        boundding.hourPicker.apply {
            setOnValueChangedListener { _, _, newVal ->
                selectedDay = newVal.toString()

                if (!isEndDate){
                    // Limit date to current date
                    limitToToday(calendar)
                } else {
                    // Limit date to the allowed range
                    clampToRange(calendar)
                }
            }
        }

        boundding.minutePicker.apply {
            setOnValueChangedListener { _, _, newVal ->
                selectedMonth = this@DatePickerFragment.resources.getStringArray(R.array.month_names)[newVal].toString()
                // The year flag is refreshed before updateDaysForMonth so that the February cap
                // uses the year already shown; ?.let skips this when no year is stored.
                selectedYear?.toInt()?.let { updateLeapYear(it) }

                updateDaysForMonth(newVal)

                if (!isEndDate){
                    // Limit date to current date
                    limitToToday(calendar)
                } else {
                    // Limit date to the allowed range
                    clampToRange(calendar)
                }
            }
        }

        boundding.amPmPicker.apply {
            setOnValueChangedListener { _, _, newVal ->
                updateLeapYear(newVal)
                selectedYear = newVal.toString()

                // updateLeapYear gets the raw year before selectedYear is stored. In the end pass
                // the month wheel is reset to index 0 before clamping.
                if (!isEndDate){
                    // Limit date to current date
                    limitToToday(calendar)
                } else {
                    // Limit date to the allowed range
                    boundding.minutePicker.value = 0

                    clampToRange(calendar)
                }
            }
        }

        boundding.confirmButton.setOnClickListener {
            if (!isEndDate){
                dismiss()
                // Dismisses itself and opens the end-date pass. The month index is shifted by one,
                // so day 5, index 2 and year 2024 give "5/3/2024".
                newInstance(
                    isEndDate = true,
                    startDate = "${boundding.hourPicker.value}/${boundding.minutePicker.value + 1}/$selectedYear"
                ).show(parentFragmentManager, null)
            } else {
                // The end date takes the year straight from amPmPicker and has the same d/M/yyyy
                // shape.
                endDate = "${boundding.hourPicker.value}/${boundding.minutePicker.value + 1}/${boundding.amPmPicker.value}"

                // Both strings go through FormatUtils parse and format with the dd/MM/yyyy pattern
                // before being published.
                val startDateFormatted: String = FormatUtils.instance.formatDate(
                    FormatUtils.instance.parseDate(startDate.toString(), "dd/MM/yyyy", null),
                    "dd/MM/yyyy",
                    null
                )
                val endDateFormatted: String = FormatUtils.instance.formatDate(
                    FormatUtils.instance.parseDate(endDate.toString(), "dd/MM/yyyy", null),
                    "dd/MM/yyyy",
                    null
                )

                // Listeners for the "selectDate" key read "startDate" and "endDate" from the
                // bundle.
                setFragmentResult(
                    "selectDate", bundleOf("startDate" to startDateFormatted, "endDate" to endDateFormatted)
                )

                // Dismiss the picker
                dismiss()
            }
        }

        // Only the end pass changes the title; the start pass keeps the layout's text.
        if (isEndDate){
            boundding.titleText.text = requireContext().getString(R.string.date_range_end_hint)
        }
    }

    /**
     * Overwrites the shared calendar with the start date and reads the minimum from it, then adds
     * 90 days for the maximum. For example, start 15/11/2023 gives a minimum of day 15, index 10,
     * 2023 and a maximum of day 13, index 1, 2024. Only the first matching case of the when is
     * applied per call.
     */
    private fun clampToRange(calendar: Calendar) {
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        calendar.time = FormatUtils.instance.parseDate(startDate!!, "dd/MM/yyyy", null)
        val minDay = calendar.get(Calendar.DAY_OF_MONTH)
        val minMonth = calendar.get(Calendar.MONTH)
        val minYear = calendar.get(Calendar.YEAR)

        calendar.add(Calendar.DAY_OF_YEAR, 90)
        val maxDay = calendar.get(Calendar.DAY_OF_MONTH)
        val maxMonth = calendar.get(Calendar.MONTH)
        val maxYear = calendar.get(Calendar.YEAR)

        // Takes the smaller of the window's end year and the current year, which is also the year
        // wheel's maximum.
        val bindingMaxYear = if (maxYear <= currentYear) maxYear else currentYear

        // Clamp the pickers to the allowed range
        when {
            // Cases are checked in order: month bounds apply only when the year equals a boundary
            // year, and day bounds only when the month equals a boundary month.
            boundding.minutePicker.value < minMonth && boundding.amPmPicker.value == minYear -> {
                boundding.minutePicker.value = minMonth
            }
            boundding.minutePicker.value > maxMonth && boundding.amPmPicker.value == bindingMaxYear -> {
                boundding.minutePicker.value = maxMonth
                boundding.hourPicker.value = maxDay // Set to latest day within the range
            }
            boundding.hourPicker.value < minDay && boundding.minutePicker.value == minMonth -> {
                boundding.hourPicker.value = minDay
            }
            boundding.hourPicker.value > maxDay && boundding.minutePicker.value == maxMonth -> {
                boundding.hourPicker.value = maxDay // Set to latest day within the range
            }
            boundding.amPmPicker.value < minYear -> {
                boundding.amPmPicker.value = minYear // Reset to earliest year within the range
                boundding.minutePicker.value = minMonth // Reset to earliest month within the range
            }
            // A year past the cap jumps back to the start of the range, not to its end.
            boundding.amPmPicker.value > bindingMaxYear -> {
                boundding.amPmPicker.value = minYear
                boundding.minutePicker.value = minMonth
            }
        }
    }

    /**
     * Sets the day wheel's upper bound. If the stored day is exactly one past the new limit, for
     * example 29 when the limit drops to 28, the wheel moves to the limit.
     */
    private fun setDayLimit(value: Int) {
        boundding.hourPicker.maxValue = value
        if (selectedDay?.toInt() == value + 1) {
            boundding.hourPicker.value = value
        }
    }

    /**
     * Maps the 0-based month index to its day count: index 1 uses 29 or 28 according to
     * isLeapYear, indices 3, 5, 8 and 10 use 30, and all others use 31.
     */
    private fun updateDaysForMonth(newVal: Int) {
        when (newVal) {
            1 -> { // February
                if (isLeapYear){
                    setDayLimit(29) // Leap year February
                } else {
                    setDayLimit(28) // February
                }
            }
            3, 5, 8, 10 -> { // April, June, September, November
                setThirtyDayLimit()
            }
            else -> {
                boundding.hourPicker.maxValue = 31 // All others
            }
        }
    }

    /**
     * Does nothing more when no day is stored yet; a stored 31 is moved down to 30.
     */
    private fun setThirtyDayLimit() {
        boundding.hourPicker.maxValue = 30
        if (selectedDay == null) return

        if (selectedDay?.toInt() == 31) {
            boundding.hourPicker.value = 30
        }
    }

    /**
     * Uses the calendar's date as the upper bound. In that year the month wheel stops at that
     * month, and in that month the day wheel stops at that day. For example, on 10 March (index 2)
     * the month maximum is 2 and the day maximum is 10.
     */
    private fun limitToToday(calendar: Calendar) {
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentYear = calendar.get(Calendar.YEAR)

        if (boundding.amPmPicker.value == currentYear) {
            boundding.minutePicker.maxValue = currentMonth
        } else {
            boundding.minutePicker.maxValue = 11
        }
        if (boundding.minutePicker.value == currentMonth && boundding.amPmPicker.value == currentYear) {
            // If the user selects the current month and year
            boundding.hourPicker.maxValue = currentDay
        } else {
            // Update days for other months (e.g., February, April, etc.)
            updateDaysForMonth(boundding.minutePicker.value)
        }
    }

    /**
     * The start pass opens on today, with the year wheel spanning 1970 to the current year. The
     * end pass parses startDate into the shared calendar and opens on that date.
     */
    private fun setupPickers(calendar: Calendar) {
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentYear = calendar.get(Calendar.YEAR)

        if (!isEndDate){
            // Begin date
            boundding.hourPicker.minValue = 1
            // The day wheel starts capped at today because the initial month and year are the
            // current ones.
            boundding.hourPicker.maxValue = currentDay
            boundding.hourPicker.setWrapSelectorWheel(true)

            boundding.minutePicker.maxValue = 11 // 0-11 representing months
            boundding.minutePicker.minValue = 0
            boundding.minutePicker.displayedValues = resources.getStringArray(R.array.month_names) // Month names
            boundding.minutePicker.setWrapSelectorWheel(true)

            boundding.amPmPicker.maxValue = currentYear
            boundding.amPmPicker.minValue = 1970 // pick from a specific year
            boundding.amPmPicker.setWrapSelectorWheel(true)

            boundding.hourPicker.value = currentDay
            boundding.minutePicker.value = currentMonth
            boundding.amPmPicker.value = currentYear

            selectedDay = currentDay.toString()
            selectedMonth = currentMonth.toString()
            selectedYear = currentYear.toString()
        } else {
            // End date
            calendar.time = FormatUtils.instance.parseDate(startDate!!, "dd/MM/yyyy", null)
            // This local startDate shadows the field and holds the parsed day of month.
            val startDate = calendar.get(Calendar.DAY_OF_MONTH)
            val startMonth = calendar.get(Calendar.MONTH)
            val startYear = calendar.get(Calendar.YEAR)

            // end date
            boundding.hourPicker.minValue = 1
            // The leap flag is set before updateDaysForMonth so that a start in month index 1 gets
            // the right cap.
            updateLeapYear(startYear)
            updateDaysForMonth(startMonth)
            boundding.hourPicker.setWrapSelectorWheel(true)

            boundding.minutePicker.minValue = 0 // 0-11 representing months
            boundding.minutePicker.maxValue = 11
            boundding.minutePicker.displayedValues = resources.getStringArray(R.array.month_names) // Month names
            boundding.minutePicker.setWrapSelectorWheel(true)

            boundding.amPmPicker.maxValue = currentYear
            boundding.amPmPicker.minValue = 1970 // pick from a specific year
            boundding.amPmPicker.setWrapSelectorWheel(true)

            // Values are assigned after min and max so that each falls inside the configured
            // range.
            boundding.hourPicker.value = startDate
            boundding.minutePicker.value = startMonth
            boundding.amPmPicker.value = startYear

            selectedDay = startDate.toString()
            selectedMonth = startMonth.toString()
            selectedYear = startYear.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the dialog theme in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DateRangeStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NumberPickerBinding.inflate(layoutInflater, container, false)
        return boundding.root
    }

    /**
     * Drops the binding when the view is destroyed, since the fragment can outlive its view.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val calendar = Calendar.getInstance()

        // Arguments are read first because both setup steps branch on isEndDate and the end pass
        // parses startDate; one Calendar instance is shared by setup and every listener.
        readArguments()
        setupPickers(calendar)
        setupListeners(calendar)
    }

    companion object Factory {
        fun newInstance(
            isEndDate: Boolean,
            startDate: String?
        ): DatePickerFragment {
            val fragment = DatePickerFragment()
            val args = Bundle()
            // These keys must match those read in readArguments.
            args.putBoolean("isEndDate", isEndDate)
            args.putString("startDate", startDate)
            fragment.arguments = args
            return fragment
        }
    }
}
