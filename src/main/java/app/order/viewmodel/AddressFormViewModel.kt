/*
 * Backs an address form: it reverse-geocodes a map point into an Address, then resolves a point to
 * a district, checks delivery coverage for it and publishes the resulting sender or recipient
 * detail. Its starting values come from the SavedStateHandle, and the senderOrRecipient flag picks
 * which coverage check and which detail factory are used. locateAddress feeds addressLiveData,
 * while suggestDistrict runs the suggestion, the coverage check and the district lookup in turn
 * and feeds districtLiveData. Results on districtLiveData pair an optional detail with an optional
 * status code, and a null detail tells the observer the district was not usable.
 */
package app.order.viewmodel

import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GeocoderGetLocationUseCase
import app.customer.adapter.CheckCoverageRecipientUseCase
import app.customer.adapter.CheckCoverageSenderUseCase
import app.customer.adapter.GetDistrictByCodeUseCase
import app.customer.adapter.GetDistrictSuggestionUseCase
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddressFormViewModel(
    private val geocoderUseCase: GeocoderGetLocationUseCase,
    private val districtSuggestionUseCase: GetDistrictSuggestionUseCase,
    private val senderCoverageUseCase: CheckCoverageSenderUseCase,
    private val recipientCoverageUseCase: CheckCoverageRecipientUseCase,
    private val districtByCodeUseCase: GetDistrictByCodeUseCase,
    private val savedState: SavedStateHandle
) : ViewModel() {

    /**
     * Only the value "data_sender" selects the sender coverage check, and only "data_recipient"
     * selects the recipient detail factory.
     */
    val senderOrRecipient: String = savedState.get<String>("senderOrRecipient") ?: ""
    private val lastDistrictCode: String =
        savedState.get<String>("lastDistrictCodeInputted") ?: ""
    var initialized = true
    val latitudeLongitude: String = savedState.get<String>("latitudeLongitude") ?: ""
    var addressLabel: String = savedState.get<String>("addressLabel") ?: ""
    var addressDetail: String = savedState.get<String>("addressDetail") ?: ""
    /**
     * Defaults to -1 when absent and is passed on only when a recipient detail is built.
     */
    private val position: Int = savedState.get<Int>("position") ?: -1
    var address: Address? = null
    val addressLiveData: MutableLiveData<Address?> = MutableLiveData()
    val districtLiveData: MutableLiveData<Resource<Pair<SenderRecipientDetail?, Int?>>> = MutableLiveData()
    var lastLatLng = savedState.get<String>("latitudeLongitude") ?: ""
    /**
     * The !! throws during construction if the saved state lacks an order bundle; its productType
     * is sent to both coverage checks.
     */
    val orderBundle: OrderBundle = savedState.get<OrderBundle>("orderBundle")!!
    private val senderDistrictCode: String = savedState.get<String>("senderDistrictCode") ?: ""
    /**
     * Holds the job of the current geocoding coroutine, so that a new locateAddress call can
     * cancel the previous one.
     */
    private var job: Job = Job()

    /**
     * Brings both coverage checks into one result whose data pairs an availability flag with a
     * status code, then publishes the outcome to districtLiveData.
     */
    private suspend fun checkCoverage(
        latLng: String,
        districtCode: String,
        address: String,
        postalCode: String
    ) {
        val result = if (senderOrRecipient != "data_sender") {
            // The recipient check returns a plain success value, so it is wrapped with status 200;
            // a failure is cast to Resource.Error and carries false with no status.
            recipientCoverageUseCase(
                senderDistrictCode,
                districtCode,
                orderBundle.productType
            ).let { if (it is Resource.Success) Resource.Success(Pair(it.data, 200)) else Resource.Error((it as Resource.Error).exception, Pair(false, null)) }
        } else {
            senderCoverageUseCase(districtCode, latLng, orderBundle.productType)
        }
        if (result is Resource.Success) {
            val response = result.data
            val isAvailable = response.first
            val statusCode = response.second
            // Only an available district goes on to the district lookup; otherwise the observer
            // gets a null detail plus the status code, for example Pair(null, 200) when the
            // recipient check returned false.
            if (isAvailable) {
                saveDistrictDetail(latLng, districtCode, address, postalCode)
            } else {
                districtLiveData.value =
                    Resource.Success(
                        Pair(null, statusCode)
                    )
            }
        }
        // The status code, if the failing result carried one, is kept beside the null detail.
        if (result is Resource.Error) {
            districtLiveData.value =
                Resource.Error(
                    result.exception,
                    Pair(null, result.data?.second)
                )
        }
    }

    /**
     * Looks the district up by code and builds the form's detail from it; an unknown code still
     * publishes success, with a null detail and status 200.
     */
    private suspend fun saveDistrictDetail(
        latLng: String,
        districtCode: String,
        address: String,
        postalCode: String
    ) {
        val district = districtByCodeUseCase(districtCode)
        val detail = if (district == null) {
            null
        } else {
            if (senderOrRecipient == "data_recipient") {
                SenderRecipientDetail.createRecipient(
                    position = position,
                    address = address,
                    geoloc = latLng,
                    note = "",
                    name = "",
                    provinceCode = district.provinceCode,
                    cityCode = district.cityCode,
                    districtCode = district.code,
                    postalCode = postalCode,
                    phone = "",
                    postalCodeList = district.postalCode.split(",")
                )
            } else {
                SenderRecipientDetail.createSender(
                    address = address,
                    geoloc = latLng,
                    note = "",
                    name = "",
                    provinceCode = district.provinceCode,
                    cityCode = district.cityCode,
                    districtCode = district.code,
                    postalCode = postalCode,
                    phone = "",
                    postalCodeList = district.postalCode.split(",")
                )
            }
        }
        districtLiveData.value = Resource.Success(
            Pair(detail, 200)
        )
    }

    // Replaces the geocoding job once it has been cancelled
    private fun ensureActiveJob(): Job = if (job.isCancelled) {
        job = Job()
        job
    } else {
        job
    }

    /**
     * Resolves a coordinate string to a suggested district; a null suggestion publishes a null
     * detail with status 200.
     */
    fun suggestDistrict(geoloc: String, address: String, postalCode: String) {
        viewModelScope.launch {
            val result = districtSuggestionUseCase(geoloc)
            if (result is Resource.Success) {
                val response = result.data
                if (response == null) {
                    districtLiveData.value =
                        Resource.Success(Pair(null, 200))
                } else {
                    // The district was already checked before, so coverage is not checked again
                    if (response.districtCode == lastDistrictCode) {
                        saveDistrictDetail(geoloc, response.districtCode, address, postalCode)
                    } else {
                        checkCoverage(geoloc, response.districtCode, address, postalCode)
                    }
                }
            }
            // Errors are published without a pair, so observers get no status code in this case.
            if (result is Resource.Error) {
                val response = result.data
                districtLiveData.value =
                    Resource.Error(result.exception)
            }
        }
    }

    fun locateAddress(latitude: Double, longitude: Double) {
        // Cancelling first and then asking again yields a fresh job, because ensureActiveJob
        // replaces a cancelled one; the earlier lookup stops and the new one runs under the new
        // job.
        ensureActiveJob().cancel()
        viewModelScope.launch(ensureActiveJob()) {
            // Asks for at most one result and keeps the first.
            val addressItem = geocoderUseCase.getLocation(
                latitude,
                longitude,
                1
            )?.first()

            // Only addresses in Indonesia with a line more specific than the country name are used
            if (addressItem != null && addressItem.countryCode == "ID") {
                // A missing first address line counts as the bare country name, so such results
                // also clear the address.
                if ((addressItem.getAddressLine(0) ?: "indonesia")
                        .equals("indonesia", ignoreCase = true)
                ) {
                    addressLiveData.value = null
                } else {
                    addressLiveData.value = addressItem
                }
            } else {
                addressLiveData.value = null
            }
        }
    }
}
