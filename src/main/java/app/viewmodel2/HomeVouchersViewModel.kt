/*
 * Loads home vouchers for the hot-deals flag into observable state, posting Loading first and then
 * the use case result; a load is ignored while the current value is loading.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.result.isLoading
import app.common.usecase.UpdateAvailability
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeVouchersViewModel(private val getHomeVouchersUseCase: UpdateAvailability) : ViewModel() {

    // A cancelled job is replaced so that later loads can still be launched.
    var job = Job()
        get() {
            if (field.isCancelled) {
                field = Job()
            }
            return field
        }
        private set

    val vouchers = MutableLiveData<Resource<List<id.evdabex.aca.interactor_common.uimodel.HomeVoucher>>>()

    fun loadVouchers(isHotDeals: Boolean) {
        if (vouchers.value.isLoading()) return
        // Cancelling makes the job getter create a new Job on its next read, so the launch below
        // runs under a live job.
        job.cancel()

        when {
            (vouchers.value.isLoading()) -> return
            else -> viewModelScope.launch(job) {
                vouchers.value = Resource.Loading()
                vouchers.value = getHomeVouchersUseCase.updateAvailability(isHotDeals)
            }
        }

    }
}
