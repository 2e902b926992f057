/*
 * Loads insurance claims for one calendar month. fetchInsuranceClaimData builds the first and last
 * day of either the current month or the given month in the current year. It formats both days as
 * yyyy-MM-dd, publishes Loading, then publishes the search result.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.InsuranceDetail
import java.util.Calendar
import je.DateUtils
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.OrderSearchQuery

class InsuranceClaimViewModel(
    private val getInsuranceClaimListUseCase: OrderSearchQuery
) : ViewModel() {

    val insuranceClaimResult = MutableLiveData<Resource<List<InsuranceDetail>>>()

    fun fetchInsuranceClaimData(month: Int?) {
        viewModelScope.launch {
            val calendar = Calendar.getInstance()
            // Day first, so changing the month cannot roll over into the next one
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // Null keeps the current month; the value is Calendar's zero-based month index, so 1
            // selects February.
            month?.let { selected ->
                calendar.set(Calendar.MONTH, selected)
            }
            val monthStart = DateUtils.formatDate(calendar.time, "yyyy-MM-dd", null)

            // getActualMaximum follows the month set above, so a leap-year February gives 29 and
            // the range ends on the 29th.
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val monthEnd= DateUtils.formatDate(calendar.time, "yyyy-MM-dd", null)
            insuranceClaimResult.value = Resource.Loading()
            val result = getInsuranceClaimListUseCase.searchOrders(monthStart, monthEnd)
            insuranceClaimResult.value = result
        }
    }
}
