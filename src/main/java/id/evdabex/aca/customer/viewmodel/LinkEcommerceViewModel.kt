/*
 * Runs two linking requests for a screen. linkAccount and linkEcommerce each call their use case
 * in viewModelScope, post Loading, then post a Success or Error copy of the result to their own
 * LiveData. Phone and isSubscribe come from SavedStateHandle arguments, while the UI must set
 * ecommerceCode before linkEcommerce is called.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.LinkingEcommerce
import kotlinx.coroutines.launch
import logging.Tracker
import app.result.Resource
import app.customer.adapter.LinkAccountUseCase
import app.customer.adapter.LinkEcommerceUseCase

class LinkEcommerceViewModel(
    private val linkEcommerceUseCase: LinkEcommerceUseCase,
    private val linkAccountUseCase: LinkAccountUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val linkEcommerceResult = MutableLiveData<Resource<LinkingEcommerce>>()
    val linkAccountResult = MutableLiveData<Resource<String>>()

    val ecommerceCode = MutableLiveData<String>()
    val phone = MutableLiveData<String>()

    /**
     * Falls back to false when the saved state has no isSubscribe entry.
     */
    val isSubscribe: Boolean = savedStateHandle.get("isSubscribe") ?: false

    init {
        // Phone stays unset when no phone argument was passed.
        savedStateHandle.get<String>("phone")?.let { phone.postValue(it) }
    }

    fun linkAccount() {
        viewModelScope.launch {
            linkAccountResult.postValue(Resource.Loading())
            // Any other Resource subtype is ignored, leaving the earlier Loading as the last
            // posted value.
            when (val result = linkAccountUseCase()) {
                is Resource.Success -> {
                    linkAccountResult.postValue(Resource.Success(result.data))
                }
                is Resource.Error -> {
                    linkAccountResult.postValue(Resource.Error(result.exception))
                }
                else -> {}
            }
        }
    }

    fun linkEcommerce() {
        viewModelScope.launch {
            linkEcommerceResult.postValue(Resource.Loading())
            // With no code set, this block is skipped and Loading stays the last value posted.
            ecommerceCode.value?.run {
                Tracker.forTag("linkEcommerce").log(ecommerceCode.value)

                when (val result = linkEcommerceUseCase(this)) {
                    is Resource.Success -> {
                        linkEcommerceResult.postValue(Resource.Success(result.data))
                    }
                    is Resource.Error -> {
                        // This error keeps result.data as well as the exception, unlike the error
                        // path in linkAccount.
                        linkEcommerceResult.postValue(Resource.Error(result.exception, result.data))
                    }
                    else -> {}
                }
            }
        }
    }

}
