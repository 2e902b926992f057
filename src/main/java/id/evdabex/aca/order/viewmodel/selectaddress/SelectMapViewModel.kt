/*
 * A view model for picking a sender or recipient address by moving a map pin. getLocation
 * reverse-geocodes each pin position into addressResult after a short debounce.
 * getSenderRecipientDetail sends the pin's geoloc to the address use case and builds a
 * SenderRecipientDetail from the returned region codes. It caches that detail in selectedDetail
 * until getLocation clears it. completeSelectAddress then adds the user's postal code, title and
 * notes to the cached detail. districtCode is shared between requests: it starts from the
 * navigation param and is replaced by each successful result.
 */
package id.evdabex.aca.order.viewmodel.selectaddress

import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GeocoderGetLocationUseCase
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail.Recipient
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail.Sender
import id.evdabex.aca.navigation_param.SelectMapParam
import id.evdabex.aca.navigation_param.SelectMapParam.AddRecipient
import id.evdabex.aca.navigation_param.SelectMapParam.AddSender
import id.evdabex.aca.navigation_param.SelectMapParam.EditAddressRecipient
import id.evdabex.aca.navigation_param.SelectMapParam.EditAddressSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.result.Resource
import selectaddress.SelectAddressResult
import selectaddress.SelectAddressUseCase

