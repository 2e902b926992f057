package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import id.evdabex.aca.interactor_customer.uimodel.AddressMap

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.result.Resource
import app.result.getData

import app.customer.adapter.CheckCoverageSenderUseCase
import app.customer.adapter.GetDistrictSuggestionUseCase
import app.customer.adapter.GetPlaceAddressDetailUseCase
import app.customer.adapter.SearchPlaceAddressesUseCase

import ze.AddressRole

class SelectLocationAddressViewModel(
    private val searchPlaceAddressesUseCase: SearchPlaceAddressesUseCase,
    private val getDistrictSuggestionUseCase: GetDistrictSuggestionUseCase,
    private val getPlaceAddressDetailUseCase: GetPlaceAddressDetailUseCase,
    private val checkCoverageSenderUseCase: CheckCoverageSenderUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var coroutineJob = Job()

    /**
     * Returns the shared parent job for search coroutines, replacing it once cancelled, since a
     * cancelled Job cannot parent new coroutines.
     */
    private fun activeJob(): CompletableJob {
        if (coroutineJob.isCancelled) coroutineJob = Job()
        return coroutineJob
    }

    var senderOrRecipient: String = "data_sender"
        private set

    val searchResults = MutableLiveData<Resource<List<AddressMap>>>()
    val locationResult =
        MutableLiveData<Resource<Pair<AddressRole, Int?>>>()
    /**
     * Read once at construction; an absent key becomes an empty string passed to the district
     * lookup.
     */
    val currentLatLong = savedStateHandle.get<String>("currentLatLong") ?: ""
    var searchToken = ""
    private var lastDistrictCode: String? = null

    init {
        loadSavedState()
    }

    private fun loadSavedState() {
        lastDistrictCode = savedStateHandle.get<String?>("lastDistrictCodeInputted")
        senderOrRecipient = savedStateHandle.get("senderOrRecipient") ?: "data_sender"
    }

    fun getFromCurrentLocation() {
        viewModelScope.launch {
            locationResult.postValue(Resource.Loading())
            val resp = getDistrictSuggestionUseCase(currentLatLong)

            if (resp is Resource.Success) {
                resp.data?.let { data ->
                    if (senderOrRecipient != "data_sender" || lastDistrictCode == data.districtCode) {
                        locationResult.postValue(Resource.Success(Pair(AddressRole.Sender, 200)))
                        return@launch
                    }
                    val respCoverage = checkCoverageSenderUseCase(data.districtCode, currentLatLong)
                    if (respCoverage is Resource.Success) {
                        // The first element of the coverage result decides the role: covered areas
                        // keep the sender role, others become Recipient.
                        val coverResult = if (respCoverage.data.first) {
                            AddressRole.Sender
                        } else {
                            AddressRole.Recipient
                        }
                        locationResult.postValue(Resource.Success(Pair(coverResult, 200)))
                    } else if (respCoverage is Resource.Error) {
                        locationResult.postValue(
                            Resource.Error(
                                respCoverage.exception,
                                data = Pair(AddressRole.Other, respCoverage.data?.second)
                            )
                        )
                    }
                } ?: run {
                    // A successful lookup with no data is reported as Recipient rather than as an
                    // error.
                    locationResult.postValue(Resource.Success(Pair(AddressRole.Recipient, 200)))
                }
            }
            if (resp is Resource.Error) {
                locationResult.postValue(Resource.Error(resp.exception))
            }
        }
    }

    fun searchAddress(keyword: String) {
        activeJob().cancel()

        // activeJob() is called again here because the cancel above leaves the old job cancelled;
        // this call yields a fresh Job, so only the newest search keeps running and stale results
        // are never posted.
        viewModelScope.launch(context = activeJob()) {
            searchResults.postValue(Resource.Loading())
            // An empty keyword clears the list without calling the search use case.
            if (keyword.isEmpty()) {
                searchResults.postValue(Resource.Success(listOf()))
                return@launch
            }
            searchResults.postValue(Resource.Loading())
            val resp = searchPlaceAddressesUseCase(keyword, null)
            if (resp is Resource.Success) {
                val data = resp.data
                // The token from the latest successful search is kept for the detail request in
                // getFromSearchAddress, and cleared on error so it is not reused.
                searchToken = data?.token ?: ""
                searchResults.postValue(Resource.Success(data?.mapList ?: emptyList()))
            }
            if (resp is Resource.Error) {
                searchToken = ""
                searchResults.postValue(Resource.Error(resp.exception))
            }
        }
    }

    fun getFromSearchAddress(searchAddress: AddressMap) {
        viewModelScope.launch {
            locationResult.postValue(Resource.Loading())
            // Results that already carry a location are used as is; only those without one need a
            // detail request by placeId.
            var mapDetail = searchAddress.takeIf { it.location != null }

            if (mapDetail == null) {
                // placeId must be non-null whenever location is null, or this throws.
                val detailRequest = getPlaceAddressDetailUseCase(searchAddress.placeId!!, searchToken)
                // After an error is posted, mapDetail is normally null, so the block below is
                // skipped and no further value follows.
                if (detailRequest is Resource.Error) {
                    locationResult.postValue(Resource.Error(detailRequest.exception))
                }
                mapDetail = detailRequest.getData()
            }

            mapDetail?.also { mapData ->
                val latLng =
                    "${mapData.location?.lat ?: .0}," +
                            "${mapData.location?.lng ?: .0}"

                val resp = getDistrictSuggestionUseCase(latLng)
                if (resp is Resource.Success) {
                    resp.data?.let { data ->
                        if (senderOrRecipient != "data_sender" || lastDistrictCode == data.districtCode) {
                            // Unlike the current-location path, the accepted role carries the
                            // chosen address through AddressRole.Mapped.
                            locationResult.postValue(Resource.Success(Pair(AddressRole.Mapped(mapData), 200)))
                            return@launch
                        }
                        val respCoverage = checkCoverageSenderUseCase(data.districtCode, latLng)
                        if (respCoverage is Resource.Success) {
                            val coverResult = if (respCoverage.data.first) {
                                AddressRole.Mapped(mapData)
                            } else {
                                AddressRole.Recipient
                            }
                            locationResult.postValue(Resource.Success(Pair(coverResult, 200)))
                        } else if (respCoverage is Resource.Error) {
                            locationResult.postValue(
                                Resource.Error(
                                    respCoverage.exception,
                                    data = Pair(AddressRole.Other, respCoverage.data?.second)
                                )
                            )
                        }
                    } ?: run {
                        locationResult.postValue(Resource.Success(Pair(AddressRole.Mapped(mapData), 200)))
                    }
                }
                if (resp is Resource.Error) {
                    locationResult.postValue(Resource.Error(resp.exception))
                }
            }
        }
    }

}
