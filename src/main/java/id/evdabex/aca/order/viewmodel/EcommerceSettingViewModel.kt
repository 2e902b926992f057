package id.evdabex.aca.order.viewmodel

import app.order.service.DeletePhoneNumberEcommerceUseCase
import app.order.service.GetEcommerceFromDBUseCase
import app.order.service.PostConfirmEcommerceUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect
import id.evdabex.aca.interactor_order.uimodel.EcommerceSubmitParam
import id.evdabex.aca.interactor_order.uimodel.EcommerceSubmitResponse
import je.AppPreferences
import kotlinx.coroutines.launch
import app.common.usecase.LoadSettings
import app.result.Resource

class EcommerceSettingViewModel(
    private val postConfirmEcommerceUseCase: PostConfirmEcommerceUseCase,
    private val getEcommerceFromDBUseCase: GetEcommerceFromDBUseCase,
    private val deletePhoneNumberEcommerceUseCase: DeletePhoneNumberEcommerceUseCase,
    private val getLanguageUseCase: LoadSettings
) : ViewModel() {
    private var isConsentGiven: Boolean = false
    private lateinit var listFromDataEcommerce: List<EcommerceConnect.Connects>
    var phoneNumber = String()
    private var connectsList: List<EcommerceConnect.Connects> = ArrayList()
    val consentChecked = MutableLiveData(false)
    val selectedConnects = MutableLiveData<List<EcommerceConnect.Connects>>()

    /**
     * The selected connects shown in the app: when more than 3 are selected, only the first 3
     */
    val displayConnects = MutableLiveData<List<EcommerceConnect.Connects>>()

    /**
     * The first 3 selected connects, set only when more than 3 are selected
     */
    val topConnects = MutableLiveData<List<EcommerceConnect.Connects>>()
    val submitResult = MutableLiveData<Resource<EcommerceSubmitResponse>>()
    private val isFinished = MutableLiveData<Boolean>()
    val canSubmit = MutableLiveData(false)
    private val phoneValid = MutableLiveData(false)
    val deleteResult = MutableLiveData<Resource<Boolean>>()
    var language = String()

    init {
        viewModelScope.launch {
            // Until this coroutine finishes, language stays empty.
            language = getLanguageUseCase.loadSettings()
        }
    }

    private fun updateSelected(list: ArrayList<EcommerceConnect.Connects>) {
        selectedConnects.value = list
        // With more than 3 selected, both topConnects and displayConnects get the first 3; with 3
        // or fewer, topConnects keeps its earlier value.
        if(list.size > 3) {
            val result: ArrayList<EcommerceConnect.Connects> = arrayListOf()
            for(i in 0..2) {
                result.add(list[i])
            }
            topConnects.value = result
            displayConnects.value = result
        } else {
            displayConnects.value = list
        }
    }

    private fun validatePhone(): Boolean {
        // Needs at least 10 characters and consent; either failing makes phoneValid and canSubmit
        // false.
        return if (phoneNumber.isNotEmpty() && (phoneNumber.length >= 10)) {
            if (isConsentGiven) {
                phoneValid.value = true
                true
            } else {
                phoneValid.value = false
                false
            }
        } else {
            phoneValid.value = false
            false
        }
    }

    fun updatePhoneNumber(consent: Boolean, phone: String) {
        // Strips "+" and "-" before the length check, so "+62-812" counts as 5 digits.
        this.phoneNumber = phone.replace("+", "").replace("-", "")
        this.isConsentGiven = consent
        canSubmit.value = validatePhone()
    }

    fun toggleConnect(ecommerce: EcommerceConnect.Connects, refresh: Boolean) {
        val deselected = selectedConnects.value
        // Casts the current selection to ArrayList and removes from it in place, so the list held
        // by selectedConnects is itself changed before being set again.
        val mutable = deselected as ArrayList<EcommerceConnect.Connects>
        mutable.remove(ecommerce)
        if (refresh)
            updateSelected(mutable)
        else {
            selectedConnects.value = mutable
            displayConnects.value = mutable
        }
    }

    fun setEcommerceConnect(ecommerceConnect: EcommerceConnect) {
        var listConnect = displayConnects.value
        listFromDataEcommerce = ecommerceConnect.connects

        // Copies isChecked from the incoming connects onto the displayed ones with a matching
        // codeEcommerce; when nothing is displayed yet, displayConnects is set back to null.
        for (all in listFromDataEcommerce.indices) {
            if (listConnect != null) {
                for (select in listConnect.indices) {
                    if (listFromDataEcommerce[all].codeEcommerce == listConnect[select].codeEcommerce) {
                        listConnect[select].isChecked = listFromDataEcommerce[all].isChecked
                    }
                }
            }
        }
        displayConnects.value = listConnect
    }

    fun filterConnects(commerceConnect: List<EcommerceConnect.Connects>, connect: EcommerceConnect?) {
        var result = arrayListOf<EcommerceConnect.Connects>()

        // Keeps each given connect once for every connect in the response with the same code, so
        // duplicate codes there add duplicates; a null response yields an empty selection.
        commerceConnect.forEach { commerceItem ->
            connect?.connects?.forEach { connectItem ->
                if (commerceItem.codeEcommerce == connectItem.codeEcommerce ) result.add(commerceItem)
            }
        }
        updateSelected(result)
        isFinished.value = false
    }

    fun submitEcommerceConnect() {
        viewModelScope.launch {
            // Every connect loaded from the database is sent, flagged "1" when a connect with the
            // same codeEcommerce is selected and "0" otherwise; if the database load has not
            // finished, an empty list is sent.
            val connections = connectsList.map { item ->
                EcommerceSubmitParam.Connection(
                    item.codeEcommerce,
                    if (selectedConnects.value?.find { it.codeEcommerce == item.codeEcommerce } != null) "1" else "0"
                )
            }
            submitResult.postValue(Resource.Loading())
            // The stored phone number is used as the preference key, and the value under that key
            // is sent; when no entry exists, an empty string is sent.
            val phoneHashed = AppPreferences.getInstance().getString(phoneNumber,"")
            submitResult.postValue(postConfirmEcommerceUseCase.execute(phoneHashed, connections))
        }
    }

    fun deletePhoneNumberEcommerce(phoneNumber: String) {
        viewModelScope.launch {
            deleteResult.postValue(Resource.Loading())
            deleteResult.postValue(deletePhoneNumberEcommerceUseCase.execute(phoneNumber))
        }
    }

    fun fetchEcommerceListFromDB() {
        viewModelScope.launch {
            connectsList = getEcommerceFromDBUseCase.execute()
        }
    }
}