class SelectMapViewModel(
    private val geocoderGetLocationUseCase: GeocoderGetLocationUseCase,
    private val selectAddressUseCase: SelectAddressUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Cache of the last resolved detail. While it is non-null, getSenderRecipientDetail returns it
     * without a new request. getLocation resets it to null once a new position's debounce has
     * passed.
     */
    var selectedDetail: SenderRecipientDetail? = null
    var selectedAddress: Address? = null
    /**
     * Passed with every address request. It starts from the param's info, or empty, and is
     * replaced by the code of each successful selection.
     */
    private var districtCode: String = ""
    /**
     * Cancelling a job leaves it cancelled for good. ensureJob therefore swaps in a fresh
     * SupervisorJob before anything is launched on it again.
     */
    private var job: Job = SupervisorJob()

    /**
     * Construction throws if the saved state has no "param" entry.
     */
    val param: SelectMapParam = savedStateHandle["param"]!!

    /**
     * title, address and geoloc are prefilled from the param's info, or set to empty strings when
     * it has none.
     */
    var title = ""
    var address = ""
    var geoloc = ""

    val loading = MutableLiveData(false)
    val addressResult = MutableLiveData<Address?>()
    /**
     * Holds one of three outcomes: Success with the built detail paired with the result, Success
     * with a null detail for any other SelectAddressResult, or Error carrying the request's
     * exception.
     */
    val resultState = MutableLiveData<Resource<Pair<SenderRecipientDetail?, SelectAddressResult>>>()

    private fun ensureJob(): Job {
        if (job.isCancelled) {
            job = SupervisorJob()
        }
        return job
    }

    init {
        param.selectAddressModel?.let {
            title = it.orderSenderRecipientInfo?.title ?: ""
            address = it.orderSenderRecipientInfo?.address ?: ""
            geoloc = it.orderSenderRecipientInfo?.geoloc ?: ""
            districtCode = it.orderSenderRecipientInfo?.districtCode ?: ""
        }
    }

    /**
     * Sender params call selectSenderAddress. Recipient params call selectRecipientAddress and
     * also pass senderDistrictCode. The when has no else branch, so it covers all four param
     * kinds.
     */
    private suspend fun requestAddressSelection(geoLoc: String): Resource<SelectAddressResult> {
        return when (param) {
            is AddSender -> selectAddressUseCase.selectSenderAddress(geoLoc, param.productType, districtCode)
            is AddRecipient -> selectAddressUseCase.selectRecipientAddress(
                param.senderDistrictCode,
                geoLoc, param.productType, districtCode
            )
            is EditAddressRecipient -> selectAddressUseCase.selectRecipientAddress(
                param.senderDistrictCode,
                geoLoc, param.productType, districtCode
            )
            is EditAddressSender -> selectAddressUseCase.selectSenderAddress(
                geoLoc, param.productType, districtCode
            )
        }
    }

    /**
     * Returns null when the detail cannot be resolved or has no orderSenderRecipientInfo.
     * Otherwise it overrides title, selectedPostalCode, address and note on a copy of that info.
     */
    suspend fun completeSelectAddress(
        postalCode: String,
        title: String,
        addressNotes: String,
        geoloc: String,
        address: String,
    ): SenderRecipientDetail? {

        val data = getSenderRecipientDetail(geoloc, title, address) ?: return null

        val orderSenderRecipientInfo = data.orderSenderRecipientInfo ?: return null

        val senderRecipient = orderSenderRecipientInfo.copy(
            title = title,
            selectedPostalCode = postalCode,
            address = address,
            note = addressNotes
        )

        // Wraps the copy to match the param's side, so the Add and Edit flows for the same side
        // return the same type.
        return when (param) {
            is AddSender, is EditAddressSender -> Sender(senderRecipient)
            is AddRecipient, is EditAddressRecipient -> Recipient(senderRecipient)
        }
    }

    /**
     * Debounce: each call cancels the previous lookup before launching its own. For example, three
     * pin moves within 600 ms geocode only the last position.
     */
    fun getLocation(lat: Double, lng: Double) {
        ensureJob().cancel()
        viewModelScope.launch(ensureJob()) {
            // Cleared at once, so the screen shows no stale address while the pin moves.
            addressResult.value = null
            delay(600)
            // A new position makes the cached detail outdated. Clearing it makes the next
            // getSenderRecipientDetail call request again.
            selectedDetail = null
            // Takes the first returned address. It is null when the result list is null or empty.
            val address = geocoderGetLocationUseCase.getLocation(lat, lng, 1)?.firstOrNull()
            // only addresses in Indonesia that resolve to more than the bare country name are accepted
            if (address == null || address.countryCode != "ID" ||
                (address.getAddressLine(0) ?: "indonesia").equals("indonesia", ignoreCase = true)
            ) {
                addressResult.value = null
            } else {
                addressResult.value = address
            }
        }
    }

    /**
     * A cached selectedDetail is returned without touching loading or resultState. On Error, or on
     * a non-Success result, selectedDetail stays null and null is returned.
     */
    suspend fun getSenderRecipientDetail(geoLoc: String, title: String, address: String): SenderRecipientDetail? {
        if (selectedDetail == null) {
            loading.value = true
            when (val result = requestAddressSelection(geoLoc)) {
                is Resource.Success -> when (val data = result.data) {
                    is SelectAddressResult.Success -> {
                        // Stored so that later requests send the district just resolved.
                        districtCode = data.data.code

                        // The result's postal codes are one comma-separated string. For example,
                        // "40111,40112" becomes ["40111", "40112"], and the exact code is chosen
                        // later through completeSelectAddress.
                        val postalCode = data.data.postalCode.split(",")
                        when (param) {
                            is AddRecipient -> {
                                // With an existing model, its info is copied with the new location
                                // and region codes. In this branch it keeps its previous
                                // selectedPostalCode and note.
                                if (param.selectAddressModel != null) {
                                    val senderRecipient = param.selectAddressModel!!.orderSenderRecipientInfo!!.copy(
                                        title = title,
                                        address = address,
                                        geoloc = geoLoc,
                                        districtCode = data.data.code,
                                        cityCode = data.data.cityCode,
                                        provinceCode = data.data.provinceCode,
                                        postalCode = postalCode
                                    )
                                    selectedDetail = Recipient(senderRecipient)
                                } else {
                                    // Without a model, a new recipient is built at param.position
                                    // with blank phone and name fields.
                                    selectedDetail = SenderRecipientDetail.createRecipient(
                                        position = param.position,
                                        title = address,
                                        branchName = title,
                                        geoloc = geoLoc,
                                        branchPhone = "",
                                        recipientPhone = "",
                                        provinceCode = data.data.provinceCode,
                                        cityCode = data.data.cityCode,
                                        districtCode = data.data.code,
                                        recipientName = "",
                                        companyName = "",
                                        postalCode = postalCode
                                    )
                                }
                            }

                            is AddSender, is EditAddressSender -> {
                                // The sender branches clear selectedPostalCode and note, so
                                // completeSelectAddress must supply them again.
                                if (param.selectAddressModel != null) {
                                    val senderRecipient = param.selectAddressModel!!.orderSenderRecipientInfo!!.copy(
                                        title = title,
                                        address = address,
                                        geoloc = geoLoc,
                                        provinceCode = data.data.provinceCode,
                                        cityCode = data.data.cityCode,
                                        districtCode = data.data.code,
                                        selectedPostalCode = "",
                                        note = "",
                                        postalCode = postalCode
                                    )
                                    selectedDetail = Sender(senderRecipient)
                                } else {
                                    // Without a model, a new sender is built with blank contact
                                    // and loading-point fields.
                                    selectedDetail = SenderRecipientDetail.createSender(
                                        branchName = address,
                                        geoloc = geoLoc,
                                        phone = "",
                                        senderName = "",
                                        companyName = title,
                                        provinceCode = data.data.provinceCode,
                                        cityCode = data.data.cityCode,
                                        districtCode = data.data.code,
                                        senderDetail = "",
                                        loadingPoint = "",
                                        postalCode = postalCode
                                    )
                                }
                            }

                            is EditAddressRecipient -> {
                                // Unlike the other branches, this one has no null check on
                                // selectAddressModel before reading it.
                                val senderRecipient = param.selectAddressModel!!.orderSenderRecipientInfo!!.copy(
                                    title = title,
                                    address = address,
                                    geoloc = geoLoc,
                                    provinceCode = data.data.provinceCode,
                                    cityCode = data.data.cityCode,
                                    districtCode = data.data.code,
                                    selectedPostalCode = "",
                                    note = "",
                                    postalCode = postalCode
                                )
                                selectedDetail = Recipient(senderRecipient)
                            }
                        }

                        // Pairs the built detail with the raw result, so observers get both the
                        // region data and the detail.
                        resultState.value = Resource.Success(selectedDetail to data)
                    }
                    else -> resultState.value = Resource.Success(null to data)
                }
                is Resource.Error -> resultState.value = Resource.Error(result.exception)
                else -> Unit
            }
            // Reset after any Resource outcome, including Error and the else case.
            loading.value = false
        }

        // Holds either the cached detail or the one just built, and is null when the request gave
        // no successful result.
        return selectedDetail
    }
}
