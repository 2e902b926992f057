/*
 * Loads recent orders into a LiveData, posting Loading first, and cancels any earlier fetch before
 * it starts a new one.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.order.service.GetPaymentMethods
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LastOrdersViewModel(private val getLastOrdersUseCase: GetPaymentMethods) : ViewModel() {

    private var fetchJob = Job()
        get() {
            if (field.isCancelled) field = Job()
            return field
        }

    val lastOrders = MutableLiveData<Resource<List<id.evdabex.aca.interactor_order.uimodel.RecentOrder>>>()

    fun fetchLastOrders() {
        fetchJob.cancel()
        // This second read sees the Job cancelled just above, so the launch runs under a new Job.
        viewModelScope.launch(fetchJob) {
            lastOrders.value = Resource.Loading()
            lastOrders.value = getLastOrdersUseCase.fetchPaymentMethods()
        }
    }

}
