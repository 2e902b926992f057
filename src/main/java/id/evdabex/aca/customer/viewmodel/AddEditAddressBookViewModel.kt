package id.evdabex.aca.customer.viewmodel

import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import id.evdabex.aca.interactor_customer.uimodel.AddressMap
import je.parseLatLng
import kotlinx.coroutines.launch
import app.common.usecase.GeocoderGetLocationUseCase
import app.result.Resource
import app.customer.adapter.CheckCoverageSenderUseCase
import app.customer.adapter.DeleteAddressUseCase
import app.customer.adapter.GetDistrictByCodeUseCase
import app.customer.adapter.GetDistrictSuggestionUseCase
import app.customer.adapter.GetPostalCodesByDistrictCodeUseCase
import app.customer.adapter.SaveAddressUseCase

class AddEditAddressBookViewModel(
    private val districtSuggestionUseCase: GetDistrictSuggestionUseCase,
    private val districtByCodeUseCase: GetDistrictByCodeUseCase,
    private val postalCodesUseCase: GetPostalCodesByDistrictCodeUseCase,
    private val checkCoverageSenderUseCase: CheckCoverageSenderUseCase,
    private val saveAddressUseCase: SaveAddressUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val geocoderGetLocationUseCase: GeocoderGetLocationUseCase,
    private val savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * Missing arguments default to a new sender address that isn't the main address.
     */
    val type = savedStateHandle.get<String>("type") ?: "new"
    private val isMainAddress = savedStateHandle.get<Boolean>("isMainAddress") ?: false
    val isMainAddressFlag: Boolean
        get() = isMainAddress
    val paramAddress = savedStateHandle.getLiveData<AddressDetail?>("paramAddress")
    val addressType = savedStateHandle.get<String>("addressType") ?: "data_sender"
    val geocodeResult = MutableLiveData<Resource<AddressDetail?>>()
    val saveAddressResult = MutableLiveData<Resource<Pair<AddressDetail?, Int?>>>()
    val deleteAddressResult = MutableLiveData<Resource<Any>>()
    val postalCodes = arrayListOf<String>()
    var keyword = ""
    var districtName = ""
    var streetAddress = ""
    var phoneNumber = ""
    var postalCode = ""
    var recipientName = ""
    var addressNote = ""
    var locationPicked = false

    // Only a geocoded address in Indonesia with a line more specific than the country name is accepted
    private suspend fun resolveGeocodedAddress(geoloc: String): Address? {
        // geoloc must be a coordinate string that parseLatLng can read; the same string is also
        // stored as the coordinate.
        val (lat, lon) = geoloc.parseLatLng()
        return geocoderGetLocationUseCase.getLocation(lat, lon, 1)
            ?.firstOrNull()
            ?.takeIf { it.countryCode == "ID" && !it.getAddressLine(0).let { a -> a ?: "indonesia" }.equals("indonesia", ignoreCase = true) }
    }

    fun updateSelectedAddress(selectedMap: AddressDetail) {
        val address = paramAddress.value ?: AddressDetail()
        paramAddress.value = address.copy(
            isMain = if (addressType == "data_sender") "0" else "1",
            coordinate = selectedMap.coordinate,
            address = selectedMap.address,
            streetName = streetAddress,
            districtCode = selectedMap.districtCode,
            cityCode = selectedMap.cityCode,
            provinceCode = selectedMap.provinceCode,
            note = addressNote,
            contactName = recipientName,
            phoneNumber = phoneNumber,
            postalCode = selectedMap.postalCode,
            districtName = selectedMap.district,
            cityName = selectedMap.city,
            provinceName = selectedMap.province
        )
    }

    fun isFormValid(): Boolean {
        // Postal code must be exactly 5 characters; phone needs at least 10 characters before the
        // leading zero is rewritten.
        return districtName.isNotEmpty() &&
                postalCode.length == 5 &&
                streetAddress.isNotEmpty() &&
                streetAddress.length <= 200 &&
                phoneNumber.length >= 10 &&
                addressNote.length <= 500 &&
                recipientName.length >= 2
    }

    fun loadPostalCodes(districtCode: String) {
        viewModelScope.launch {
            // Clearing happens inside the coroutine, so readers see the old list until this runs;
            // two overlapping calls can both clear before adding, leaving the codes from both
            // districts in the list.
            postalCodes.clear()
            postalCodes.addAll(postalCodesUseCase(districtCode))
        }
    }

    fun checkSaveAddress(lastDistrictCodeInputted: String) {
        viewModelScope.launch {
            // With no address set, nothing is posted, not even Loading.
            val address = paramAddress.value ?: return@launch
            saveAddressResult.postValue(Resource.Loading())
            val addressToSave = address.copy(
                contactName = recipientName,
                isLatLongChanged = if (locationPicked) "1" else "0",
                streetName = streetAddress,
                note = addressNote,
                phoneNumber = Regex("^0").replace(phoneNumber, "62"),
                postalCode = postalCode
            )
            // A sender address whose district changed must be checked for coverage before saving
            if (addressType == "data_sender" && lastDistrictCodeInputted != addressToSave.districtCode) {
                when (val result = checkCoverageSenderUseCase.execute(addressToSave.districtCode, addressToSave.coordinate)) {
                    is Resource.Success -> {
                        // Coverage failure is reported as Success carrying a null address and 200,
                        // so observers must check the first element for null to tell "not covered"
                        // apart from a saved address.
                        if (result.data.first) saveAddress(addressToSave)
                        else saveAddressResult.postValue(Resource.Success(Pair(null, 200)))
                    }
                    is Resource.Error -> saveAddressResult.postValue(Resource.Error(result.exception, Pair(null, result.data?.second)))
                    else -> Unit
                }
            } else {
                saveAddress(addressToSave)
            }
        }
    }

    private suspend fun saveAddress(address: AddressDetail) {
        when (val result = saveAddressUseCase.execute(address)) {
            is Resource.Success -> saveAddressResult.postValue(Resource.Success(Pair(address, result.data)))
            is Resource.Error -> saveAddressResult.postValue(Resource.Error(result.exception, Pair(null, result.data)))
            else -> Unit
        }
    }

    fun deleteAddress() {
        viewModelScope.launch {
            deleteAddressResult.postValue(Resource.Loading())
            // With no current address, an empty id is passed to the delete use case.
            deleteAddressResult.postValue(deleteAddressUseCase(paramAddress.value?.id ?: ""))
        }
    }

    fun loadDistrictSuggestion(geoloc: String, addressMap: AddressMap? = null) {
        viewModelScope.launch {
            geocodeResult.postValue(Resource.Loading())
            // When geocoding finds no acceptable address, observers get Success(null) and the
            // district suggestion is never requested.
            val geocoderAddr = resolveGeocodedAddress(geoloc) ?: run {
                geocodeResult.postValue(Resource.Success(null))
                return@launch
            }
            when (val result = districtSuggestionUseCase(geoloc)) {
                is Resource.Success -> {
                    // A Success with no suggestion returns without posting, so geocodeResult stays
                    // at Loading.
                    val suggestion = result.data ?: return@launch
                    val district = districtByCodeUseCase.execute(suggestion.districtCode)
                    // If the district code is unknown, addressData is null and observers get
                    // Success(null), the same as a rejected geocode.
                    val addressData = district?.let {
                        val addr = paramAddress.value ?: AddressDetail()
                        // A formatted address from the map picker takes priority over the
                        // geocoder's first address line.
                        val addressText = if (addressMap != null) addressMap.formattedAddress else geocoderAddr.getAddressLine(0)
                        val postal = geocoderAddr.postalCode ?: ""
                        addr.copy(
                            isMain = if (addressType == "data_sender") "0" else "1",
                            coordinate = geoloc,
                            address = addressText,
                            districtCode = it.code,
                            cityCode = it.cityCode,
                            provinceCode = it.provinceCode,
                            note = addressNote,
                            contactName = recipientName,
                            phoneNumber = phoneNumber,
                            postalCode = postal,
                            districtName = it.name,
                            cityName = it.cityName,
                            provinceName = it.provinceName,
                            streetName = streetAddress
                        )
                    }
                    geocodeResult.postValue(Resource.Success(addressData))
                }
                is Resource.Error -> geocodeResult.postValue(Resource.Error(result.exception))
                else -> Unit
            }
        }
    }
}
