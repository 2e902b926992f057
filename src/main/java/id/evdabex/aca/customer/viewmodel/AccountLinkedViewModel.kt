package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.AccountLinked
import id.evdabex.aca.interactor_customer.uimodel.Ecommerce
import id.evdabex.aca.interactor_customer.uimodel.LinkedEcommerce
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.EcommerceListUseCase
import app.customer.adapter.GetAccountLinkedUseCase
import app.customer.adapter.GetLinkedEcommerceUseCase
import app.customer.adapter.UnlinkAccountUseCase
import app.customer.adapter.UnlinkEcommerceUseCase

/**
 * Exposes each use case's result as LiveData that moves Loading then Success or Error.
 */
class AccountLinkedViewModel(
    private val getAccountLinkedUseCase: GetAccountLinkedUseCase,
    private val getLinkedEcommerceUseCase: GetLinkedEcommerceUseCase,
    private val unlinkAccountUseCase: UnlinkAccountUseCase,
    private val unlinkEcommerceUseCase: UnlinkEcommerceUseCase,
    private val ecommerceListUseCase: EcommerceListUseCase
) : ViewModel() {

    private var job = SupervisorJob()

    /**
     * Not read or set here; callers own its meaning.
     */
    var isReady = false

    val accountLinkedResult: MutableLiveData<Resource<AccountLinked>> = MutableLiveData()
    val linkedEcommerceResult: MutableLiveData<Resource<List<LinkedEcommerce>>> = MutableLiveData()
    val unlinkAccountResult: MutableLiveData<Resource<String>> = MutableLiveData()
    val unlinkEcommerceResult: MutableLiveData<Resource<String>> = MutableLiveData()
    val ecommerceListResult: MutableLiveData<Resource<List<Ecommerce>>> = MutableLiveData()

    var phone: MutableLiveData<String> = MutableLiveData()
        private set

    init {
        // The ecommerce list loads only after fetch() has launched its own coroutine; it is never
        // refetched by reload().
        viewModelScope.launch {
            fetch()
            getEcommerceList()
        }
    }

    // A cancelled job is replaced so that later fetches can run again
    private fun currentJob(): Job {
        if (job.isCancelled)
            job = SupervisorJob()
        return job
    }

    fun reload() {
        // Cancelling drops any fetch still running so its late results cannot overwrite the new
        // one; currentJob() inside fetch() then supplies a fresh job.
        currentJob().cancel()
        fetch()
    }

    private fun fetch() {
        // Running under the replaceable job lets reload() cancel only the fetch, not the ecommerce
        // list or unlink calls.
        viewModelScope.launch(currentJob()) {
            accountLinkedResult.value = Resource.Loading()
            // Account and linked ecommerce are fetched one after the other; the second starts only
            // after the first returns, whatever its outcome.
            getAccountLinkedUseCase.execute().apply {
                if (this is Resource.Success) {
                    // Phone is set before the success result is posted so observers reacting to it
                    // can already call unlinkAccount().
                    phone.value = this.data.phone
                    accountLinkedResult.value = Resource.Success(this.data)
                }

                if (this is Resource.Error) accountLinkedResult.value = Resource.Error(this.exception)
            }

            linkedEcommerceResult.value = Resource.Loading()
            getLinkedEcommerceUseCase.execute().apply {
                if (this is Resource.Success) linkedEcommerceResult.value = Resource.Success(this.data)
                if (this is Resource.Error) linkedEcommerceResult.value = Resource.Error(this.exception)
            }
        }
    }

    private fun getEcommerceList() {
        viewModelScope.launch {
            ecommerceListResult.value = Resource.Loading()
            ecommerceListUseCase().apply {
                if (this is Resource.Success) ecommerceListResult.value = Resource.Success(this.data)
                if (this is Resource.Error) ecommerceListResult.value = Resource.Error(this.exception)
            }
        }
    }

    fun unlinkAccount() {
        viewModelScope.launch {
            unlinkAccountResult.value = Resource.Loading()
            // With no phone yet (account fetch not finished or failed) this returns, leaving the
            // result stuck on Loading.
            val phone = phone.value ?: return@launch
            val result = unlinkAccountUseCase.execute(phone)
            if (result is Resource.Success) unlinkAccountResult.value = Resource.Success(result.data)
            if (result is Resource.Error) unlinkAccountResult.value = Resource.Error(result.exception)
        }
    }

    fun unlinkEcommerce(phone: String) {
        viewModelScope.launch {
            unlinkEcommerceResult.value = Resource.Loading()
            val result = unlinkEcommerceUseCase.execute(phone)
            if (result is Resource.Success) unlinkEcommerceResult.value = Resource.Success(result.data)
            if (result is Resource.Error) unlinkEcommerceResult.value = Resource.Error(result.exception)
        }
    }
}
