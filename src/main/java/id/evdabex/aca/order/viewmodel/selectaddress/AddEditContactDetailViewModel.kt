/*
 * Backs a screen that creates or edits a sender or recipient contact for an order and saves it as
 * an address. The navigation param read from saved state picks the mode. Once the user name has
 * loaded, init fills senderRecipientDetail from that param, and updateDetail replaces it as the
 * user edits. The screen writes contactName, phone, alias and the other plain fields directly.
 * hasUnsavedChanges checks them against the mandatory rules and the original param, while
 * saveSenderRecipient sends them to the address saver and posts the outcome to submitResult.
 */
package id.evdabex.aca.order.viewmodel.selectaddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_customer.uimodel.AddressFromOrder
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.navigation_param.AddEditContactDetailParam

import kotlinx.coroutines.launch

import app.common.usecase.GetUserNameUseCase

import app.result.Resource

import app.customer.adapter.AddressFromOrderSaver

class AddEditContactDetailViewModel(
    private val createAddressFromOrderUseCase: AddressFromOrderSaver,
    private val getUserNameUseCase: GetUserNameUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val saveResult: MutableLiveData<Resource<Pair<SenderRecipientDetail?, Int?>>> =
        MutableLiveData()
    /**
     * Receives Loading, then Success or Error, from saveSenderRecipient; the pair carries the
     * updated detail and a page number from the saver, and the detail is null on error.
     */
    val submitResult: MutableLiveData<Resource<Pair<SenderRecipientDetail?, Int?>>> =
        MutableLiveData()

    /**
     * Throws at construction if the saved state holds no entry under the key "param", so the
     * screen must always be opened with one.
     */
    val param: AddEditContactDetailParam = savedStateHandle["param"]!!
    val senderRecipientDetail = MutableLiveData<SenderRecipientDetail>()
    /**
     * Stays null until the coroutine in init finishes, so reads made before then see no user.
     */
    var currentUserName = null as UserName?
    var contactName: String = ""
    var phone: String = ""
    var note: String = ""
    var isSaveEnabled: Boolean = true
    /**
     * When true, hasUnsavedChanges demands an alias of two or more characters, and
     * saveSenderRecipient passes the current idAddressBook and a true flag to the saver; otherwise
     * the id is sent as null.
     */
    val aliasRequired: MutableLiveData<Boolean> = MutableLiveData(false)
    var alias: String = ""
    var isMainAddress: Boolean = false
    var remark: String = ""

    init {
        viewModelScope.launch {
            // Loaded before the when so that the EditSender branch can prefill from it.
            currentUserName = getUserNameUseCase()
            // AddSender sets nothing, so senderRecipientDetail stays empty until updateDetail is
            // called; hasUnsavedChanges and saveSenderRecipient need it filled first.
            when (param) {
                is AddEditContactDetailParam.AddSender -> {
                }
                is AddEditContactDetailParam.EditRecipient -> {
                    senderRecipientDetail.value = param.senderRecipientDetail
                }
                is AddEditContactDetailParam.EditSender -> {
                    // A sender with an empty name takes the current user's name and phone, or
                    // empty strings when no user loaded, while copy keeps every other field of the
                    // original info.
                    if (param.senderRecipientDetail.orderSenderRecipientInfo.name.isEmpty()) {
                        senderRecipientDetail.value = SenderRecipientDetail.Sender(
                            param.senderRecipientDetail.orderSenderRecipientInfo.copy(
                                name = currentUserName?.name ?: "",
                                phone = currentUserName?.phoneNo ?: ""
                            )
                        )
                    } else {
                        senderRecipientDetail.value = param.senderRecipientDetail
                    }
                }
            }
        }
    }

    /**
     * Keeps newValue's address info and its Sender or Recipient subtype, but overwrites name and
     * phone with the values the screen has typed.
     */
    fun updateDetail(newValue: SenderRecipientDetail) {
        val info = newValue.orderSenderRecipientInfo.copy(
            name = contactName,
            phone = phone
        )
        senderRecipientDetail.value = when (newValue) {
            is SenderRecipientDetail.Sender -> {
                SenderRecipientDetail.Sender(info)
            }
            is SenderRecipientDetail.Recipient -> {
                SenderRecipientDetail.Recipient(info)
            }
            else -> {
                throw Exception("Uknown SenderRecipientDetail")
            }
        }
    }

    fun hasUnsavedChanges(): Boolean {
        // For example, phone "0812345678" passes with exactly 10 characters, while "081234567"
        // fails and the method returns false at once. A 201-character name also fails.
        val isMandatoryFieldsFilled = contactName.isNotEmpty() && contactName.length <= 200
                && senderRecipientDetail.value!!.orderSenderRecipientInfo.address.isNotEmpty()
                && phone.length >= 10 &&
                (aliasRequired.value != true || alias.length >= 2)
        if (!isMandatoryFieldsFilled) return false
        // AddSender counts as changed whenever the fields are valid. The edit modes return
        // straight from their branches by comparing the typed fields and the current detail
        // against the param's original info.
        val hasUnsavedChanges = when (param) {
            is AddEditContactDetailParam.AddSender -> {
                true
            }
            is AddEditContactDetailParam.EditSender -> {
                val orderSendRecipientInfo = param.senderRecipientDetail.orderSenderRecipientInfo
                val currentDetail = senderRecipientDetail.value!!.orderSenderRecipientInfo
                // The stored flag is a string, so the boolean is mapped to "1" or "0" before it is
                // compared.
                val isMainAddressStr = if (isMainAddress) "1" else "0"
                return contactName != orderSendRecipientInfo.name ||
                        phone != orderSendRecipientInfo.phone ||
                        alias != orderSendRecipientInfo.alias ||
                        currentDetail.geoloc != orderSendRecipientInfo.geoloc ||
                        currentDetail.postalCode != orderSendRecipientInfo.postalCode ||
                        orderSendRecipientInfo.isMainAddress != isMainAddressStr ||
                        orderSendRecipientInfo.note != currentDetail.note
            }
            is AddEditContactDetailParam.EditRecipient -> {
                val orderSendRecipientInfo = param.senderRecipientDetail.orderSenderRecipientInfo
                val currentDetail = senderRecipientDetail.value!!.orderSenderRecipientInfo
                val isMainAddressStr = if (isMainAddress) "1" else "0"
                return contactName != orderSendRecipientInfo.name ||
                        phone != orderSendRecipientInfo.phone ||
                        alias != orderSendRecipientInfo.alias ||
                        currentDetail.geoloc != orderSendRecipientInfo.geoloc ||
                        currentDetail.postalCode != orderSendRecipientInfo.postalCode ||
                        orderSendRecipientInfo.isMainAddress != isMainAddressStr ||
                        orderSendRecipientInfo.note != currentDetail.note
            }
        }
        return hasUnsavedChanges
    }

    fun saveSenderRecipient() {
        viewModelScope.launch {
            // Loading is posted before the suspending save so the screen can show progress while
            // it runs.
            submitResult.postValue(Resource.Loading())
            // For example, a typed phone of 081234567890 is stored as 6281234567890, and the name
            // also comes from the typed field rather than from the detail.
            val isAliasRequired = aliasRequired.value == true
            // The stored phone number gets the 62 country code in place of a leading 0
            val currentDetail =
                senderRecipientDetail.value!!.orderSenderRecipientInfo.copy(name = contactName,
                    phone = phone.replace("^0".toRegex(), "62"))
            // The empty strings fill positions for which no data is passed here. addressType falls
            // back to "1" for EditRecipient and to "0" otherwise when the detail has none.
            val result = createAddressFromOrderUseCase.saveAddressFromOrder(
                AddressFromOrder(
                    currentDetail.idAddressBook.takeIf { isAliasRequired },
                    currentDetail.address,
                    alias,
                    currentDetail.geoloc,
                    if (isMainAddress) "1" else "0",
                    currentUserName?.id.toString(),
                    contactName,
                    currentDetail.note,
                    currentDetail.phone,
                    currentDetail.postalCode,
                    "",
                    currentDetail.provinceCode,
                    "",
                    currentDetail.cityCode,
                    "",
                    currentDetail.districtCode,
                    "",
                    "",
                    currentDetail.addressType ?: if (param is AddEditContactDetailParam.EditRecipient) "1" else "0",
                    isAliasRequired
                )
            )
            if (result is Resource.Success) {
                val info = result.data.first
                val page = result.data.second
                // The saved record's id, main-address flag, alias and address type replace the
                // local values, and each becomes null when the saver returns no record.
                val filledInfo = currentDetail.copy(
                    idAddressBook = info?.id,
                    isMainAddress = info?.isMainAddress,
                    alias = info?.alias,
                    addressType = info?.addressType
                )
                // Keeps the subtype of the current detail so that the screen gets back the same
                // kind of contact it edited.
                val newValue = when (senderRecipientDetail.value) {
                    is SenderRecipientDetail.Sender -> {
                        SenderRecipientDetail.Sender(filledInfo)
                    }
                    is SenderRecipientDetail.Recipient -> {
                        SenderRecipientDetail.Recipient(filledInfo)
                    }
                    else -> {
                        throw Exception("Unknown SenderRecipientDetail")
                    }
                }
                submitResult.postValue(Resource.Success(Pair(newValue, page)))
            }
            // On error only the page survives: the detail in the pair is null, and
            // senderRecipientDetail is left as it was.
            if (result is Resource.Error) {
                submitResult.postValue(
                    Resource.Error(
                        result.exception,
                        Pair(null, result.data?.second)
                    )
                )
            }
        }
    }
}
