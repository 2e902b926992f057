/*
 * Holds the state for one contact-us form. The question arrives through saved state, and the user
 * profile is loaded once at creation. sendContactUs submits the form and reports Loading, then the
 * use case's result, through submitResult.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.ContactUsQuestion
import kotlinx.coroutines.launch
import app.common.usecase.GetUserProfileUseCase
import app.result.Resource
import app.customer.adapter.OrderListQuery

class ContactUsDetailRevampViewModel(
    private val userProfileUseCase: GetUserProfileUseCase,
    private val submitContactUsUseCase: OrderListQuery,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var userProfile: UserProfile? = null

    var contactUsQuestion = MutableLiveData<ContactUsQuestion>()
        private set
    var selectedContext: String = ""

    val submitResult = MutableLiveData<Resource<Boolean>>()
    val statusMessage = MutableLiveData<String>(null)

    init {
        // Replaces the initial holder with the saved-state LiveData under the contactUsData key,
        // so the question survives process recreation.
        contactUsQuestion = savedStateHandle.getLiveData("contactUsData")
        initData()
    }

    private fun initData() {
        viewModelScope.launch {
            userProfile = userProfileUseCase.execute()
        }
    }

    fun sendContactUs(name: String, phoneNo: String, email: String) {
        viewModelScope.launch {
            submitResult.value = Resource.Loading()
            // With no question, an empty title and context name are sent. The role is fixed to
            // Shipper, and selectedContext goes as a one-item list.
            submitResult.value = submitContactUsUseCase.queryOrders(phoneNo = phoneNo, title = contactUsQuestion.value?.title ?: "",
                contextName = contactUsQuestion.value?.contextName ?: "", name = name, role = "Shipper", listOf(selectedContext))
        }
    }

}
