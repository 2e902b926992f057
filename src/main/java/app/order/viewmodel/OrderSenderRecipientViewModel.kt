/*
 * Backs a screen where the sender or recipient address of an order is chosen, checked for delivery
 * coverage and saved. Navigation arguments are read once from SavedStateHandle at construction,
 * while the form fields are plain vars that the screen fills in. A picked address goes through
 * onAddressSelected, then a district lookup and a coverage check, and the outcome is posted to
 * addressCheckResult. submitOrder then merges the form fields into senderRecipientDetail, saves
 * the address and posts to orderResult. senderOrRecipient decides whether the sender or the
 * recipient path runs.
 */
package app.order.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetUserNameUseCase
import app.customer.adapter.AddressFromOrderSaver
import app.customer.adapter.CheckCoverageRecipientUseCase
import app.customer.adapter.CheckCoverageSenderUseCase
import app.customer.adapter.GetDistrictSuggestionUseCase
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import id.evdabex.aca.interactor_customer.uimodel.AddressFromOrder
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import java.util.Arrays
import kotlinx.coroutines.launch

class OrderSenderRecipientViewModel(
    private val senderCoverageUseCase: CheckCoverageSenderUseCase,
    private val recipientCoverageUseCase: CheckCoverageRecipientUseCase,
    private val createAddressFromOrderUseCase: AddressFromOrderSaver,
    private val districtSuggestionUseCase: GetDistrictSuggestionUseCase,
    private val userNameUseCase: GetUserNameUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Filled asynchronously by the init block and null until that call returns. submitOrder reads
     * its id whenever it runs.
     */
    var userName: UserName? = null
    /**
     * Pair of the built detail and a status code. The detail is null when coverage fails or no
     * district is suggested.
     */
    val addressCheckResult = MutableLiveData<Resource<Pair<SenderRecipientDetail?, Int?>>>()
    /**
     * Same pair shape as addressCheckResult, posted by submitOrder. On error the detail is null
     * and the code comes from the error's data.
     */
    val orderResult = MutableLiveData<Resource<Pair<SenderRecipientDetail?, Int?>>>()

    /**
     * Required argument: the !! makes construction throw NullPointerException if the handle has no
     * orderBundle. Its productType feeds both coverage checks, and its orderType feeds the isSB
     * flag.
     */
    val orderBundle = savedStateHandle.get<OrderBundle>("orderBundle")!!

    // Saved arrays come back as Parcelable[], so they are copied into typed arrays
    val orderList: Array<OrderTemporary> = savedStateHandle.get<Array<Parcelable>>("orderList")
        ?.let { Arrays.copyOf(it, it.size, Array<OrderTemporary>::class.java) }
        ?: arrayOf()

    val draftOrderBundle: OrderBundle? = savedStateHandle.get<OrderBundle>("draftOrderBundle")


    /**
     * Read the same way as orderList, and empty when the key is absent.
     */
    val draftOrderList: Array<OrderTemporary> = savedStateHandle.get<Array<Parcelable>>("draftOrderList")
        ?.let { Arrays.copyOf(it, it.size, Array<OrderTemporary>::class.java) }
        ?: arrayOf()


    /**
     * Backed by saved state, so values set here are kept under the same key across process
     * recreation. submitOrder requires it to hold a value.
     */
    val senderRecipientDetail: MutableLiveData<SenderRecipientDetail> =
        savedStateHandle.getLiveData<SenderRecipientDetail>("senderRecipientDetail")

    /**
     * Only the exact text "data_sender" selects the sender path. Any other value is treated as
     * recipient, both for the coverage check and for isSender.
     */
    val senderOrRecipient: String = savedStateHandle.get<String>("senderOrRecipient") ?: "data_sender"
    /**
     * Passed only to createRecipient, and -1 when absent.
     */
    val position = savedStateHandle.get<Int>("position") ?: -1
    /**
     * Origin district for the recipient coverage check, and empty when absent.
     */
    val senderDistrictCode = savedStateHandle.get<String>("senderDistrictCode") ?: ""

    var selectedDistrict: String = ""

    private val norviNoEnabled = MutableLiveData<Boolean>(false)
    /**
     * Form fields written by the screen. isFormValid checks them, and submitOrder and
     * updateSenderRecipientDetail copy them into the detail.
     */
    var note: String = ""
    var postalCode: String = ""
    var address: String = ""
    var phone: String = ""
    var name: String = ""
    /**
     * When true, a norviNoCode of two or more characters is required. Outside orderType "SB" it
     * also sets saveWithoutCreateOrder.
     */
    val norviNoRequired = MutableLiveData<Boolean>(false)
    var norviNoCode: String = ""

    /**
     * Starts loading the user name when the ViewModel is created; nothing waits for the result.
     */
    init {
        viewModelScope.launch {
            userName = userNameUseCase()
        }
    }

    /**
     * Posts Loading at once, then asks for a district suggestion at the address's coordinate. A
     * successful but null suggestion ends here with Success(Pair(null, 200)); otherwise the
     * coverage check runs. Results other than Success and Error are ignored, which leaves Loading
     * as the last posted value.
     */
    private fun checkDistrictCoverage(dataAddress: AddressDetail) {
        addressCheckResult.postValue(Resource.Loading())
        viewModelScope.launch {
            when (val result = districtSuggestionUseCase(dataAddress.coordinate)) {
                is Resource.Success -> {
                    if (result.data == null) {
                        addressCheckResult.postValue(Resource.Success(Pair(null, 200)))
                    } else {
                        checkCoverage(dataAddress)
                    }
                }
            is Resource.Error -> {
                addressCheckResult.postValue(Resource.Error(result.exception))
            }
            else -> {}
            }
        }
    }

    /**
     * Runs inside checkDistrictCoverage's coroutine. For a recipient, coverage is checked from
     * senderDistrictCode to the address's district. For a sender it uses the address's own
     * district and coordinate. Both pass the bundle's productType.
     */
    private suspend fun checkCoverage(dataAddress: AddressDetail) {
        val checkCoverageResult: Resource<Pair<Boolean, Int>> =
            if (senderOrRecipient != "data_sender") {
                recipientCoverageUseCase(
                    senderDistrictCode, dataAddress.districtCode, orderBundle.productType
                )
            } else {
                senderCoverageUseCase(
                    dataAddress.districtCode, dataAddress.coordinate, orderBundle.productType
                )
            }
        when (checkCoverageResult) {
            is Resource.Success -> {
                // isSuccess decides whether a detail is built, and code is passed through either
                // way. For example, Success(Pair(false, 400)) posts Success(Pair(null, 400)).
                val (isSuccess, code) = checkCoverageResult.data

                val senderRecipientDetail = if (isSuccess) {
                    if (senderOrRecipient == "data_sender") {
                        // postalCodeFlag gets a one-element list holding the same postal code.
                        SenderRecipientDetail.createSender(
                            address = dataAddress.address,
                            geoloc = dataAddress.coordinate,
                            name = dataAddress.name,
                            phone = dataAddress.phone,
                            provinceCode = dataAddress.provinceCode,
                            cityCode = dataAddress.cityCode,
                            districtCode = dataAddress.districtCode,
                            postalCode = dataAddress.postalCode,
                            note = dataAddress.notes,
                            postalCodeFlag = listOf(dataAddress.postalCode)
                        )
                    } else {
                        // Only the recipient variant carries position.
                        SenderRecipientDetail.createRecipient(
                            position = position,
                            address = dataAddress.address,
                            geoloc = dataAddress.coordinate,
                            name = dataAddress.name,
                            phone = dataAddress.phone,
                            provinceCode = dataAddress.provinceCode,
                            cityCode = dataAddress.cityCode,
                            districtCode = dataAddress.districtCode,
                            postalCode = dataAddress.postalCode,
                            note = dataAddress.notes,
                            postalCodeFlag = listOf(dataAddress.postalCode)
                        )
                    }
                } else {
                    null
                }

                addressCheckResult.postValue(Resource.Success(Pair(senderRecipientDetail, code)))
            }
            is Resource.Error -> {
                // An error may still carry a code in its data; that code is forwarded with a null
                // detail.
                val code = checkCoverageResult.data?.second
                addressCheckResult.postValue(
                    Resource.Error(checkCoverageResult.exception, Pair(null, code)))
            }
            else -> {}
        }
    }

    /**
     * The !! makes the coroutine throw if senderRecipientDetail holds no value. Every result goes
     * to orderResult.
     */
    fun submitOrder() {
        viewModelScope.launch {
            orderResult.postValue(Resource.Loading())
            var resultCode = 0
            // True only when the bundle's orderType is not "SB" and norviNoRequired is true. It is
            // passed on as saveWithoutCreateOrder.
            val isSB = orderBundle.orderType != "SB" && norviNoRequired.value == true


            // Form fields override the stored info. A leading 0 in phone becomes 62, so
            // "081234567890" goes into the detail as "6281234567890". A phone without a leading 0
            // is left as it is.
            val info = senderRecipientDetail.value!!.orderSenderRecipientInfo.copy(
                address = address, note = note,
                phone = phone.replace(Regex("^0"), "62"),
                postalCode = postalCode
            )

            // Rewraps the edited info in the same subtype as the stored value. From here on the
            // name refers to this local, so later reads see the edited info.
            val senderRecipientDetail: SenderRecipientDetail = when (senderRecipientDetail.value) {
                is SenderRecipientDetail.Sender -> SenderRecipientDetail.Sender(info)
                is SenderRecipientDetail.Recipient ->
                    SenderRecipientDetail.Recipient(info)

                is SenderRecipientDetail.SenderNorviNo ->
                    SenderRecipientDetail.SenderNorviNo(info)

                is SenderRecipientDetail.RecipientNorviNo ->
                    SenderRecipientDetail.RecipientNorviNo(info)

                else -> throw Exception("Unknown SenderRecipientDetail")
            }

            // consigneeAddress and consigneePhone take the form fields as typed, so this phone
            // keeps its leading 0 while the detail carries the 62 form. isSender is "0" for the
            // sender path and "1" otherwise. If userName has not loaded, userName?.id.toString()
            // gives the text "null".
            val addressFormOrder = AddressFromOrder(
                address = senderRecipientDetail.orderSenderRecipientInfo.address,
                appPartnerUserId = userName?.id.toString(),
                consigneeAddress = address,
                consigneeNotes = senderRecipientDetail.orderSenderRecipientInfo.note,
                consigneePhone = phone,
                consigneePostalCode = senderRecipientDetail.orderSenderRecipientInfo.postalCode,
                orderNotes = "",
                provinceCode = senderRecipientDetail.orderSenderRecipientInfo.provinceCode,
                cityCode = senderRecipientDetail.orderSenderRecipientInfo.cityCode,
                districtCode = senderRecipientDetail.orderSenderRecipientInfo.districtCode,
                customerId = "0",
                consigneeName = "",
                addressPartner = "",
                districtName = "",
                geoloc = senderRecipientDetail.orderSenderRecipientInfo.geoloc,
                isSender = if (senderOrRecipient == "data_sender") "0" else "1",
                name = "",
                saveWithoutCreateOrder = isSB,
                norviNoCode = norviNoCode
            )
            val addressResult = createAddressFromOrderUseCase.saveAddressFromOrder(addressFormOrder)

            when (addressResult) {
                is Resource.Success -> {
                    // The second element of the save result becomes the code posted with the
                    // rebuilt detail.
                    resultCode = addressResult.data.second
                    orderResult.postValue(Resource.Success(Pair(senderRecipientDetail, resultCode)))
                }

                is Resource.Error<*> -> {
                    orderResult.postValue(Resource.Error(
                        addressResult.exception, Pair(null, addressResult.data?.second)
                    ))
                }

                else -> {}
            }

        }
    }

    /**
     * Keeps the subtype and every field of newValue except address and phone, which come from the
     * current form fields. It assigns value directly, so it must be called on the main thread. The
     * change is also written to the saved state.
     */
    fun updateSenderRecipientDetail(newValue: SenderRecipientDetail) {
        val info = newValue.orderSenderRecipientInfo.copy(
            address = address,
            phone = phone
        )
        senderRecipientDetail.value = when (newValue) {
            is SenderRecipientDetail.Sender -> SenderRecipientDetail.Sender(info)
            is SenderRecipientDetail.Recipient -> SenderRecipientDetail.Recipient(info)
            is SenderRecipientDetail.SenderNorviNo -> SenderRecipientDetail.SenderNorviNo(info)
            is SenderRecipientDetail.RecipientNorviNo -> SenderRecipientDetail.RecipientNorviNo(info)
        }
    }

    /**
     * Returns a new array holding a copy of each order, with the sender fields filled from the
     * given detail and with address and note trimmed. The norviNo values go into the
     * norviNoRecipient fields. Sender fields are written whatever senderOrRecipient holds.
     */
    fun applySenderRecipientToOrders(address: SenderRecipientDetail): Array<OrderTemporary> {
        // An empty orderList throws NoSuchElementException instead of returning an empty array.
        if (orderList.isEmpty()) {
            throw NoSuchElementException("order not found")
        }

        val senderRecipient = address.orderSenderRecipientInfo

        val updatedOrders = orderList.map { temp ->
            temp.copy(
                senderName = senderRecipient.name,
                senderPhone = senderRecipient.phone,
                senderProvinceCode = senderRecipient.provinceCode,
                senderCityCode = senderRecipient.cityCode,
                senderDistrictCode = senderRecipient.districtCode,
                senderPostalCode = senderRecipient.postalCode,
                senderAddress = senderRecipient.address.trim(),
                senderNote = senderRecipient.note.trim(),
                senderGeoLoc = senderRecipient.geoloc,
                norviNoRecipientCode = senderRecipient.norviNoCode,
                norviNoRecipientInfo = senderRecipient.norviNoInfo
            )
        }
        return updatedOrders.toTypedArray()
    }

    /**
     * The phone length is checked before submitOrder's 0-to-62 conversion, so "0812345678" passes
     * with exactly 10 characters.
     */
    fun isFormValid(): Boolean {
        // Postal code must be exactly 5 characters, the address 1 to 200, the phone at least 10
        // and the note at most 104. A smart-box code of at least 2 characters is needed only when
        // norviNoRequired is true.
        return name.isNotEmpty() && postalCode.length == 5 && address.isNotEmpty() &&
                address.length <= 200 && phone.length >= 10 && note.length <= 104 && (norviNoRequired.value != true || norviNoCode.length >= 2)
    }

    /**
     * Entry point for a picked address. The outcome arrives on addressCheckResult, not as a return
     * value.
     */
    fun onAddressSelected(dataAddress: AddressDetail) {
        checkDistrictCoverage(dataAddress)
    }
}
