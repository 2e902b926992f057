/*
 * View model built with a WhatsApp template use case, holding a private LiveData slot for a single
 * WhatsAppTemplate value.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id.evdabex.aca.interactor_customer.uimodel.WhatsAppTemplate
import app.customer.adapter.GetWaTemplateUseCase

class ContactUsComplaintStatusBsdViewModel(
    private val getWaTemplateUseCase: GetWaTemplateUseCase
) : ViewModel() {

    private val waTemplateState = MutableLiveData<WhatsAppTemplate>()
}
