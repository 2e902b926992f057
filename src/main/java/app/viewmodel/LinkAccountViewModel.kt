/*
 * Drives an account-linking screen. Navigation arguments are read once from the saved state. On
 * creation, a coroutine loads the language setting and then the e-commerce list. Each use-case
 * call is mirrored into LiveData as Loading followed by Success or Error, which the screen
 * observes. linkAccount repeats that pattern on each call.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.LoadSettings
import app.customer.adapter.EcommerceListUseCase
import app.customer.adapter.LinkAccountUseCase
import id.evdabex.aca.interactor_customer.uimodel.Ecommerce
import kotlinx.coroutines.launch

class LinkAccountViewModel(
        private val linkAccountUseCase: LinkAccountUseCase,
        private val ecommerceListUseCase: EcommerceListUseCase,
        private val getLanguageUseCase: LoadSettings,
        savedStateHandle: SavedStateHandle
) : ViewModel() {

    val linkResult = MutableLiveData<Resource<String>>()
    /**
     * A missing argument falls back to a default: an absent link becomes an empty string and an
     * absent subscription flag becomes false, while actionResult stays null.
     */
    val link = savedStateHandle.get<String>("link") ?: ""
    val isSubscribed = savedStateHandle.get<Boolean>("isSubscribe") ?: false
    val actionResult = savedStateHandle.get<String>("actionResult")

    val phone = MutableLiveData<String>()
    private val pendingText: String = ""
    val ecommerceListResult = MutableLiveData<Resource<List<Ecommerce>>>()
    var language: String = "en"

    init {
        // When no phone argument was passed, phone stays unset and observers receive nothing.
        savedStateHandle.get<String>("phone")?.let {
            phone.postValue(it)
        }

        // Both steps run in order in one coroutine, so language is updated before the list request
        // starts; until then it holds "en".
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
            loadEcommerceList()
        }
    }

    private suspend fun loadEcommerceList() {
        ecommerceListResult.postValue(Resource.Loading())
        // An Error is rebuilt with only its exception. A Loading result posts nothing, which
        // leaves observers on the Loading posted just above.
        when (val result = ecommerceListUseCase()) {
            is Resource.Success -> {
                ecommerceListResult.postValue(Resource.Success(result.data))
            }
            is Resource.Error -> {
                val data =result.data
                ecommerceListResult.postValue(Resource.Error(result.exception))
            }
            is Resource.Loading -> {}
        }
    }

    /**
     * Each call launches a separate request with no deduplication, so concurrent calls each post
     * their own Loading and result.
     */
    fun linkAccount() {
        viewModelScope.launch {
            linkResult.postValue(Resource.Loading())
            when (val result = linkAccountUseCase()) {
                is Resource.Success -> {
                    val data =result.data
                    linkResult.postValue(Resource.Success(data))
                }
                is Resource.Error -> {
                    val data =result.data
                    linkResult.postValue(Resource.Error(result.exception))
                }
                is Resource.Loading -> {}
            }
        }
    }

}
