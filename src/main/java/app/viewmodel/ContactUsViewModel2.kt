/*
 * Loads the support phone number and the contact-us questions once, when the view model is
 * created, and exposes them alongside a WhatsApp template as LiveData. Both loads run in
 * viewModelScope, so they stop if the view model is cleared first.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetContactUsQuestionsUseCase
import app.customer.adapter.GetCsPhoneUseCase
import app.customer.adapter.GetWaTemplateUseCase
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.ContactUsQuestion
import kotlinx.coroutines.launch

class ContactUsViewModel2(
    private val getCsPhoneUseCase: GetCsPhoneUseCase,
    private val getContactUsQuestionsUseCase: GetContactUsQuestionsUseCase,
    private val getWaTemplateUseCase: GetWaTemplateUseCase
) : ViewModel() {

    private val csPhoneLiveData = MutableLiveData<String>()
    private val contactUsQuestionsLiveData = MutableLiveData<Resource<List<ContactUsQuestion>>>()
    private val waTemplateLiveData = MutableLiveData<String>()

    init {
        // The two calls run one after the other in a single coroutine, so the questions are
        // requested only after the phone number call returns.
        viewModelScope.launch {
            csPhoneLiveData.value = getCsPhoneUseCase()
            // The Resource wrapper carries the questions result as returned by the use case, with
            // no mapping here.
            contactUsQuestionsLiveData.value = getContactUsQuestionsUseCase.execute()
        }
    }

    /**
     * The getters hand out the mutable holders themselves, so observers can also write to them.
     */
    val csPhone: MutableLiveData<String>
        get() = csPhoneLiveData

    val waTemplate: MutableLiveData<String>
        get() = waTemplateLiveData

    val contactUsQuestions: MutableLiveData<Resource<List<ContactUsQuestion>>>
        get() = contactUsQuestionsLiveData
}
