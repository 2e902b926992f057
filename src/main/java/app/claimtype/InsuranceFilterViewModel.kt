// The claim list's date filter sheet's state (FilterBottomSheet): the preset ranges, the sheet's opening filter and the current choice.
package app.claimtype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import java.util.Date

class InsuranceFilterViewModel : ViewModel() {

    /** The preset ranges: the last 30 and the last 90 days, ending now. */
    val filters: List<FilterDate> = listOf(lastDays("30", 30), lastDays("90", 90))

    private var initialFilter: FilterDate? = null
    private val selected = MutableLiveData<FilterDate?>(null)
    val selectedFilter: LiveData<FilterDate?> get() = selected

    /** Apply is on for a choice other than the opening one; a custom range needs both its dates. */
    val applyEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(selected) { value = canApply(it) }
    }

    fun setInitialFilter(filter: FilterDate?) {
        initialFilter = filter
    }

    fun setFilter(filter: FilterDate?) {
        selected.value = filter
    }

    private fun canApply(filter: FilterDate?): Boolean {
        if (filter == null) return false
        if (filter.code == "custom" && (filter.startDate == null || filter.endDate == null)) return false
        val initial = initialFilter ?: return true
        return if (filter.code == "custom") filter != initial else filter.code != initial.code
    }

    private fun lastDays(code: String, days: Int): FilterDate {
        val cal = Calendar.getInstance()
        val now: Date = cal.time
        cal.add(Calendar.DAY_OF_YEAR, -days)
        return FilterDate(code, cal.time, now)
    }
}
