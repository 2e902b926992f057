/*
 * Shows a bottom sheet whose three number pickers act as day (hourPicker), month index
 * (minutePicker) and year (amPmPicker) wheels, and collects a date range in two steps. A sheet
 * from newInstance (singleDate false) picks a start day inside dateRange. Confirming it closes it
 * and opens a second sheet through Factory.create (singleDate true), bounded by that start and an
 * end computed from maxDay. Confirming the second sheet parses the chosen day and passes the first
 * sheet's date and this one to the result listener. Every picker change runs updateMonthPicker,
 * which limits months to the range for the shown year and then calls updateDayRange to limit days,
 * using the leapYear flag that updateFebruaryDays keeps.
 */
package app.datepicker;

import kotlin.ranges.IntRange;

import app.databinding2.NumberPickerBinding;

import id.evdabex.aca.R;
import id.evdabex.aca.R.style;

import app.util.FormatUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDateRangePicker extends BottomSheetDialogFragment {
    public static final Factory factory = new Factory(null);
    /**
     * Inclusive bounds for every wheel: first gives the earliest year, month and day, second the
     * latest.
     */
    private final Pair<Calendar, Calendar> dateRange;
    private final Calendar selectedDate;
    /**
     * Last values reported by the wheels as strings; selectedMonth holds a month number after
     * binding but a month_names label after onMonthChanged.
     */
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;
    /**
     * Set by updateFebruaryDays and read by updateDayRange when month index 1 is shown.
     */
    private boolean leapYear;
    /**
     * Read only when a range-mode sheet is confirmed, as the day of month of the provisional end
     * date; single-date sheets get 0.
     */
    private final int maxDay;
    private NumberPickerBinding binding;
    /**
     * Held weakly, so the caller must keep its own reference; if it has been collected, confirming
     * a range sheet fails its not-null check and a single-date sheet skips the callback.
     */
    private final WeakReference<Function2<Date, Date, ?>> resultListener;
    /**
     * True for the second, end-date step; it changes the title, the confirm action and how a year
     * change resets the month.
     */
    private final boolean singleDate;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Builds the second-step sheet: singleDate true and maxDay 0, since maxDay is never read
         * in that mode.
         */
        private BottomSheetDateRangePicker createInstance(Calendar selectedDate, Pair<Calendar, Calendar> dateRange, Function2<? super Date, ? super Date, ?> resultListener) {
            return new BottomSheetDateRangePicker(true, selectedDate, 0, dateRange, resultListener, (DefaultConstructorMarker) null);
        }

        public static final BottomSheetDateRangePicker create(Factory factory, Calendar selectedDate, Pair<Calendar, Calendar> dateRange, Function2<? super Date, ? super Date, ?> onResult) {
            return factory.createInstance(selectedDate, dateRange, onResult);
        }

        /**
         * Entry point for the first step; a null dateRange becomes the span from one year ago to
         * now, and a range whose start is after its end is rejected before any sheet exists.
         */
        public final BottomSheetDateRangePicker newInstance(Calendar selectedDate, int maxDay, Pair<Calendar, Calendar> dateRange, Function2<? super Date, ? super Date, ?> onResult) {
            Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
            Intrinsics.checkNotNullParameter(onResult, "onResult");
            Calendar startDate = Calendar.getInstance();
            startDate.add(Calendar.YEAR, -1);
            Calendar endDate = Calendar.getInstance();
            Pair<Calendar, Calendar> defaultDateRange = new Pair<>(startDate, endDate);
            Pair<Calendar, Calendar> range = dateRange == null ? defaultDateRange : dateRange;
            if (range.getFirst().after(range.getSecond())) {
                throw new IllegalArgumentException("start cannot be after current Month");
            }
            // Mask 1 tells the masked constructor to force singleDate to false.
            return new BottomSheetDateRangePicker(false, selectedDate, maxDay, dateRange == null ? defaultDateRange : dateRange, onResult, 1, (DefaultConstructorMarker) null);
        }

        // Applies the defaults for the arguments whose bit is set in the mask.
        public static BottomSheetDateRangePicker newInstance$default(Factory factory, Calendar selectedDate, int maxDay, Pair<Calendar, Calendar> dateRange, Function2<? super Date, ? super Date, ?> onResult, int mask, Object marker) {
            // Bit 1 defaults selectedDate to now, bit 2 defaults maxDay to 90, and bit 4 drops
            // dateRange so newInstance substitutes its one-year default; onResult has no default.
            if ((mask & 1) != 0) {
                selectedDate = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(selectedDate, "getInstance(...)");
            }
            return factory.newInstance(selectedDate, (mask & 2) != 0 ? 90 : maxDay, (mask & 4) != 0 ? null : dateRange, onResult);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BottomSheetDateRangePicker(
            boolean singleDate,
            Calendar selectedDate,
            int maxDay,
            Pair<Calendar, Calendar> dateRange,
            Function2<? super Date, ? super Date, ?> resultListener,
            DefaultConstructorMarker marker
    ) {
        this(singleDate, selectedDate, maxDay, dateRange, resultListener);
    }

    BottomSheetDateRangePicker(
            boolean singleDate,
            Calendar selectedDate,
            int maxDay,
            Pair<Calendar, Calendar> dateRange,
            Function2<? super Date, ? super Date, ?> resultListener,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // A set bit 1 overrides the given singleDate with false, so newInstance sheets are always
        // range-mode.
        this((mask & 1) != 0 ? false : singleDate, selectedDate, maxDay, dateRange, resultListener);
    }

    // The system re-creates a shown sheet (rotation, process restore) through this constructor.
    public BottomSheetDateRangePicker() {
        // onCreate dismisses a sheet restored with saved state, so these placeholder dates are not
        // meant to be confirmed.
        this(false, Calendar.getInstance(), 0, new Pair<>(Calendar.getInstance(), Calendar.getInstance()), null);
    }

    private BottomSheetDateRangePicker(
            boolean singleDate,
            Calendar selectedDate,
            int maxDay,
            Pair<Calendar, Calendar> dateRange,
            Function2<? super Date, ? super Date, ?> resultListener
    ) {
        this.selectedDate = selectedDate;
        this.maxDay = maxDay;
        this.dateRange = dateRange;
        // Only a weak reference is kept; see the field.
        this.resultListener = new WeakReference(resultListener);
        this.singleDate = singleDate;
    }

    /**
     * Must run after the binding exists and before setupListeners, because it sets wheel bounds
     * and starting values without firing listeners. The year wheel spans the range's years, the
     * day wheel 1..31 and the month wheel 0..11; updateMonthPicker then narrows months and days
     * for the shown year.
     */
    private final void bindSelectedDate(
            Calendar selectedDate,
            Pair<Calendar, Calendar> dateRange
    ) {
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        int month = selectedDate.get(Calendar.MONTH);
        int year = selectedDate.get(Calendar.YEAR);

        //DatePicker attr
        binding.hourPicker.setWrapSelectorWheel(true);
        binding.minutePicker.setWrapSelectorWheel(true);
        binding.amPmPicker.setMaxValue(dateRange.getSecond().get(Calendar.YEAR));
        binding.amPmPicker.setMinValue(dateRange.getFirst().get(Calendar.YEAR));
        binding.hourPicker.setMinValue(1);
        binding.hourPicker.setMaxValue(31);
        binding.minutePicker.setMinValue(0);
        binding.minutePicker.setMaxValue(11);
        binding.amPmPicker.setWrapSelectorWheel(true);

        //Date Range
        binding.hourPicker.setValue(day);
        binding.minutePicker.setValue(month);
        binding.amPmPicker.setValue(year);
        selectedDay = String.valueOf(day);
        selectedMonth = String.valueOf(month);
        selectedYear = String.valueOf(year);
        // selectedMonth is a number here, so this call only records leapYear; the February day
        // limit is applied by updateDayRange through updateMonthPicker.
        updateFebruaryDays(year);
        Timber.tag("BottomSheetDateRange").d(String.valueOf(selectedDay));

        updateMonthPicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style is set in onCreate so the dialog is built with DateRangeStyle.
        this.setStyle(STYLE_NORMAL, style.DateRangeStyle);
        // A re-created sheet has neither its dates nor its listener, so it closes; the date field
        // opens it again.
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = NumberPickerBinding.inflate(this.getLayoutInflater(), container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases the views; any getBinding call after this point throws.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Timber.d("Selected Date " + selectedDate.getTime());
        // Binding comes before setupListeners so that placing the initial values does not go
        // through the change handlers.
        bindSelectedDate(selectedDate, dateRange);
        setupListeners();
    }

    private final void setupListeners() {
        BottomSheetDateRangePicker self = this;


        getBinding().hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onDayChanged(self, picker, oldVal, newVal));

        getBinding().minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMonthChanged(self, picker, oldVal, newVal));

        getBinding().amPmPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onYearChanged(self, picker, oldVal, newVal));

        getBinding().confirmButton.setOnClickListener(v -> onConfirmClick(self, v));

        if (singleDate) {
            // Only the end-date step replaces the title text; the range step keeps the layout's
            // title.
            getBinding().titleText.setText(requireContext().getString(R.string.date_range_end_hint));
        }
    }

    private static final void onConfirmClick(BottomSheetDateRangePicker this$0, View viewConfirmDate) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Range step: the chosen wheels become the start, and an end is derived for the second
        // sheet.
        if (!this$0.singleDate) {
            this$0.dismiss();

            // getInstance keeps the current time of day; only year, month and day are replaced.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(Calendar.YEAR, this$0.getBinding().amPmPicker.getValue());
            startCalendar.set(Calendar.MONTH, this$0.getBinding().minutePicker.getValue());
            startCalendar.set(Calendar.DAY_OF_MONTH, this$0.getBinding().hourPicker.getValue());

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(Calendar.YEAR, this$0.getBinding().amPmPicker.getValue());
            endCalendar.set(Calendar.MONTH, this$0.getBinding().minutePicker.getValue());
            // Calendar is lenient by default, so a maxDay past the month's length rolls forward.
            // Example: start in March 2024 with maxDay 90 gives March 90, which is 59 April, which
            // is 29 May 2024.
            endCalendar.set(Calendar.DAY_OF_MONTH, this$0.maxDay);

            // The end is the earlier of that derived date and the range end, so the second sheet
            // never exceeds the original bounds.
            Calendar endDate = this$0.dateRange.getSecond().before(endCalendar) ? this$0.dateRange.getSecond() : endCalendar;

            Intrinsics.checkNotNull(startCalendar);
            Pair<Calendar, Calendar> dateRangeNow = new Pair<>(startCalendar, endDate);

            Function2 resultListener = this$0.resultListener.get();
            Intrinsics.checkNotNull(resultListener);
            BottomSheetDateRangePicker chooseMonth = Factory.create(
                    BottomSheetDateRangePicker.factory,
                    startCalendar,
                    dateRangeNow,
                    resultListener
            );

            // The second sheet is shown through the same parent fragment manager, with
            // selectedDate set to the start.
            chooseMonth.show(this$0.getParentFragmentManager(), null);

        } else {
            //singleDate
            String date = this$0.getBinding().hourPicker.getValue() + "/" + (this$0.getBinding().minutePicker.getValue() + 1) + "/" + this$0.getBinding().amPmPicker.getValue();
            Date parsedDate = FormatUtils.instance.parseDate(date, "dd/MM/yyyy", null);
            // If parsing yields null, no callback fires but the sheet still closes.
            if (parsedDate != null) {
                Function2 listener = this$0.resultListener.get();
                if (listener != null) {
                    Date time = this$0.selectedDate.getTime();
                    Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                    // The listener gets the date this sheet was built with (the start from the
                    // first step) and the end just chosen.
                    listener.invoke(time, parsedDate);
                }

            }
            this$0.dismiss();
        }
    }

    /**
     * Records the day and re-applies the month and day limits; both branches run the same call.
     */
    private static final void onDayChanged(BottomSheetDateRangePicker this$0, NumberPicker picker, int oldVal, int newVal) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Timber.tag("BottomSheetDateRange").d("update " + newVal);
        this$0.selectedDay = String.valueOf(newVal);
        if (!this$0.singleDate) {
            //range picker
            this$0.updateMonthPicker();
        } else {
            //single convention
            this$0.updateMonthPicker();
        }
    }

    private static final void onMonthChanged(BottomSheetDateRangePicker this$0, NumberPicker picker, int oldVal, int newVal) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        //for month range
        this$0.selectedMonth = String.valueOf(this$0.getResources().getStringArray(R.array.month_names)[newVal]);

        if (this$0.selectedYear != null) {
            String yearAsString = this$0.selectedYear;
            Intrinsics.checkNotNull(yearAsString);
            int parseInt = Integer.parseInt(yearAsString);
            // Leap state is recomputed for the stored year so the February limit follows the new
            // month.
            this$0.updateFebruaryDays(parseInt);
        }

        if (!this$0.singleDate) {
            //range picker
            this$0.updateMonthPicker();
        } else {
            //single convention
            this$0.updateMonthPicker();
        }
    }

    private static final void onYearChanged(BottomSheetDateRangePicker this$0, NumberPicker picker, int oldVal, int newVal) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs before selectedYear is updated, with the new year passed in directly, so leapYear
        // already matches the new year.
        this$0.updateFebruaryDays(newVal);
        //for year range
        this$0.selectedYear = String.valueOf(newVal);

        if (!this$0.singleDate) {
            //range picker
            this$0.updateMonthPicker();
        } else {
            //single convention
            this$0.getBinding().minutePicker.setValue(0);
            this$0.updateMonthPicker();
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the not-null check throws outside that
     * window.
     */
    private final NumberPickerBinding getBinding() {
        NumberPickerBinding numberPickerBinding = this.binding;
        Intrinsics.checkNotNull(numberPickerBinding);
        return numberPickerBinding;
    }

    /**
     * get(1) is Calendar.YEAR. A year outside the range leaves the month wheel unchanged.
     * Otherwise one of four cases applies: a single-year range limits months to first..second, the
     * first year to first..11, the last year to 0..second, and any middle year to 0..11. Each
     * slice of labels starts at the wheel's minimum, so value v still shows month_names[v].
     */
    private final void updateMonthPicker() {
        if (getBinding().amPmPicker.getValue() < dateRange.getFirst().get(1) || getBinding().amPmPicker.getValue() > dateRange.getSecond().get(1))
            return;

        if (dateRange.getFirst().get(1) == dateRange.getSecond().get(1)) {
            getBinding().minutePicker.setMaxValue(dateRange.getSecond().get(Calendar.MONTH));
            getBinding().minutePicker.setMinValue(dateRange.getFirst().get(Calendar.MONTH));
            String[] monthEntries = getResources().getStringArray(R.array.month_names);
            Intrinsics.checkNotNullExpressionValue(monthEntries, "getStringArray(...)");
            // Example: range March to June of one year gives min 2, max 5 and four labels, March
            // to June.
            getBinding().minutePicker.setDisplayedValues(
                    ArraysKt.sliceArray(monthEntries, new IntRange(dateRange.getFirst().get(Calendar.MONTH), dateRange.getSecond().get(Calendar.MONTH)))
            );
            updateDayRange(getBinding().minutePicker.getValue());
        } else {
            if (getBinding().amPmPicker.getValue() == dateRange.getFirst().get(1)) {
                String[] monthEntries = getResources().getStringArray(R.array.month_names);
                Intrinsics.checkNotNullExpressionValue(monthEntries, "getStringArray(...)");
                String[] slice = ArraysKt.sliceArray(monthEntries, new IntRange(dateRange.getFirst().get(Calendar.MONTH), 11));

                // Labels are cleared before min and max change, so no label array of the old
                // length stays attached during the change.
                getBinding().minutePicker.setDisplayedValues(null);
                getBinding().minutePicker.setMaxValue(11);
                getBinding().minutePicker.setMinValue(dateRange.getFirst().get(Calendar.MONTH));
                getBinding().minutePicker.setDisplayedValues(slice);
                // Each branch ends by refreshing the day limits for the month the wheel now shows.
                updateDayRange(getBinding().minutePicker.getValue());
            } else if (getBinding().amPmPicker.getValue() == dateRange.getSecond().get(Calendar.YEAR)) {
                String[] monthEntries = getResources().getStringArray(R.array.month_names);
                Intrinsics.checkNotNullExpressionValue(monthEntries, "getStringArray(...)");
                String[] slice = ArraysKt.sliceArray(monthEntries, new IntRange(0, dateRange.getSecond().get(Calendar.MONTH)));
                getBinding().minutePicker.setMaxValue(dateRange.getSecond().get(Calendar.MONTH));
                getBinding().minutePicker.setMinValue(0);
                getBinding().minutePicker.setDisplayedValues(slice);
                updateDayRange(getBinding().minutePicker.getValue());
            } else {
                String[] monthEntries = getResources().getStringArray(R.array.month_names);
                Intrinsics.checkNotNullExpressionValue(monthEntries, "getStringArray(...)");
                String[] slice = ArraysKt.sliceArray(monthEntries, new IntRange(0, 11));
                getBinding().minutePicker.setDisplayedValues(slice);
                getBinding().minutePicker.setMaxValue(11);
                getBinding().minutePicker.setMinValue(0);
                updateDayRange(getBinding().minutePicker.getValue());
            }
        }
    }

    /**
     * Gregorian rule: divisible by 4, except centuries, unless divisible by 400; 2024 and 2000 are
     * leap years, 1900 is not. The day wheel changes here only when selectedMonth equals
     * "February".
     */
    private final void updateFebruaryDays(int year) {
        if (year % 4 == 0) {
            if (year % 100 == 0) {
                if (year % 400 == 0) {
                    leapYear = true;
                    String month = selectedMonth;
                    if (month != null && Intrinsics.areEqual(month, "February")) {
                        setDayMaxValue(29);
                    }
                } else {
                    leapYear = false;
                    String month = selectedMonth;
                    if (month != null && Intrinsics.areEqual(month, "February")) {
                        setDayMaxValue(28);
                    }
                }
            } else {
                leapYear = true;
                String month = selectedMonth;
                if (month != null && Intrinsics.areEqual(month, "February")) {
                    setDayMaxValue(29);
                }
            }
        } else {
            leapYear = false;
            String selectedMonths = selectedMonth;
            if (selectedMonths != null && Intrinsics.areEqual(selectedMonths, "February")) {
                setDayMaxValue(28);
            }
        }
    }

    /**
     * Sets the day wheel's maximum, and if the recorded day is exactly one past it (29 when the
     * limit is 28), moves the wheel to the limit; larger recorded days are not adjusted here.
     */
    private final void setDayMaxValue(int value) {
        getBinding().hourPicker.setMaxValue(value);
        String dayValue = selectedDay;
        if (dayValue == null) {
            return;
        }
        String day = dayValue;
        if (day != null && Integer.parseInt(day) == (value + 1)) {
            getBinding().hourPicker.setValue(value);
        }
    }

    /**
     * Same pattern for 30-day months: a recorded 31 becomes 30.
     */
    private final void setThirtyDayMax() {
        getBinding().hourPicker.setMaxValue(30);
        String dayValue = selectedDay;
        if (dayValue == null) {
            return;
        }

        String selectedDay = dayValue;
        if (selectedDay != null && Integer.parseInt(selectedDay) == 31) {
            getBinding().hourPicker.setValue(30);
        }
    }

    /**
     * get(2) is MONTH and get(5) is DAY_OF_MONTH. The lowest day is the range's start day only on
     * the range's first month and year, otherwise 1.
     */
    private final void updateDayRange(int indexMonth) {
        if (getBinding().minutePicker.getValue() == dateRange.getFirst().get(2) && getBinding().amPmPicker.getValue() == dateRange.getFirst().get(1)) {
            getBinding().hourPicker.setMinValue(dateRange.getFirst().get(5));
        } else {
            getBinding().hourPicker.setMinValue(1);
        }

        // On the range's last month and year the highest day is the range's end day; otherwise it
        // is the month's length.
        if (getBinding().minutePicker.getValue() == dateRange.getSecond().get(Calendar.MONTH) && getBinding().amPmPicker.getValue() == dateRange.getSecond().get(1)) {
            getBinding().hourPicker.setMaxValue(dateRange.getSecond().get(Calendar.DAY_OF_MONTH));
        } else {
            // Index 1 is February (29 or 28 by leapYear); indices 3, 5, 8 and 10 are April, June,
            // September and November with 30 days; all others get 31.
            switch (indexMonth) {
                case 1:
                    if (leapYear) {
                        setDayMaxValue(29);
                    } else {
                        setDayMaxValue(28);
                    }
                    break;
                case 3:
                    setThirtyDayMax();
                    break;
                case 5:
                    setThirtyDayMax();
                    break;
                case 8:
                    setThirtyDayMax();
                    break;
                case 10:
                    setThirtyDayMax();
                    break;
                default:
                    getBinding().hourPicker.setMaxValue(31);
                    break;
            }
        }
    }
}
