package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.ActiveCustomersSource
import app.customer.adapter.EcommerceListUseCase
import app.customer.adapter.GetAccountLinkedUseCase
import app.customer.adapter.UnlinkAccountUseCase
import app.customer.adapter.UnlinkEcommerceUseCase
import id.evdabex.aca.interactor_customer.uimodel.AccountLinked
import id.evdabex.aca.interactor_customer.uimodel.Ecommerce
import id.evdabex.aca.interactor_customer.uimodel.LinkedEcommerce
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountLinkingViewModel(
    private val getAccountLinkedUseCase: GetAccountLinkedUseCase,
    private val getLinkedEcommerceUseCase: ActiveCustomersSource,
    private val unlinkAccountUseCase: UnlinkAccountUseCase,
    private val unlinkEcommerceUseCase: UnlinkEcommerceUseCase,
    private val ecommerceListUseCase: EcommerceListUseCase
) : ViewModel() {

    var isProcessing: Boolean = false

    val accountLinkedResult = MutableLiveData<Resource<AccountLinked>>()

    val linkedEcommerceResult = MutableLiveData<Resource<List<LinkedEcommerce>>>()


    val unlinkAccountResult = MutableLiveData<Resource<String?>>()

    val unlinkEcommerceResult = MutableLiveData<Resource<String?>>()

    val ecommerceListResult = MutableLiveData<Resource<List<Ecommerce>>>()

    val phoneNumber = MutableLiveData<String?>()

    private var scopeJob: Job = Job()

    init {
        // Both loads start their own coroutines, so this outer launch finishes at once and the two
        // loads run concurrently.
        viewModelScope.launch {
            loadAccountLinked()
            loadEcommerceList()
        }
    }

    // Replaces the job once it has been cancelled, so loading can start again
    private fun getActiveJob(): Job {
        if (scopeJob.isCancelled) scopeJob = Job()
        return scopeJob
    }


    private fun loadAccountLinked() {

        // Runs under the replaceable job so that reset can cancel this load without cancelling the
        // whole viewModelScope.
        viewModelScope.launch(getActiveJob()) {
            accountLinkedResult.value = Resource.Loading()

            val result = getAccountLinkedUseCase()

            if (result is Resource.Success) {
                val linked = result.data
                // The phone is stored before the result is posted, so observers of
                // accountLinkedResult can already call unlinkAccount.
                phoneNumber.value = linked.phone
                accountLinkedResult.value = Resource.Success(linked)
            }
            if (result is Resource.Error) {
                val exception = result.exception
                val data = result.data
                accountLinkedResult.value = Resource.Error(exception)
            }

            // The linked e-commerce list is loaded only after the account request finishes, and it
            // is loaded even when that request fails.
            linkedEcommerceResult.value = Resource.Loading()

            val result2 = getLinkedEcommerceUseCase.listActiveCustomers()

            if (result2 is Resource.Success) {
                val list = result2.data
                linkedEcommerceResult.value = Resource.Success(list)
            }
            if (result2 is Resource.Error) {
                val exception = result2.exception
                val data = result2.data
                linkedEcommerceResult.value = Resource.Error(exception)
            }

        }
    }

    private fun loadEcommerceList() {

        // Runs directly in viewModelScope, outside the replaceable job, so reset neither cancels
        // nor repeats this load.
        viewModelScope.launch {
            ecommerceListResult.value = Resource.Loading()

            val result = ecommerceListUseCase()

            if (result is Resource.Success) {
                val list = result.data
                ecommerceListResult.value = Resource.Success(list)
            }
            if (result is Resource.Error) {
                val exception = result.exception
                val data = result.data
                ecommerceListResult.value = Resource.Error(exception)
            }

        }
    }

    fun unlinkAccount() {


        viewModelScope.launch {
            unlinkAccountResult.value = Resource.Loading()

            // A missing phone leaves the result stuck in Loading, because the coroutine returns
            // before any Success or Error is posted.
            val phone = phoneNumber.value ?: return@launch

            val result = unlinkAccountUseCase.execute(phone)

            if (result is Resource.Success) {
                val unlinked = result.data
                unlinkAccountResult.value = Resource.Success(unlinked)
            }
            if (result is Resource.Error) {
                val exception = result.exception
                val data = result.data
                unlinkAccountResult.value = Resource.Error(exception)
            }
        }
    }

    fun unlinkEcommerce(phone: String) {

        viewModelScope.launch {
            unlinkEcommerceResult.value = Resource.Loading()

            val result = unlinkEcommerceUseCase.execute(phone)

            if (result is Resource.Success) {
                val unlinked = result.data
                unlinkEcommerceResult.value = Resource.Success(unlinked)
            }
            if (result is Resource.Error) {
                val exception = result.exception
                val data = result.data
                unlinkEcommerceResult.value = Resource.Error(exception)
            }

        }
    }

    fun reset() {
        // Cancelling the current job stops an unfinished account and e-commerce load, and
        // getActiveJob inside loadAccountLinked then supplies a fresh job for the reload.
        getActiveJob().cancel()
        loadAccountLinked()
    }
}
