/*
 * Backs a map-based location picker. Reverse geocoding turns a map point into an Address for
 * addressLiveData. On confirmation, onCheckCombiningMap resolves the point to a district
 * suggestion and either builds the detail directly or runs a sender or recipient coverage check
 * first. The outcome is published on resultLiveData. All screen arguments are read once from the
 * SavedStateHandle at construction.
 */
package id.evdabex.aca.order.viewmodel.createorder

import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.District
import id.evdabex.aca.interactor_customer.uimodel.DistrictSuggestion
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.common.usecase.GeocoderGetLocationUseCase
import app.result.Resource
import app.customer.adapter.CheckCoverageRecipientUseCase
import app.customer.adapter.CheckCoverageSenderUseCase
import app.customer.adapter.GetDistrictByCodeUseCase
import app.customer.adapter.GetDistrictSuggestionUseCase

class SelectLocationViaMapViewModel (
    private val geocoderGetLocationUseCase: GeocoderGetLocationUseCase,
    private val getDistrictSuggestionUseCase: GetDistrictSuggestionUseCase,
    private val checkCoverageSenderUseCase: CheckCoverageSenderUseCase,
    private val checkCoverageRecipientUseCase: CheckCoverageRecipientUseCase,
    private val getDistrictByCodeUseCase: GetDistrictByCodeUseCase,
    private val savedStateHandle: SavedStateHandle
    ) : ViewModel() {
        var address: Address? = null
        /**
         * Used only by getLocation, so that a newer geocoding request cancels the one still
         * running.
         */
        private var job = SupervisorJob()
        var firstLoad: Boolean = true
        val senderOrRecipient: String = savedStateHandle["senderOrRecipient"] ?: ""
        val latitudeLongitude: String = savedStateHandle["latitudeLongitude"] ?: ""
        var addressLabel: String = savedStateHandle["addressLabel"] ?: ""
        var addressDetail: String = savedStateHandle["addressDetail"] ?: ""
        /**
         * Defaults to -1 when absent; only the recipient detail receives it.
         */
        private val position: Int = savedStateHandle["position"] ?: -1
        /**
         * When the suggested district matches this code, onCheckCombiningMap skips the coverage
         * check and builds the detail straight away.
         */
        private val lastDistrictCodeInputted: String =
            savedStateHandle["lastDistrictCodeInputted"] ?: ""

    var savedLatitudeLongitude: String = savedStateHandle["latitudeLongitude"] ?: ""
    /**
     * The non-null assertion makes construction throw NullPointerException if the handle lacks an
     * orderBundle entry.
     */
    val orderBundle: OrderBundle = savedStateHandle["orderBundle"]!!
    /**
     * Serves as the origin district for the recipient coverage check.
     */
    private val senderDistrictCode: String = savedStateHandle["senderDistrictCode"] ?: ""

    val addressLiveData = MutableLiveData<Address?>()
    /**
     * The pair holds the built detail, or null, and an Int code; paths that reach getDistrict or
     * find no suggestion publish 200.
     */
    val resultLiveData = MutableLiveData<Resource<Pair<SenderRecipientDetail?, Int?>>>()

    private suspend fun checkCoverage(
        geoloc: String,
        districtCode: String,
        address: String,
        postalCode: String
    ) {
        val productType = orderBundle.productType
        // Any value other than "data_sender", including the empty default, takes the recipient
        // branch.
        val result = if (senderOrRecipient != "data_sender") {
            checkCoverageRecipientUseCase(
                senderDistrictCode,
                districtCode,
                productType
            )
        } else {
            checkCoverageSenderUseCase(districtCode, geoloc, productType)
        }

        if (result is Resource.Success) {
            // The first element decides coverage; if it is false, the second element is passed on
            // to observers with a null detail.
            if (result.data.first) {
                getDistrict(geoloc, districtCode, address, postalCode)
            } else {
                resultLiveData.value = Resource.Success(Pair(null, result.data.second))
            }
        }
        // Keeps the exception and whatever code the error carried, or null if it carried no data.
        if (result is Resource.Error) {
            resultLiveData.value =
                Resource.Error(result.exception, Pair(null, result.data?.second))
        }
    }

    private suspend fun getDistrict(geoloc: String, districtCode: String, address: String, postalCode: String) {
        val district = getDistrictByCodeUseCase(districtCode)
        // An unknown code leaves detail null, yet the result below is still published as Success.
        val detail = district?.let {
            // Only the exact value "data_recipient" builds a recipient; every other value builds a
            // sender.
            if (senderOrRecipient == "data_recipient") {
                SenderRecipientDetail.createRecipient(
                    position,
                    address,
                    geoloc = geoloc,
                    name = "",
                    phone = "",
                    provinceCode = it.provinceCode,
                    cityCode = it.cityCode,
                    districtCode = it.code,
                    postalCode = postalCode,
                    extraInfo = "",
                    exceptionDistrictCodes = it.postalCode.split(",")
                )
            } else {
                SenderRecipientDetail.createSender(
                    address,
                    geoloc,
                    name = "",
                    phone = "",
                    provinceCode = it.provinceCode,
                    cityCode = it.cityCode,
                    districtCode = it.code,
                    postalCode = postalCode,
                    extraInfo = "",
                    exceptionDistrictCodes = it.postalCode.split(",")
                )
            }
        }

        // Published as Success with code 200 whether or not a district was found.
        resultLiveData.value = Resource.Success(Pair(detail, 200))
    }

    // Recreates the job once it has been cancelled
    private fun ensureJob(): CompletableJob {
        if (job.isCancelled) {
            job = SupervisorJob()
        }
        return job
    }

    fun getLocation(lat: Double, lng: Double) {
        // Cancelling the current job makes the next ensureJob call create a fresh one, so the new
        // coroutine starts under an active job.
        ensureJob().cancel()
        viewModelScope.launch(ensureJob()) {
           // Asks the geocoder for at most one result.
           val address = geocoderGetLocationUseCase.getLocation(lat, lng, 1)
            if (address.isNullOrEmpty()) {
                addressLiveData.value = null
            } else if (address.first().countryCode != "ID" || (address.first()
                    .getAddressLine(0) ?: "indonesia").equals("indonesia", true)) {
                addressLiveData.value = null
            } else {
                addressLiveData.value = address.firstOrNull()
            }
        }
    }

    fun onCheckCombiningMap(geoloc: String, address: String, postalCode: String) {
        // Launched without the geocoding job, so a later getLocation call does not cancel it.
        viewModelScope.launch {
            val districtResult = getDistrictSuggestionUseCase(geoloc)
            if (districtResult is Resource.Success) {
                if (districtResult.data == null) {
                    // No district for this point gives a Success with a null detail and code 200.
                    resultLiveData.value = Resource.Success(Pair(null, 200))
                } else if (districtResult.data!!.districtCode == lastDistrictCodeInputted) {
                    getDistrict(geoloc, districtResult.data!!.districtCode, address, postalCode)
                } else {
                    checkCoverage(geoloc, districtResult.data!!.districtCode, address, postalCode)
                }
            }
            if (districtResult is Resource.Error) {
                // This error carries no data, unlike the coverage error path.
                resultLiveData.value =
                    Resource.Error(exception = districtResult.exception)
            }
        }
    }
}
