/*
 * Loads the data for the contact-us entry screen once, when the view model is created, and exposes
 * it as LiveData.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.ContactUsQuestion
import id.evdabex.aca.interactor_customer.uimodel.WhatsAppTemplate
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.GetContactUsQuestionsUseCase
import app.customer.adapter.GetCsPhoneUseCase
import app.customer.adapter.GetWaTemplateUseCase

class ContactUsRevampViewModel(
    private val csPhoneUseCase: GetCsPhoneUseCase,
    private val contactUsQuestionsUseCase: GetContactUsQuestionsUseCase,
    private val waTemplateUseCase: GetWaTemplateUseCase
) : ViewModel() {

    val csPhone = MutableLiveData<String>()
    val contactUsQuestions = MutableLiveData<Resource<List<ContactUsQuestion>>>()
    val waTemplate = MutableLiveData<WhatsAppTemplate>()

    init {
        // The two loads run in sequence: the questions request starts only after the customer
        // service phone has been fetched and posted, so a slow phone lookup delays the question
        // list.
        viewModelScope.launch {
            csPhone.value = csPhoneUseCase()
            contactUsQuestions.value = contactUsQuestionsUseCase.execute()
        }
    }
}
