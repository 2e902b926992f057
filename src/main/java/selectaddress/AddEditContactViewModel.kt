/*
 * Backs the screen that adds or edits an order's sender or recipient contact and saves it to the
 * address book. On creation it loads the current user and, for the edit params, seeds
 * senderRecipientDetail2 with the passed detail. The screen then writes the typed name, phone,
 * alias and flags into the mutable fields and pushes new details through
 * updateSenderRecipientDetail. saveAddress merges those fields into the current detail, sends the
 * result to the address saver and reports the outcome through saveResult. hasUnsavedChanges
 * validates the typed name and phone, then compares the fields with the detail the screen was
 * opened with.
 */
package selectaddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserNameUseCase
import app.customer.adapter.AddressFromOrderSaver
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_customer.uimodel.AddressFromOrder
import id.evdabex.aca.interactor_order.uimodel.OrderSenderRecipientInfo
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.interactor_order.uimodel.order_validation.AddressValidationModel
import id.evdabex.aca.navigation_param.AddEditContactDetailParam
import kotlinx.coroutines.launch
import logging.CrashLogger
import app.order.service.OrderValidator
import app.result.Resource
import app.ui.widget.CollectionPredicatesKt.anyMatches

/**
 * For AddSender, init leaves senderRecipientDetail2 empty, so updateSenderRecipientDetail must run
 * before saveAddress, which reads that value with !! and would otherwise throw.
 */
