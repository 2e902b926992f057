/*
 * Turns a point picked on a map into address and district data for either a sender or a recipient
 * form, using arguments read from SavedStateHandle. loadAddressFromLocation reverse-geocodes
 * coordinates into addressLocation. checkCombiningMap asks for a district suggestion for a
 * coordinate string, checks sender coverage when needed, then looks up the district and publishes
 * the result through addressDetailResult. Both launch in viewModelScope and set LiveData from
 * there.
 */
package id.evdabex.aca.customer.viewmodel

import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import kotlinx.coroutines.launch
import app.common.usecase.GeocoderGetLocationUseCase
import app.result.Resource
import app.customer.adapter.CheckCoverageSenderUseCase
import app.customer.adapter.GetDistrictByCodeUseCase
import app.customer.adapter.GetDistrictSuggestionUseCase

class SelectViaMapViewModel(
    private val getDistrictSuggestionUseCase: GetDistrictSuggestionUseCase,
    private val getDistrictByCodeUseCase: GetDistrictByCodeUseCase,
    private val checkCoverageSenderUseCase: CheckCoverageSenderUseCase,
    private val geocoderGetLocationUseCase: GeocoderGetLocationUseCase,
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * Only the value "data_sender" marks a sender; any other value, including the empty default,
     * is treated as a recipient.
     */
    val senderOrRecipient: String = savedStateHandle["senderOrRecipient"] ?: ""
    val latitudeLongitude: String = savedStateHandle["latitudeLongitude"] ?: ""
    var addressLabel: String = savedStateHandle["addressLabel"] ?: ""
    var addressDetail: String = savedStateHandle["addressDetail"] ?: ""

    /**
     * Null when the argument is absent, so a sender's suggested district never matches it and
     * coverage is always checked.
     */
    private val lastDistrictCodeInputted = savedStateHandle.get<String>("lastDistrictCodeInputted")

    /**
     * The pair holds the detail (null when no district is found or the district is not covered)
     * and a status code: 200 on success paths, or the coverage check's code on its error path.
     */
    val addressDetailResult = MutableLiveData<Resource<Pair<AddressDetail?, Int?>>>()
    var ready = true
    val addressLocation = MutableLiveData<Address?>()

    private suspend fun getDistrict(
        geoloc: String,
        districtCode: String,
        address: String,
        postalCode: String
    ) {
        // A null lookup result is still published as Success with null detail, the same as an
        // uncovered district; isSender becomes "0" for a sender and "1" otherwise.
        val data = getDistrictByCodeUseCase.execute(districtCode)?.run {
            AddressDetail(
                firstAddress = address,
                latitudeLongitude = geoloc,
                postalCode = postalCode,
                provinceName = provinceName,
                provinceCode = provinceCode,
                cityName = cityName,
                cityCode = cityCode,
                districtName = name,
                districtCode = code,
                isSender = if (senderOrRecipient == "data_sender") "0" else "1"
            )
        }
        addressDetailResult.value = Resource.Success(data to 200)
    }

    fun loadAddressFromLocation(lat: Double, lng: Double) {
        viewModelScope.launch {
            // Asks for at most one result. A country other than "ID" gives null, and so does an
            // address line equal to "Indonesia"; a missing line defaults to "indonesia" and is
            // rejected too.
            val address = geocoderGetLocationUseCase.getLocation(lat, lng, 1)?.firstOrNull()
            // Results that only name the country are not usable addresses
            if (address?.countryCode == "ID" && !(address.getAddressLine(0) ?: "indonesia").equals("indonesia", ignoreCase = true)) {
                addressLocation.value = address
            } else {
                addressLocation.value = null
            }
        }
    }

    var selectedAddress: Address? = null

    fun checkCombiningMap(
        geoloc: String,
        address: String,
        postalCode: String
    ) {
        viewModelScope.launch {
            // Loading is set before any suspending call so observers can show progress.
            addressDetailResult.value = Resource.Loading()
            val suggestionResult = getDistrictSuggestionUseCase(geoloc)
            if (suggestionResult is Resource.Success) {
                val suggestion = suggestionResult.data
                if (suggestion == null) {
                    addressDetailResult.value = Resource.Success(null to 200)
                } else if (senderOrRecipient != "data_sender" ||
                    lastDistrictCodeInputted == suggestion.districtCode) {
                    // Recipients, and senders returning to the last entered district, skip the
                    // coverage check.
                    getDistrict(geoloc, suggestion.districtCode, address, postalCode)
                } else {
                    // A sender district other than the last entered one has to be covered
                    val coverage = checkCoverageSenderUseCase.execute(suggestion.districtCode, geoloc)
                    // A coverage result that is neither Success nor Error publishes nothing, so
                    // Loading stays in place.
                    if (coverage is Resource.Success) {
                        if (coverage.data.first) {
                            getDistrict(geoloc, suggestion.districtCode, address, postalCode)
                        } else {
                            addressDetailResult.value = Resource.Success(null to 200)
                        }
                    }
                    if (coverage is Resource.Error) {
                        // The detail is null, while the coverage's own status code is kept as the
                        // second value.
                        addressDetailResult.value = Resource.Error(coverage.exception, null to coverage.data?.second)
                    }
                }
            }
            if (suggestionResult is Resource.Error) {
                addressDetailResult.value = Resource.Error(suggestionResult.exception)
            }
        }
    }

}
