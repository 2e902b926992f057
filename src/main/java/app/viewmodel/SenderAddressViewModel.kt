/*
 * Backs an address-picking screen: searchPlaces fills searchResults with place matches, while
 * fetchDistrictSuggestion and selectAddress find a district from coordinates and publish a
 * ScreenAction paired with a code through coverageResult. Both coverage flows make the same
 * choice. When senderOrRecipient is not "data_sender", or the suggested district equals
 * lastDistrictCode, they proceed without a coverage check; otherwise checkCoverageSenderUseCase
 * decides between proceeding and SecondAction. The token kept from the last successful search is
 * passed to the place-detail lookup in selectAddress, so a search is expected before selecting an
 * address that has no location. Saved-state values are read once, at construction.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.CheckCoverageSenderUseCase
import app.customer.adapter.GetDistrictSuggestionUseCase
import app.customer.adapter.ReferralLookup
import app.customer.adapter.StatusUpdate
import id.evdabex.aca.interactor_customer.uimodel.AddressMap
import kotlinx.coroutines.Job
import app.result.Resource
import app.result.getData
import app.viewmodel.ScreenAction.FirstAction
import app.viewmodel.ScreenAction.SecondAction
import app.viewmodel.ScreenAction.SearchAddressAction
import app.viewmodel.ScreenAction.ThirdAction
import kotlinx.coroutines.launch

class SenderAddressViewModel(
    private val searchPlaceAddressesUseCase: StatusUpdate,
    private val getDistrictSuggestionUseCase: GetDistrictSuggestionUseCase,
    private val getPlaceAddressDetailUseCase: ReferralLookup,
    private val checkCoverageSenderUseCase: CheckCoverageSenderUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Parent job of the running search coroutine; cancelling it cancels that search.
     */
    private var searchJob = Job()

    // A cancelled job is replaced so that a new search can be launched on it
    private fun getOrRenewJob(): Job {
        if (searchJob.isCancelled) searchJob = Job()
        return searchJob
    }

    fun searchPlaces(keyword: String) {
        // Cancelling first stops any search still in flight, so results for an older keyword can't
        // overwrite newer ones; the next getOrRenewJob call then sees the cancelled job and swaps
        // in a fresh one for this launch.
        getOrRenewJob().cancel()
        viewModelScope.launch(getOrRenewJob()) {
            searchResults.value = Resource.Loading()
            // An empty keyword publishes an empty list without calling the use case and leaves
            // token as it was.
            if (keyword.isEmpty()) {
                searchResults.value = Resource.Success(listOf())
                return@launch
            }
            searchResults.value = Resource.Loading()

            when (val result = searchPlaceAddressesUseCase.updateStatus(keyword, null)) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // The token is kept for the detail lookup in selectAddress, and it is cleared
                    // on error so an old one isn't reused.
                    token = result.data?.token ?: ""
                    searchResults.value = Resource.Success(result.data?.mapList ?: emptyList())
                }
                is Resource.Error -> {
                    token = ""
                    searchResults.value = Resource.Error(result.exception)
                }
            }
        }
    }

    /**
     * Works on the stored currentLatLong, which is an empty string when saved state had none.
     */
    fun fetchDistrictSuggestion() {
        viewModelScope.launch {
            coverageResult.value = Resource.Loading()
            when (val getDistrict = getDistrictSuggestionUseCase(currentLatLong)) {
                is Resource.Loading -> {}
                is Resource.Error -> coverageResult.value = Resource.Error(getDistrict.exception)
                is Resource.Success -> {
                    getDistrict.data?.let {
                        // Recipients, and senders whose district matches the one entered last,
                        // skip the coverage check and get ThirdAction with 200. For example, with
                        // senderOrRecipient "data_sender", lastDistrictCode "A" and suggested code
                        // "B", control falls through to the coverage check.
                        if(senderOrRecipient != "data_sender" || lastDistrictCode == it.districtCode) coverageResult.value =
                            Resource.Success(Pair(ThirdAction.instance,
                                200)
                            )
                        else {
                            val coverage = checkCoverageSenderUseCase(it.districtCode, currentLatLong)
                            // An error carries FirstAction with the failed result's second value,
                            // which may be null; a success maps a true first value to ThirdAction
                            // and a false one to SecondAction.
                            when (coverage) {
                                is Resource.Loading -> {}
                                is Resource.Error -> coverageResult.value =
                                    Resource.Error(
                                        coverage.exception,
                                        Pair(FirstAction.instance, coverage.data?.second)
                                    )
                                is Resource.Success -> {
                                    if (coverage.data.first) coverageResult.value =
                                        Resource.Success(Pair(ThirdAction.instance,
                                            200)
                                        )
                                    else coverageResult.value =
                                        Resource.Success(Pair(SecondAction.instance,
                                            200)
                                        )
                                }
                            }
                        }
                    } ?: let {
                        // A missing district suggestion is treated like an uncovered district.
                        coverageResult.value = Resource.Success(Pair(SecondAction.instance,
                            200)
                        )
                    }
                }
            }
        }
    }

    private fun loadSavedState() {
        savedStateHandle.get<String>("lastDistrictCodeInputted")?.let {
            lastDistrictCode = it
        }
        savedStateHandle.get<String>("senderOrRecipient")?.let {
            senderOrRecipient = it
        }
    }

    /**
     * While null, a sender skips the coverage check only if the suggested district code is null as
     * well.
     */
    private var lastDistrictCode: String? = null

    /**
     * Only the exact value "data_sender" leads to coverage checks; the private setter leaves saved
     * state as the only source of other values.
     */
    var senderOrRecipient: String = "data_sender"
        private set


    fun selectAddress(searchAddress: AddressMap) {
        viewModelScope.launch {
            coverageResult.value = Resource.Loading()
            // The place detail is only fetched when the address has no location yet
            val add: AddressMap? = if (searchAddress.location != null) searchAddress else {
                // Passes the token from the last successful search.
                val res = getPlaceAddressDetailUseCase.lookupReferral(searchAddress.placeId!!, token)
                // A lookup error is posted to coverageResult before the result's data is taken as
                // the address.
                if (res is Resource.Error) coverageResult.value = Resource.Error(res.exception)
                res.getData()
            }
            // If no address is obtained, nothing more is posted after the loading or error state.
            add?.let { address ->
                val latLng = "${address.location?.lat ?: 0.0},${address.location?.lng ?: 0.0}"
                // Coordinates are formatted as "lat,lng", with 0.0 for any missing part. For
                // example, lat -6.2 and lng 106.8 give "-6.2,106.8".
                when (val getDistrict = getDistrictSuggestionUseCase(latLng)) {
                    is Resource.Loading -> {}
                    is Resource.Error -> coverageResult.value = Resource.Error(getDistrict.exception)
                    is Resource.Success -> {
                        getDistrict.data?.let {
                            // Same decision as in fetchDistrictSuggestion, except that a pass
                            // carries SearchAddressAction with the chosen address instead of
                            // ThirdAction.
                            if (senderOrRecipient != "data_sender" || lastDistrictCode == it.districtCode) coverageResult.value =
                                Resource.Success(
                                    Pair(SearchAddressAction(address),
                                        200
                                    ))
                            else {
                                val coverage = checkCoverageSenderUseCase(it.districtCode, latLng)
                                when (coverage) {
                                    is Resource.Loading -> {}
                                    is Resource.Error -> coverageResult.value =
                                        Resource.Error(
                                            coverage.exception,
                                            Pair(FirstAction.instance, coverage.data?.second)
                                        )
                                    is Resource.Success -> {
                                        if (coverage.data.first) coverageResult.value =
                                            Resource.Success(
                                                Pair(SearchAddressAction(address),
                                                    200
                                                ))
                                        else coverageResult.value =
                                            Resource.Success(Pair(SecondAction.instance,
                                                200
                                            ))
                                    }
                                }
                            }
                        } ?: let {
                            // Unlike fetchDistrictSuggestion, a missing district suggestion still
                            // lets the address through.
                            coverageResult.value =
                                Resource.Success(Pair(SearchAddressAction(address),
                                    200
                                ))
                        }
                    }
                }
            }
        }
    }

    val searchResults: MutableLiveData<Resource<List<AddressMap>>> = MutableLiveData()
    /**
     * The Int is 200 on every success; on a coverage error it is the failed result's second value.
     */
    val coverageResult = MutableLiveData<Resource<Pair<ScreenAction, Int?>>>()
    /**
     * Read once at construction and fixed afterwards.
     */
    val currentLatLong: String = savedStateHandle.get<String>("currentLatLong") ?: ""
    /**
     * Search session token shared between searchPlaces and selectAddress.
     */
    var token: String = ""

    /**
     * This init block comes after lastDistrictCode and senderOrRecipient in declaration order, so
     * saved values are applied after those defaults are set and are not overwritten by them.
     */
    init {
        loadSavedState()
    }

}
