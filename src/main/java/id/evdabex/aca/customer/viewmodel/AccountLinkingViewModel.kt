/*
 * Reads the link, subscription and phone arguments from saved state, loads the language setting
 * and then the e-commerce list on creation, and links an account on request. Each request first
 * posts Loading to a LiveData the screen observes, then a Success or Error rebuilt from the use
 * case's result.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadSettings
import app.customer.adapter.GetEcommerceListUseCase
import app.customer.adapter.LinkAccountUseCase
import id.evdabex.aca.interactor_customer.uimodel.Ecommerce
import kotlinx.coroutines.launch
import app.result.Resource

class AccountLinkingViewModel(
    private val linkAccountUseCase: LinkAccountUseCase,
    private val ecommerceListUseCase: GetEcommerceListUseCase,
    private val getLanguageUseCase: LoadSettings,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val linkResult = MutableLiveData<Resource<String>>()
    /**
     * Missing arguments fall back to an empty link and to false for isSubscribe, while
     * actionResult stays null.
     */
    val link: String = savedStateHandle.get<String>("link") ?: ""
    val isSubscribe: Boolean = savedStateHandle.get<Boolean>("isSubscribe") ?: false
    val actionResult: String? = savedStateHandle.get<String>("actionResult")
    val phone = MutableLiveData<String>()
    private val defaultValue = ""

    init {
        savedStateHandle.get<String>("phone")?.let { phone.postValue(it) }
    }

    //region Ecommerce Connect
    val ecommerceList = MutableLiveData<Resource<List<Ecommerce>>>()

    var language = "en"

    /**
     * This block sits after language and ecommerceList because the coroutine can start running
     * inside it; the language is loaded before the list is fetched.
     */
    init {
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
            fetchEcommerceConnect()
        }
    }

    private suspend fun fetchEcommerceConnect() {
        ecommerceList.postValue(Resource.Loading())

        val res = ecommerceListUseCase.execute()

        // Only Success and Error are posted again, so any other state posts nothing and the list
        // keeps its Loading value.
        when (res) {
            is Resource.Success -> {
                ecommerceList.postValue(Resource.Success(res.data))
            }
            is Resource.Error -> {
                ecommerceList.postValue(Resource.Error(res.exception))
            }
            else -> Unit
        }
    }
    //endregion

    fun linkAccount() {
        viewModelScope.launch {
            linkResult.postValue(Resource.Loading())
            val res = linkAccountUseCase()
            when (res) {
                is Resource.Success -> {
                    linkResult.postValue(Resource.Success(res.data))
                }
                is Resource.Error -> {
                    linkResult.postValue(Resource.Error(res.exception))
                }
                else -> Unit
            }
        }
    }
}
