/*
 * Loads home vouchers into a LiveData, posting Loading first and then whatever the use case
 * returns for the shimmer flag. Each fetch cancels the previous one through the shared job, and
 * the getter then hands the new launch a fresh job.
 */
package id.evdabex.aca.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.HomeVoucher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.result.Resource
import app.common.usecase.UpdateAvailability

class VoucherListViewModel(
    private val getHomeVouchersUseCase: UpdateAvailability
) : ViewModel() {


    // A cancelled job is replaced so that later launches can run again
    var job = SupervisorJob()
        get() {
            if (field.isCancelled) {
                field = SupervisorJob()
            }
            return field
        }
        private set

    val vouchers = MutableLiveData<Resource<List<HomeVoucher>>>()

    fun fetchVoucher(showShimmer: Boolean) {
        // Cancelling first keeps an older fetch from overwriting the newer result.
        job.cancel()

        viewModelScope.launch(job) {
            vouchers.value = Resource.Loading()
            vouchers.value = getHomeVouchersUseCase.updateAvailability(showShimmer)
        }
    }
}
