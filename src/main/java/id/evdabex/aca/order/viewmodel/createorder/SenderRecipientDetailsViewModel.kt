/*
 * Runs the sender-or-recipient address form of order creation, with all starting data read from
 * the SavedStateHandle when the ViewModel is built. A chosen address goes through checkAddress,
 * which looks up its district and then its coverage and posts the outcome to coverageResult. The
 * screen writes the plain form fields, checks them with isFormValid and calls saveSenderRecipient.
 * Saving merges those fields into senderRecipientDetailLiveData, stores the address through the
 * saver and posts the detail with the new address id to senderRecipientResult.
 * senderRecipientDetailLiveData must hold a value before saving.
 */
package id.evdabex.aca.order.viewmodel.createorder

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserNameUseCase
import app.customer.adapter.CheckCoverageRecipientUseCase
import app.customer.adapter.CheckCoverageSenderUseCase
import app.customer.adapter.AddressFromOrderSaver
import app.customer.adapter.GetDistrictSuggestionUseCase
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import id.evdabex.aca.interactor_customer.uimodel.AddressFromOrder
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import java.util.Arrays
import java.util.NoSuchElementException
import kotlinx.coroutines.launch
import app.result.Resource

class SenderRecipientDetailsViewModel(
    private val checkCoverageSenderUseCase: CheckCoverageSenderUseCase,
    private val checkCoverageRecipientUseCase: CheckCoverageRecipientUseCase,
    private val createAddressFromOrderUseCase: AddressFromOrderSaver,
    private val getDistrictSuggestionUseCase: GetDistrictSuggestionUseCase,
    private val getUserNameUseCase: GetUserNameUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The !! makes construction throw when the screen omits this key, so every caller must pass a
     * bundle.
     */
    val orderBundle: OrderBundle = savedStateHandle.get("orderBundle")!!
    // Saved arrays arrive as Parcelable[], so they are copied into typed arrays
    val orderList: Array<OrderTemporary> = savedStateHandle.get<Array<Parcelable>>("orderList")?.let {
        // Arrays.copyOf with a target class throws ArrayStoreException if a saved element is not
        // an OrderTemporary. A missing key yields an empty array, which copyOrdersWithAddress then
        // rejects.
        Arrays.copyOf(it, it.size, Array<OrderTemporary>::class.java)
    } ?: emptyArray()
    val draftOrderBundle: OrderBundle? = savedStateHandle.get("draftOrderBundle")
    val draftOrderList: Array<OrderTemporary> = savedStateHandle.get<Array<Parcelable>>("draftOrderList")?.let {
        Arrays.copyOf(it, it.size, Array<OrderTemporary>::class.java)
    } ?: emptyArray()
    /**
     * Backed by the SavedStateHandle, so the current detail and every value set on it outlive
     * process recreation.
     */
    val senderRecipientDetailLiveData = savedStateHandle.getLiveData<SenderRecipientDetail>("senderRecipientDetail")
    /**
     * Only the exact value "data_sender" means sender mode; any other string runs the recipient
     * paths in checkCoverage and saves the address with type "1".
     */
    val senderOrRecipient: String = savedStateHandle.get<String>("senderOrRecipient") ?: "data_sender"
    /**
     * Passed unchanged to createRecipient, so recipient mode relies on the caller supplying the
     * order's index here.
     */
    val position: Int = savedStateHandle.get<Int>("position") ?: -1
    /**
     * Used only as the origin district for the recipient coverage check.
     */
    val senderDistrictCode: String = savedStateHandle.get<String>("senderDistrictCode") ?: ""
    /**
     * Filled asynchronously by init, and saveSenderRecipient reads its id for the customer id of
     * the saved address.
     */
    var userName: UserName? = null

    /**
     * Pair of the built detail, null when the address is not covered, and the coverage code.
     */
    val coverageResult = MutableLiveData<Resource<Pair<SenderRecipientDetail?, Int?>>>()
    /**
     * Pair of the rebuilt detail and the id of the saved address, both null-capable.
     */
    val senderRecipientResult = MutableLiveData<Resource<Pair<SenderRecipientDetail?, Int?>>>()

    // form
    var addressNote = ""
    private val loadingFlag = MutableLiveData(false)
    var senderNotes = "" // notes / patokan
    var postalCode = "" // kode pos
    var senderAddress = "" // alamat sender
    var senderPhone = "" // phone sender
    var cityName = ""
    /**
     * When true, isFormValid also requires extraCode to have at least two characters.
     */
    val showExtraField = MutableLiveData(false)
    var extraCode = ""

    init {
        viewModelScope.launch {
            userName = getUserNameUseCase.execute()
        }
    }

    /**
     * Brings both use cases to one shape of (covered, code). The recipient check returns only a
     * boolean, so success becomes (true or false, 200) and an error carries (false, null). The
     * sender check already returns the pair.
     */
    private suspend fun checkCoverage(dataAddress: AddressDetail) {
        val coverageResult: Resource<Pair<Boolean, Int?>> = if (senderOrRecipient != "data_sender") {
            checkCoverageRecipientUseCase(senderDistrictCode, dataAddress.districtCode, orderBundle.productType).let { if (it is Resource.Success) Resource.Success(Pair(it.data, 200)) else Resource.Error((it as Resource.Error).exception, Pair(false, null)) }
        } else {
            checkCoverageSenderUseCase(dataAddress.districtCode, dataAddress.coordinate, orderBundle.productType)
        }

        // A covered address becomes a new detail of the matching mode; an uncovered one posts a
        // null detail with the same code, e.g. (null, 200) for an uncovered recipient.
        if (coverageResult is Resource.Success) {
            val isCovered = coverageResult.data.first
            val coverageCode = coverageResult.data.second

            this.coverageResult.postValue(Resource.Success(Pair(
                if (isCovered) {
                    if (senderOrRecipient == "data_sender") {
                        // The postal code is wrapped in a one-item list for the last argument.
                        SenderRecipientDetail.createSender(
                            dataAddress.address,
                            dataAddress.coordinate,
                            null,
                            dataAddress.name,
                            dataAddress.phone,
                            dataAddress.provinceCode,
                            dataAddress.cityCode,
                            dataAddress.districtCode,
                            dataAddress.postalCode,
                            dataAddress.notes,
                            listOf(dataAddress.postalCode)
                        )
                    } else {
                        // Recipients also carry the position read at construction.
                        SenderRecipientDetail.createRecipient(
                            position,
                            dataAddress.address,
                            null,
                            dataAddress.coordinate,
                            dataAddress.name,
                            dataAddress.phone,
                            dataAddress.provinceCode,
                            dataAddress.cityCode,
                            dataAddress.districtCode,
                            dataAddress.postalCode,
                            dataAddress.notes,
                            listOf(dataAddress.postalCode)
                        )
                    }
                } else {
                    null
                }, coverageCode
            )))
        }

        // The code comes from the error's own data, so a recipient error always posts (null,
        // null).
        if (coverageResult is Resource.Error) {
            val error = coverageResult.exception
            val errorCode = coverageResult.data?.second
            this.coverageResult.postValue(Resource.Error(error, Pair(null, errorCode)))
        }
    }

    /**
     * Loading is posted before the coroutine starts so the screen reacts at once. When the
     * district lookup succeeds with no data, coverage is skipped and (null, 200) is posted, which
     * the screen sees as no usable detail.
     */
    private fun checkCombining(dataAddress: AddressDetail) {
        coverageResult.postValue(Resource.Loading())
        viewModelScope.launch {
            val districtResult = getDistrictSuggestionUseCase(dataAddress.coordinate)
            if (districtResult is Resource.Success) {
                if (districtResult.data == null) {
                    coverageResult.postValue(Resource.Success(Pair(null, 200)))
                } else {
                    checkCoverage(dataAddress)
                }
            }

            if (districtResult is Resource.Error) {
                coverageResult.postValue(Resource.Error(districtResult.exception))
            }
        }
    }

    /**
     * Keeps the subtype of newValue but replaces address and phone with the current form fields.
     * The phone is stored as typed, unlike in saveSenderRecipient. The when has no else, so these
     * four cases are the whole sealed hierarchy.
     */
    fun updateSenderRecipient(newValue: SenderRecipientDetail) {
        val info = newValue.orderSenderRecipientInfo.copy(
            address = senderAddress,
            phone = senderPhone
        )
        senderRecipientDetailLiveData.value =
            when (newValue) {
                is SenderRecipientDetail.SenderNorviNo -> SenderRecipientDetail.SenderNorviNo(info)
                is SenderRecipientDetail.RecipientNorviNo -> SenderRecipientDetail.RecipientNorviNo(info)
                is SenderRecipientDetail.Sender -> SenderRecipientDetail.Sender(info)
                is SenderRecipientDetail.Recipient -> SenderRecipientDetail.Recipient(info)
            }
    }

    /**
     * Writes the given detail into the shipper fields of every order in orderList, whichever mode
     * is active, trimming the address and the note. An empty list throws instead of returning an
     * empty array.
     */
    fun copyOrdersWithAddress(address: SenderRecipientDetail): Array<OrderTemporary> {
        if (orderList.isEmpty()) {
            throw NoSuchElementException("order not found")
        } else {
            return orderList.map {
                val info = address.orderSenderRecipientInfo
                it.copy(
                    shipperName = info.name,
                    shipperPhone = info.phone,
                    shipperAddress = info.address.trim(),
                    shipperAddressNote = info.note.trim(),
                    shipperProvince = info.provinceCode,
                    shipperCity = info.cityCode,
                    shipperDistrict = info.districtCode,
                    shipperPostalCode = info.postalCode,
                    shipperGeoloc = info.geoloc,
                    shipperNorviNo = info.norviNoCode,
                    shipperInfo = info.norviNoInfo
                )
            }.toTypedArray()
        }
    }

    /**
     * For example, cityName "X", postalCode "12345", a 150-character address, phone "0812345678"
     * (10 characters) and empty notes pass when the extra field is hidden. A four-digit postal
     * code or a 201-character address fails.
     */
    fun isFormValid(): Boolean {
        val cond0 = cityName.isNotEmpty()
        val cond1 = postalCode.length == 5
        val cond2 = senderAddress.isNotEmpty() && senderAddress.length <= 200
        val cond3 = senderPhone.length >= 10
        val cond4 = senderNotes.length <= 500
        val cond5 = if (showExtraField.value == true) extraCode.length >= 2 else true
        return cond0 && cond1 && cond2 && cond3 && cond4 && cond5
    }

    fun checkAddress(dataAddress: AddressDetail) {
        checkCombining(dataAddress)
    }

    /**
     * Loading is posted from inside the coroutine, then the detail is rebuilt from the form and
     * the address is saved before any result is posted.
     */
    fun saveSenderRecipient() {
        viewModelScope.launch {
            senderRecipientResult.postValue(Resource.Loading())
            val isStoreInLocation = orderBundle.orderType != "SB" && showExtraField.value == true
            // Throws if no detail was ever set, for example when neither updateSenderRecipient nor
            // saved state provided one.
            val currentSenderRecipientDetail = senderRecipientDetailLiveData.value!!
            val info = currentSenderRecipientDetail.orderSenderRecipientInfo.copy(
                address = senderAddress,
                phone = senderPhone.replace("^0".toRegex(), "62"),
                postalCode = postalCode,
                note = senderNotes
            )
            // The else branch exists only because the LiveData value is nullable. The !! above has
            // already excluded null.
            val newSenderRecipientDetail = when (senderRecipientDetailLiveData.value) {
                is SenderRecipientDetail.Sender -> SenderRecipientDetail.Sender(info)
                is SenderRecipientDetail.Recipient -> SenderRecipientDetail.Recipient(info)
                is SenderRecipientDetail.SenderNorviNo -> SenderRecipientDetail.SenderNorviNo(info)
                is SenderRecipientDetail.RecipientNorviNo -> SenderRecipientDetail.RecipientNorviNo(info)
                else -> throw Exception("Unknown SenderRecipientDetail")
            }
            // Names of province, district and subdistrict are sent empty, and only codes are
            // filled. isMainAddress is "0", and addressType is "0" for sender and "1" otherwise.
            val address = AddressFromOrder(
                address = senderAddress, alias = "", coordinate = info.geoloc, isMainAddress = "0",
                customerId = userName?.id.toString(), name = info.name, notes = info.note, phone = info.phone,
                postalCode = info.postalCode, province = "", provinceCode = info.provinceCode, city = cityName,
                cityCode = info.cityCode, district = "", districtCode = info.districtCode, subdistrict = "", subdistrictCode = "",
                addressType = if (senderOrRecipient == "data_sender") "0" else "1", isSave = true
            )
            val result = createAddressFromOrderUseCase.saveAddressFromOrder(address)
            if (result is Resource.Success) {
                // The saved address's id is the new address id.
                val newAddressId = result.data.id.toIntOrNull()
                senderRecipientResult.postValue(Resource.Success(Pair(newSenderRecipientDetail, newAddressId)))
            }
            if (result is Resource.Error) {
                val error = result.exception
                // The error may still carry an address, whose id is passed on.
                val newAddressId = result.data?.id?.toIntOrNull()
                senderRecipientResult.postValue(Resource.Error(error, Pair(null, newAddressId)))
            }
        }
    }
}
