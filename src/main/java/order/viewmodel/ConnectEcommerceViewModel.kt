/*
 * Backs a screen where the user picks e-commerce connections and enters a phone number.
 * filterConnects builds the selection and feeds it to selectedConnects, with at most three entries
 * shown through displayedConnects; removeConnect and markCheckedConnects then edit that same list.
 * loadEcommerceFromDb must finish before submitEcommerce, which marks every loaded connection "1"
 * or "0" by whether it is selected. updatePhoneNumber revalidates the number and consent on each
 * edit, driving the button and validity LiveData.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadSettings
import app.order.service.FetchOrderItems
import app.order.service.GetServiceTypes
import app.order.service.UpdateOrderItems
import app.util.AppConstants
import app.result.Resource
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect
import id.evdabex.aca.interactor_order.uimodel.EcommerceSubmitParam
import kotlinx.coroutines.launch

internal class ConnectEcommerceViewModel(
	private val postConfirmEcommerceUseCase: UpdateOrderItems,
	private val getEcommerceFromDBUseCase: GetServiceTypes,
	private val deletePhoneNumberEcommerceUseCase: FetchOrderItems,
	private val getLanguageUseCase: LoadSettings
) : ViewModel() {

	private lateinit var listFromDataEcommerce: List<EcommerceConnect.Connects>
	/**
	 * Set only by updatePhoneNumber; validation fails while it is false.
	 */
	private var phoneConsent = false
	/**
	 * Empty until loadEcommerceFromDb completes, so an earlier submit sends an empty list.
	 */
	private var ecommerceConnects: List<EcommerceConnect.Connects> = arrayListOf()
	private var userName = ""
	private var phoneNumber = ""

	private val displayedConnects = MutableLiveData<List<EcommerceConnect.Connects>>()
	private val selectedConnects = MutableLiveData<ArrayList<EcommerceConnect.Connects>>()
	private val previewConnects = MutableLiveData<List<EcommerceConnect.Connects>>()
	private val submitState = MutableLiveData<Resource<Any>>()
	private val loading = MutableLiveData<Boolean>()
	private val buttonEnabled = MutableLiveData(false)
	private val phoneValid = MutableLiveData(false)
	private val phoneSubmitted = MutableLiveData(false)
	private val submitResult = MutableLiveData<Resource<Any>>()

	init {
		viewModelScope.launch {
			// Whatever loadSettings returns is stored as the user name.
			setUserName(getLanguageUseCase.loadSettings())
		}
	}

	val getDisplayedConnects: MutableLiveData<List<EcommerceConnect.Connects>>
		get() = displayedConnects

	val getSelectedConnects: MutableLiveData<ArrayList<EcommerceConnect.Connects>>
		get() = selectedConnects

	val getPreviewConnects: MutableLiveData<List<EcommerceConnect.Connects>>
		get() = previewConnects

	// Keeps the full list and displays at most its first three entries.
	private fun updateDisplayedConnects(list: ArrayList<EcommerceConnect.Connects>) {
		// Always holds the full list; previewConnects is written only when it exceeds three
		// entries, so it otherwise keeps its earlier value.
		selectedConnects.value = list
		if (list.size > 3) {
			val list1 = arrayListOf<EcommerceConnect.Connects>()
			// For five entries, indices 0, 1 and 2 are kept.
			for (i in 0..2) {
				list1.add(list[i])
			}
			previewConnects.value = list1
			displayedConnects.value = list1
		} else {
			displayedConnects.value = list
		}
	}

	fun removeConnect(ecommerce: EcommerceConnect.Connects, updateList: Boolean) {
		// Requires selectedConnects to have been set, usually by filterConnects; the list is
		// changed in place, not copied.
		val list1 = this.selectedConnects.value as ArrayList<EcommerceConnect.Connects>
		list1.remove(ecommerce)
		// True re-applies the three-entry cap; false shows the whole remaining list.
		if (updateList) {
			updateDisplayedConnects(list1)
		} else {
			selectedConnects.value = list1
			displayedConnects.value = list1
		}
	}

	fun markCheckedConnects(ecommerceConnect: EcommerceConnect) {
		val list = this.displayedConnects.value
		listFromDataEcommerce = ecommerceConnect.connects
		// Copies isChecked onto displayed entries with a matching codeEcommerce; entries are
		// changed in place, and with no displayed list nothing changes.
		for (i in listFromDataEcommerce.indices) {
			if (list != null) {
				for (j in list.indices) {
					if (listFromDataEcommerce[i].codeEcommerce == list[j].codeEcommerce) {
						list[j].isChecked = listFromDataEcommerce[i].isChecked
					}
				}
			}
		}
		displayedConnects.value = list
	}

	fun setUserName(userName: String) {
		this.userName = userName
	}

	fun setPhoneNumber(phoneNumber: String) {
		this.phoneNumber = phoneNumber
	}

	val getUserName: String
		get() = userName

	val getPhoneNumber: String
		get() = phoneNumber

	val getSubmitState: MutableLiveData<Resource<Any>>
		get() = submitState

	val getSubmitResult: MutableLiveData<Resource<Any>>
		get() = submitResult

	fun submitEcommerce() {
		viewModelScope.launch {
			// With loaded A, B, C and only B selected, this yields A "0", B "1", C "0".
			val data = ecommerceConnects.map {
				val selected = getSelectedConnects.value?.firstOrNull { selectedItem ->
					selectedItem.codeEcommerce == it.codeEcommerce
				}
				EcommerceSubmitParam.Connection(
					it.codeEcommerce,
					if (selected != null) "1" else "0"
				)
			}
			submitResult.postValue(Resource.Loading())
			// Removes every match of the AppConstants regex before sending.
			val cleanedPhoneNumber = AppConstants.getNonDigitRegex().replace(getPhoneNumber, "")
			submitResult.postValue(postConfirmEcommerceUseCase.updateOrderItems(cleanedPhoneNumber, data))
		}
	}

	fun deletePhoneNumber(phoneNumber: String) {
		viewModelScope.launch {
			submitState.postValue(Resource.Loading())
			submitState.postValue(deletePhoneNumberEcommerceUseCase.execute(phoneNumber))
		}
	}

	private fun validatePhoneNumber(): Boolean {
		val isValid: Boolean
		when {
			// Length is counted after updatePhoneNumber strips '+' and '-', so "+62-812345678"
			// becomes 11 characters and passes.
			phoneNumber.isEmpty() || phoneNumber.length < 10 -> {
				isValid = false
			}
			!phoneConsent -> {
				isValid = false
			}
			else -> {
				isValid = true
			}
		}
		// The button state follows each validation, so it also turns off when consent is
		// withdrawn.
		buttonEnabled.value = isValid
		return isValid
	}

	fun updatePhoneNumber(consent: Boolean, phoneNumber: String) {
		// Only '+' and '-' are removed here; spaces remain and count toward the length.
		this.phoneNumber = phoneNumber.replace("+", "").replace("-", "")
		phoneConsent = consent
		phoneValid.value = validatePhoneNumber()
	}

	fun getPhoneValid(): MutableLiveData<Boolean> = phoneValid

	fun getPhoneSubmitted(): MutableLiveData<Boolean> = phoneSubmitted

	/**
	 * Keeps entries of commerceConnect whose code appears in connects, in commerceConnect's order;
	 * a null connects gives an empty selection, and a code repeated in connects adds the entry
	 * twice.
	 */
	fun filterConnects(commerceConnect: List<EcommerceConnect.Connects>, connects: EcommerceConnect?) {
		val res = arrayListOf<EcommerceConnect.Connects>()
		commerceConnect.forEach {
			connects?.connects?.forEach { con ->
				if (it.codeEcommerce == con.codeEcommerce) {
					res += it
				}
			}
		}
		updateDisplayedConnects(res)
		// Loading ends once the filtered list is shown.
		loading.value = false
	}

	fun loadEcommerceFromDb() {
		viewModelScope.launch {
			ecommerceConnects = getEcommerceFromDBUseCase.fetchServiceTypes()
		}
	}
}
