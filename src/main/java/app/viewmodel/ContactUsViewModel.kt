/*
 * Keeps a contact form's state and sends it through submitContactUsUseCase.queryOrders. The user
 * profile is fetched once at creation, and the selected question comes from saved state. A submit
 * posts Loading to submitState and then the call's result.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetUserProfileUseCase
import app.customer.adapter.OrderListQuery
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.ContactUsQuestion
import kotlinx.coroutines.launch

class ContactUsViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val submitContactUsUseCase: OrderListQuery,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Stays null until the coroutine started in init has finished loading.
     */
    var userProfile: UserProfile? = null
    /**
     * Backed by the saved-state key contactUsData, so the value survives process recreation.
     */
    val contactUsQuestion: MutableLiveData<ContactUsQuestion> = savedStateHandle.getLiveData("contactUsData")
    var attachmentUrl = ""

    val submitState = MutableLiveData<Resource<Boolean>>()

    val questionState = MutableLiveData<String?>(null)

    init {
        loadUserProfile()
    }
    
    private fun loadUserProfile() {
        viewModelScope.launch {
            userProfile = getUserProfileUseCase.execute()
        }
    }

    fun submitContactUs(
        name: String,
        phoneNo: String,
        email: String
    ) {
        viewModelScope.launch {
            submitState.value = Resource.Loading()
            // The question's title is sent as notes and its contextName as order_id, and both are
            // empty strings when no question is set. attachments is always a one-item list, even
            // while attachmentUrl is still empty.
            val response = submitContactUsUseCase.queryOrders(
                phone_no = phoneNo,
                notes = contactUsQuestion.value?.title?: "",
                order_id = contactUsQuestion.value?.contextName?: "",
                shipper_name = name,
                shipper_type = "Shipper",
                attachments = listOf(attachmentUrl)
            )
            @Suppress("UNCHECKED_CAST") submitState.value = response as Resource<Boolean>
        }
    }
}
