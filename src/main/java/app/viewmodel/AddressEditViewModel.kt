/*
 * Backs an address edit screen. It reads the initial mode, address type and address draft from
 * SavedStateHandle, and it holds form fields that the UI writes directly. resolveLocation turns a
 * coordinate string into a district-based AddressDetail and posts it to saveState.
 * applySelectedMap writes a picked map result into addressLiveData. checkSenderCoverage copies the
 * current form fields into that draft, may check coverage first, and saves, reporting through
 * coverageState. The form fields must be set before those calls, because each one copies them at
 * call time.
 */
package app.viewmodel

import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GeocoderGetLocationUseCase
import app.customer.adapter.AddressSaver
import app.customer.adapter.CheckCoverageSenderUseCase
import app.customer.adapter.DeleteAddressUseCase
import app.customer.adapter.GetDistrictByCodeUseCase
import app.customer.adapter.GetDistrictSuggestionUseCase
import app.customer.adapter.GetPostalCodesByDistrictCodeUseCase
import app.result.Resource
import app.util.TextExtensions
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import id.evdabex.aca.interactor_customer.uimodel.AddressMap
import kotlinx.coroutines.launch

class AddressEditViewModel(
    private val getDistrictSuggestionUseCase: GetDistrictSuggestionUseCase,
    private val getDistrictByCodeUseCase: GetDistrictByCodeUseCase,
    private val getPostalCodesUseCase: GetPostalCodesByDistrictCodeUseCase,
    private val checkCoverageSenderUseCase: CheckCoverageSenderUseCase,
    private val saveAddressUseCase: AddressSaver,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val geocoderGetLocationUseCase: GeocoderGetLocationUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    // --- State yang Dibaca dari SavedStateHandle ---
    val type: String = savedStateHandle.get<String>("type") ?: "new"
    private val _isMainAddress: Boolean = savedStateHandle.get<Boolean>("isMainAddress") ?: false

    val isMainAddressFlag: Boolean get() = _isMainAddress
    /**
     * Backed by saved state, so the draft being edited survives process recreation; every payload
     * builder in this class starts from its current value.
     */
    val addressLiveData: MutableLiveData<AddressDetail> = savedStateHandle.getLiveData("paramAddress")

    // --- State hasil proses ---
    val addressType: String = savedStateHandle.get<String>("addressType") ?: "data_sender"
    /**
     * Holds the outcome of resolveLocation; Success(null) means the location was rejected or no
     * district was found.
     */
    val saveState = MutableLiveData<Resource<AddressDetail?>>()
    /**
     * The pair holds the saved detail and an Int code; Success(Pair(null, 200)) signals that the
     * district is outside sender coverage.
     */
    val coverageState = MutableLiveData<Resource<Pair<AddressDetail?, Int?>>>()
    val deleteState = MutableLiveData<Resource<Unit>>()

    // --- State Internal untuk UI ---
    val postalCodes = ArrayList<String>()
    var districtCode: String = ""
    /**
     * isFormValid requires this to be non-empty.
     */
    var lastDistrictCode: String = ""
    var addressLine: String = ""

    var postalCode: String = ""
    var note: String = ""
    var phone: String = ""
    var recipientName: String = ""
    /**
     * Copied into the payload as isMainAddress "1" when true, "0" otherwise.
     */
    var isSubmitted: Boolean = false

    // Only an Indonesian address with a line other than plain "indonesia" is accepted
    private suspend fun reverseGeocode(geoloc: String): Address? {
        // Only one geocoder result is requested; the first element of the parsed pair is passed as
        // latitude and the second as longitude.
        val latLng = TextExtensions.parseLatLng(geoloc) as Pair<Double, Double>
        val addresses = geocoderGetLocationUseCase.getLocation(latLng.first, latLng.second, 1)
        val addr = addresses?.firstOrNull()

        // A missing first address line defaults to "indonesia" and is therefore rejected, as is a
        // line reading "Indonesia" in any case, or any country code other than ID.
        return if (addr?.countryCode == "ID" && !(addr.getAddressLine(0) ?: "indonesia").equals("indonesia", ignoreCase = true)) {
            addr
        } else {
            null
        }
    }

    fun loadPostalCodes(districtCode: String) {
        viewModelScope.launch {
            // The list is cleared and refilled inside the coroutine, so a reader sees it empty
            // until the use case returns.
            postalCodes.clear()
            postalCodes.addAll(getPostalCodesUseCase(districtCode))
        }
    }

    fun applySelectedMap(selectedMap: AddressDetail) {
        // The form fields map onto the payload as they stand: recipientName goes to alias, note to
        // name and addressLine to notes; the address type becomes "0" for data_sender and "1"
        // otherwise.
        val payload = (addressLiveData.value ?: AddressDetail()).copy(
            address = selectedMap.address,
            alias = recipientName,
            coordinate = selectedMap.coordinate,
            name = note,
            notes = addressLine,
            phone = phone,
            postalCode = selectedMap.postalCode,
            province = selectedMap.province,
            provinceCode = selectedMap.provinceCode,
            city = selectedMap.city,
            cityCode = selectedMap.cityCode,
            district = selectedMap.district,
            districtCode = selectedMap.districtCode,
            addressType = if (addressType == "data_sender") "0" else "1"
        )

        addressLiveData.value = payload
    }

    /**
     * For example, postal code "12345", phone "0812345678" (10 characters), a one-character note
     * and name "Al" pass, provided lastDistrictCode is set and addressLine has at most 104
     * characters.
     */
    fun isFormValid(): Boolean =
        lastDistrictCode.isNotEmpty() && postalCode.length == 5 && note.isNotEmpty() && note.length <= 200 && phone.length >= 10 && addressLine.length <= 104 && recipientName.length >= 2

    fun checkSenderCoverage(lastDistrictCodeInputted: String) {
        viewModelScope.launch {
            // Use .value (or .getValue()) to read safely
            val payload = addressLiveData.value ?: return@launch // Exit if null
            coverageState.postValue(Resource.Loading())
            val desiredPayload = payload.copy(
                alias = recipientName,
                isMainAddress = if (isSubmitted) "1" else "0",
                name = note,
                notes = addressLine,
                phone = phone.replaceFirst("^0".toRegex(), "62"),
                postalCode = postalCode
            )
            // Coverage is checked only for sender addresses whose district differs from the passed
            // code; otherwise the draft is saved directly.
            if (addressType == "data_sender" && lastDistrictCodeInputted != desiredPayload.districtCode) {
                val result = checkCoverageSenderUseCase(desiredPayload.districtCode, desiredPayload.coordinate)
                if (result is Resource.Success) {
                    // The first value of the success data decides coverage; true goes on to save.
                    if (result.data.first) {
                     saveAddress(desiredPayload)
                    } else {
                        coverageState.postValue(Resource.Success(Pair(null, 200)))
                    }
                }
                if (result is Resource.Error) {
                    // The Int code in the error comes from the second value of the error's data,
                    // if any.
                    coverageState.postValue(Resource.Error(result.exception, Pair(null, result.data?.second)))
                }
            } else {
                saveAddress(desiredPayload)
            }
        }
    }

    private suspend fun saveAddress(detail: AddressDetail) {
        when (val saveAddressResult = saveAddressUseCase.saveAddress(detail)) {
            is Resource.Success -> {
                // The id returned by the save replaces the draft's id in the posted detail.
                coverageState.postValue(Resource.Success(Pair(detail.copy(id = saveAddressResult.data), null)))
            }

            is Resource.Error -> {
                coverageState.postValue(Resource.Error(saveAddressResult.exception, Pair(null, null)))
            }

            is Resource.Loading -> {}
        }
    }

    fun deleteAddress() {
        viewModelScope.launch {
            deleteState.postValue(Resource.Loading())
            // With no draft or no id, an empty string is passed to the delete use case.
            val id = this@AddressEditViewModel.addressLiveData.value?.id ?: ""
            deleteState.postValue(deleteAddressUseCase(id))
        }
    }

    fun resolveLocation(geoloc: String, map: AddressMap? = null) {
        viewModelScope.launch {
            saveState.postValue(Resource.Loading())
            val address = reverseGeocode(geoloc)
            if (address == null) {
                saveState.postValue(Resource.Success(null))
                return@launch
            }
            // The district suggestion is looked up from the same coordinate string that passed
            // reverse geocoding.
            when (val result = getDistrictSuggestionUseCase(geoloc)) {
                is Resource.Success -> result.data?.let { suggestion ->
                    val district = getDistrictByCodeUseCase(suggestion.districtCode)
                    // A map's formatted address takes precedence over the geocoder's first address
                    // line.
                    val addressText = if (map != null) map.formattedAddress else address.getAddressLine(0)
                    // If the district code is not found, payload is null and Success(null) is
                    // posted; if the suggestion data itself is null, nothing further is posted and
                    // saveState stays Loading.
                    val payload = district?.let {
                        (this@AddressEditViewModel.addressLiveData.value ?: AddressDetail()).copy(
                            address = addressText,
                            alias = recipientName,
                            coordinate = geoloc,
                            name = note,
                            notes = addressLine,
                            phone = phone,
                            postalCode = address.postalCode ?: "",
                            province = it.provinceName,
                            provinceCode = it.provinceCode,
                            city = it.cityName,
                            cityCode = it.cityCode,
                            district = it.name,
                            districtCode = it.code,
                            addressType = if (addressType == "data_sender") "0" else "1"
                        )
                    }
                    saveState.postValue(Resource.Success(payload))
                }

                is Resource.Error -> saveState.postValue(Resource.Error(result.exception))
                else -> {}
            }
        }
    }
}
