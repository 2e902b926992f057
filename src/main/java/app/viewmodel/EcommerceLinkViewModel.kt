/*
 * Links an account and an e-commerce entry. linkAccount and linkEcommerce each launch a coroutine
 * that posts Loading, calls its use case and posts Success or Error to its own LiveData. The
 * subscription flag and phone are read once at construction from the saved-state keys
 * "isSubscribe" and "phone". linkEcommerce takes its phone from linkEcommercePhone, not from
 * phoneNumber.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.LinkAccountUseCase
import app.customer.adapter.LinkEcommerceUseCase
import id.evdabex.aca.interactor_customer.uimodel.LinkingEcommerce
import kotlinx.coroutines.launch

class EcommerceLinkViewModel(
    private val linkEcommerceUseCase: LinkEcommerceUseCase,
    private val linkAccountUseCase: LinkAccountUseCase,
    savedStateHandle: SavedStateHandle

) : ViewModel() {

    val linkEcommerceResult = MutableLiveData<Resource<LinkingEcommerce>?>()

    val linkAccountResult = MutableLiveData<Resource<String?>>()

    /**
     * Phone sent by linkEcommerce; nothing in this class assigns it, so callers set it before
     * calling linkEcommerce.
     */
    val linkEcommercePhone = MutableLiveData<String?>()


    // Subscription flag and phone taken from the saved state
    val isSubscribe = savedStateHandle.get<Boolean>("isSubscribe") ?: false
    /**
     * Set from the saved "phone" argument in init; stays null when that key is absent.
     */
    val phoneNumber = MutableLiveData<String?>()

    init {
        //Get saved arguments
        savedStateHandle.get<String>("phone")?.let {
            phoneNumber.value = it
        }
    }

    fun linkAccount() {

        viewModelScope.launch {
            linkAccountResult.value = Resource.Loading()

            // Called with no argument; the phone it returns on success is passed through as the
            // Success data.
            val result = linkAccountUseCase()

            if (result is Resource.Success) {
                val phone = result.data
                linkAccountResult.value = Resource.Success(phone)
            }
            if (result is Resource.Error) {
                val exception = result.exception
                val data = result.data
                linkAccountResult.value = Resource.Error(exception)
            }
        }
    }

    fun linkEcommerce() {

        viewModelScope.launch {
            linkEcommerceResult.value = Resource.Loading()

            // When linkEcommercePhone is null, the coroutine returns here after Loading has been
            // posted, and the use case is not called.
            val phone = linkEcommercePhone.value ?: return@launch
            timber.log.Timber.tag("linkEcommerce").d(linkEcommercePhone.value)
            val result = linkEcommerceUseCase(phone)

            if (result is Resource.Success) {
                val ecommerce = result.data
                linkEcommerceResult.value = Resource.Success(ecommerce)
            }
            if (result is Resource.Error) {
                val exception = result.exception
                val data = result.data
                // This Error keeps the result's data alongside the exception, whereas
                // linkAccount's Error passes only the exception.
                linkEcommerceResult.value = Resource.Error(exception, data)
            }

        }
    }

}