class AddEditContactViewModel(
    private val createAddressFromOrderUseCase: AddressFromOrderSaver,
    val orderValidationUseCase: OrderValidator,
    private val getUserNameUseCase: GetUserNameUseCase,
    private val crashLogger: CrashLogger,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val addressCheckResult = MutableLiveData<Resource<Pair<SenderRecipientDetail?, Int?>>?>()

    /**
     * Goes to Loading, then to Success with the rebuilt detail and the saved address-book id
     * parsed to Int (null when the id is not numeric), or to Error with a null detail and the id
     * from the error data, if any.
     */
    val saveResult = MutableLiveData<Resource<Pair<SenderRecipientDetail?, Int?>>?>()

    /**
     * Read from the saved state under the key "param", so construction throws if it is absent. Its
     * subtype picks the init branch and the comparison in hasUnsavedChanges.
     */
    val param: AddEditContactDetailParam = savedStateHandle["param"]!!

    /**
     * Set by init once the user lookup completes; saveAddress takes the customer id from it.
     */
    var userNameValue: UserName? = null

    val senderRecipientDetail2 = MutableLiveData<SenderRecipientDetail>()

    /**
     * The typed name; saveAddress and updateSenderRecipientDetail write it, and phone below, over
     * the detail's own name and phone.
     */
    var contactName = ""

    var phone = ""

    var note = ""

    var isEnabled = true

    /**
     * While true, saveAddress sends the address-book id and isSave = true, and hasUnsavedChanges
     * requires an alias of at least two characters.
     */
    val phoneValid = MutableLiveData(false)

    var alias = ""

    var isMainAddress = false

    var addressLabel = ""
        private set

    /** The district of the detail on screen; the screen sets it each time the detail changes. */
    var districtCode = ""
        private set

    /** Where the map centres when the detail has no geoloc; empty leaves the map where it is. */
    val defaultGeoloc = ""

    fun setDistrictCode(code: String) {
        districtCode = code
    }

    init {
        viewModelScope.launch {
            val userName = getUserNameUseCase.execute()
            userNameValue = userName
            // The user is fetched before this switch so that the EditSender prefill can use the
            // name and phone.
            when (val p = param) {
                is AddEditContactDetailParam.AddSender -> return@launch
                is AddEditContactDetailParam.EditRecipient -> {
                    senderRecipientDetail2.value = p.senderRecipientDetail
                    return@launch
                }
                is AddEditContactDetailParam.EditSender -> {
                    val sender = p.senderRecipientDetail
                    // A sender without a name is prefilled with the current user's name and phone
                    if (sender.orderSenderRecipientInfo.name.isEmpty()) {
                        senderRecipientDetail2.value = SenderRecipientDetail
                            .Sender(
                                orderSenderRecipientInfo = sender.orderSenderRecipientInfo
                                    .copy(
                                        name = userNameValue?.name.orEmpty(),
                                        phone = userNameValue?.phoneNo.orEmpty()
                                    )
                            )
                    } else {
                        senderRecipientDetail2.value = sender
                    }
                }
            }
        }
    }

    fun saveAddress() {
        viewModelScope.launch {
            saveResult.postValue(Resource.Loading())
            // The phone gets only a leading 0 swapped: 0812 becomes 62812, while 812 or 62812 stay
            // as they are.
            val orderSenderRecipientInfo = senderRecipientDetail2.value!!
                .orderSenderRecipientInfo
                .copy(
                    name = contactName,
                    // Leading 0 is replaced by the 62 country code
                    phone = phone.replaceFirst(Regex("^0"), "62")
                )

            val name = orderSenderRecipientInfo.name
            val address = orderSenderRecipientInfo.address
            val geoloc = orderSenderRecipientInfo.geoloc
            val postalCode = orderSenderRecipientInfo.postalCode
            // The saver takes the main-address flag as "1" or "0".
            val mainAddress = if (isMainAddress) "1" else "0"
            val userId = userNameValue?.id.toString()
            val saveToEdit = orderSenderRecipientInfo.idAddressBook

            // A stored type wins; with none, EditRecipient sends "1" and both sender params send
            // "0".
            val addressType = orderSenderRecipientInfo.addressType
                ?: if (param is
                            AddEditContactDetailParam.EditRecipient
                ) {
                    "1"
                } else {
                    "0"
                }

            // The address-book id is sent, and isSave is true, only while phoneValid is true;
            // otherwise id is null. Province, city, district and subdistrict names go empty, with
            // only their codes taken from the detail.
            val addressFromOrder = AddressFromOrder(
                id = saveToEdit.takeIf { phoneValid.value == true },
                address = address,
                alias = alias,
                coordinate = geoloc,
                isMainAddress = mainAddress,
                customerId = userId,
                name = name,
                notes = orderSenderRecipientInfo.note,
                phone = orderSenderRecipientInfo.phone,
                postalCode = postalCode,
                province = "",
                provinceCode = orderSenderRecipientInfo.provinceCode,
                city = "",
                cityCode = orderSenderRecipientInfo.cityCode,
                district = "",
                districtCode = orderSenderRecipientInfo.districtCode,
                subdistrict = "",
                subdistrictCode = "",
                addressType = addressType,
                isSave = phoneValid.value == true,
            )
            when (val apiResult = createAddressFromOrderUseCase.saveAddressFromOrder(addressFromOrder)) {
                is Resource.Success -> {
                    val result = apiResult.data
                    val addressBookId = apiResult.data.id.toIntOrNull()
                    val addressType = result?.addressType
                    val alias = result?.alias
                    val isMainAddress = result?.isMainAddress
                    // The id, main flag, alias and type returned by the saver replace those in the
                    // merged info, so the posted detail carries the stored values.
                    val orderSenderRecipientInfo2 = orderSenderRecipientInfo.copy(
                        idAddressBook = result?.id,
                        isMainAddress = isMainAddress,
                        alias = alias,
                        addressType = addressType
                    )
                    // Rebuilds the same subtype as the current detail; a null or any other subtype
                    // throws out of the coroutine.
                    val data = when (val current = senderRecipientDetail2.value) {
                        is SenderRecipientDetail.Recipient -> {
                            SenderRecipientDetail.Recipient(orderSenderRecipientInfo2)
                        }

                        is SenderRecipientDetail.Sender -> {
                            SenderRecipientDetail.Sender(orderSenderRecipientInfo2)
                        }

                        else -> throw Exception("Unknown SenderRecipientDetail")
                    }

                    saveResult.postValue(
                        Resource.Success(Pair(data, addressBookId))
                    )
                }
                is Resource.Error -> {
                    // The failure is logged under the key "create_address" before it is posted.
                    val exception = apiResult.exception
                    crashLogger.logException(
                        exception,
                        "create_address"
                    )
                    saveResult.postValue(
                        Resource.Error(
                            exception,
                            Pair(null, apiResult.data?.id?.toIntOrNull())
                        )
                    )
                }
                else -> {}
            }
        }
    }

    fun updateSenderRecipientDetail(newValue: SenderRecipientDetail) {
        // Keeps the given subtype but replaces name and phone with the typed values; unlike
        // saveAddress, the phone stays as typed, without the 62 swap.
        val orderSenderRecipientInfo =
            newValue.orderSenderRecipientInfo.copy(name = contactName, phone = phone)
        senderRecipientDetail2.value = when (newValue) {
            is SenderRecipientDetail.Sender -> {
                SenderRecipientDetail.Sender(orderSenderRecipientInfo)
            }
            is SenderRecipientDetail.Recipient -> {
                SenderRecipientDetail.Recipient(orderSenderRecipientInfo)
            }
            else -> throw Exception("Uknown SenderRecipientDetail")
        }
    }

    fun hasUnsavedChanges(): Boolean {
        val mainAddress = if (isMainAddress) "1" else "0"

        // Only the name and phone slots are filled and the other five are empty; below, only Name
        // and Phone errors count.
        val errors = orderValidationUseCase.loadServiceOptions(
            contactName,
            "",
            "",
            "",
            phone,
            "",
            ""
        )

        // An invalid name or phone, or phoneValid with an alias shorter than two characters, makes
        // the method return false whatever was edited.
        val containsError = anyMatches(errors,
            AddressValidationModel.Name::class,
            AddressValidationModel.Phone::class
        ) ||
                (phoneValid.value == true && alias.length < 2)

        if (containsError) {
            return false
        }
        // AddSender always counts as changed. For both edit params, the typed name, phone and
        // alias and the current detail's geoloc, postal code and note are compared with the
        // original detail, along with the main flag as "1" or "0"; any difference gives true. For
        // example, editing only the note gives true.
        return when (val p = param) {
            is AddEditContactDetailParam.AddSender -> true
            is AddEditContactDetailParam.EditRecipient -> with(p.senderRecipientDetail.orderSenderRecipientInfo) {
                val newInfo = this@AddEditContactViewModel.senderRecipientDetail2.value!!.orderSenderRecipientInfo
                !(this@AddEditContactViewModel.contactName == this.name &&
                        this@AddEditContactViewModel.phone == this.phone &&
                        this@AddEditContactViewModel.alias == this.alias &&
                        newInfo.geoloc == this.geoloc &&
                        newInfo.postalCode == this.postalCode &&
                        this.isMainAddress == mainAddress &&
                        this.note == newInfo.note)
            }
            is AddEditContactDetailParam.EditSender -> with(p.senderRecipientDetail.orderSenderRecipientInfo) {
                val newInfo =
                    this@AddEditContactViewModel.senderRecipientDetail2.value!!.orderSenderRecipientInfo
                !(this@AddEditContactViewModel.contactName == this.name &&
                        this@AddEditContactViewModel.phone == this.phone &&
                        this@AddEditContactViewModel.alias == this.alias &&
                        newInfo.geoloc == this.geoloc &&
                        newInfo.postalCode == this.postalCode &&
                        this.isMainAddress == mainAddress &&
                        this.note == newInfo.note)
            }
        }
    }
}
