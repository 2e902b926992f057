/*
 * Turns a coordinate entered on an address form into a full address record for a sender or a
 * recipient, and reverse-geocodes map positions for display. submitAddress posts Loading, asks for
 * a district suggestion for the coordinate, runs a coverage check for senders whose district
 * changed, then calls buildAddressDetail, which posts the final result to resultLiveData. Starting
 * values come from SavedStateHandle keys; each defaults to empty text except the last district
 * code, which stays null.
 */
package app.viewmodel

import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GeocoderGetLocationUseCase
import app.customer.adapter.CheckCoverageSenderUseCase
import app.customer.adapter.GetDistrictByCodeUseCase
import app.customer.adapter.GetDistrictSuggestionUseCase
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import kotlinx.coroutines.launch

class AddressFormViewModel(
    private val districtSuggestionUseCase: GetDistrictSuggestionUseCase,
    private val districtByCodeUseCase: GetDistrictByCodeUseCase,
    private val checkCoverageSenderUseCase: CheckCoverageSenderUseCase,
    private val geocoderGetLocationUseCase: GeocoderGetLocationUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var addressLabel: String = savedStateHandle.get<String>("addressLabel").orEmpty()
    var addressDetail: String = savedStateHandle.get<String>("addressDetail").orEmpty()
    var geocodedAddress: Address? = null

    val senderOrRecipient = savedStateHandle.get<String>("senderOrRecipient").orEmpty()
    /**
     * Null when nothing was saved, so a sender's first suggestion always differs from it and
     * triggers the coverage check.
     */
    private var lastDistrictCode: String? = savedStateHandle.get<String>("lastDistrictCodeInputted")

    val resultLiveData = MutableLiveData<Resource<*>>()
    val addressLiveData = MutableLiveData<Address?>()
    val latitudeLongitude = savedStateHandle.get<String>("latitudeLongitude").orEmpty()
    var initialLoad = true

    /**
     * Looks up the district by code and, on a hit, fills the province, city and district fields
     * from it; addressType is "0" for senders and "1" for anything else.
     */
    private suspend fun buildAddressDetail(
        geoloc: String,
        districtCode: String,
        address: String,
        postalCode: String
    ) {
        val district = districtByCodeUseCase(districtCode)
        val detail = district?.let {
            AddressDetail(
                address = address,
                coordinate = geoloc,
                postalCode = postalCode,
                province = it.provinceName,
                provinceCode = it.provinceCode,
                city = it.cityName,
                cityCode = it.cityCode,
                district = it.name,
                districtCode = it.code,
                addressType = if (senderOrRecipient == "data_sender") "0" else "1",
            )
        }

        // Posted as Success with 200 even when the district lookup found nothing, so observers
        // must read a null first value as a missing address.
        resultLiveData.postValue(Resource.Success(Pair(detail, 200)))
    }

    fun submitAddress(geoloc: String, address: String, postalCode: String) {
        viewModelScope.launch {
            resultLiveData.postValue(Resource.Loading<Any>())

            val suggestionResource = districtSuggestionUseCase(geoloc)

            if (suggestionResource is Resource.Success) {
                val districtSuggestion = suggestionResource.data

                // No district for the coordinate is reported as a successful null result, not as
                // an error.
                if (districtSuggestion == null) {
                    resultLiveData.postValue(Resource.Success(Pair(null, 200)))
                } else if (senderOrRecipient == "data_sender" && lastDistrictCode != districtSuggestion.districtCode) {
                    // A sender whose district changed must still be inside the coverage area
                    val checkCoverageResource = checkCoverageSenderUseCase(districtSuggestion.districtCode, geoloc)

                    if (checkCoverageResource is Resource.Success) {
                        // A false first value means the district is outside coverage: the same
                        // null Success as for a missing district is posted and building is
                        // skipped.
                        if (checkCoverageResource.data.first == false) {
                            resultLiveData.postValue(Resource.Success(Pair(null, 200)))
                            return@launch
                        }

                        buildAddressDetail(geoloc, districtSuggestion.districtCode, address, postalCode)
                    } else if (checkCoverageResource is Resource.Error) {
                        // Keeps the status code carried in the error's data, if any, as the second
                        // value next to a null detail.
                        resultLiveData.postValue(Resource.Error(checkCoverageResource.exception, Pair(null, checkCoverageResource.data?.second)))
                    }
                } else {
                    // Recipients, and senders whose district matches the saved code, skip the
                    // coverage check.
                    buildAddressDetail(geoloc, districtSuggestion.districtCode, address, postalCode)
                }
            } else if (suggestionResource is Resource.Error)
                resultLiveData.postValue(Resource.Error<Any>(suggestionResource.exception))
        }
    }

    fun reverseGeocode(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            // Takes only the first entry of the returned list; a null or empty list gives null.
            val result = geocoderGetLocationUseCase.getLocation(latitude, longitude, 1)?.firstOrNull()

            // Only addresses in Indonesia that are more specific than the country itself are accepted
            if (result == null || result.countryCode != "ID" || (result.getAddressLine(0) ?: "indonesia").equals("indonesia", true)) {
                // A missing first address line counts as "indonesia" and is rejected too, so
                // observers get null for any unusable location.
                addressLiveData.postValue(null)
            } else {
                addressLiveData.postValue(result)
            }
        }
    }
}
