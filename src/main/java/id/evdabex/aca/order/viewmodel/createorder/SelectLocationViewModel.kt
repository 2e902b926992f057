/*
 * Backs a screen where the user picks a sender or recipient location for an order from recent
 * addresses, saved address cards, a text place search or the device's current position. Arguments
 * read from SavedStateHandle fix the role, product type, sender district and current coordinates,
 * and init loads recent and saved addresses straight away. Each selection path turns coordinates
 * into a geocoded address, asks for a district suggestion, then runs the sender or recipient
 * coverage check. Every outcome lands in coverageResult as a Resource holding an optional
 * CoverageResult and a status code. Place searches share one cancellable job, the last search text
 * and a token that the later place-detail lookup reuses.
 */
package id.evdabex.aca.order.viewmodel.createorder

import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import utils.LocationUtils
import app.result.Resource
import app.result.getData
import id.evdabex.aca.interactor_customer.uimodel.AddressCard
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import id.evdabex.aca.interactor_customer.uimodel.AddressMap
import id.evdabex.aca.interactor_customer.uimodel.District
import id.evdabex.aca.interactor_customer.uimodel.DistrictSuggestion
import id.evdabex.aca.interactor_customer.uimodel.RecentAddress
import app.customer.adapter.CheckCoverageRecipientUseCase
import app.customer.adapter.CheckCoverageSenderUseCase
import app.customer.adapter.GetAddressDetailUseCase
import app.customer.adapter.GetDistrictByCodeUseCase
import app.customer.adapter.GetDistrictSuggestionUseCase
import app.customer.adapter.ReferralLookup
import app.customer.adapter.GetRecentAddressListUseCase
import usecase.GetRecipientAddressBookUseCase
import app.customer.adapter.GetSenderAddressBookUseCase
import app.common.usecase.GeocoderGetLocationUseCase
import app.customer.adapter.StatusUpdate
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import app.customer.adapter.CoverageResult
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectLocationViewModel(
    private val getRecentAddressListUseCase: GetRecentAddressListUseCase,
    private val getDistrictSuggestionUseCase: GetDistrictSuggestionUseCase,
    private val checkCoverageSenderUseCase: CheckCoverageSenderUseCase,
    private val checkCoverageRecipientUseCase: CheckCoverageRecipientUseCase,
    private val searchPlaceAddressesUseCase: StatusUpdate,
    private val getRecipientAddressCardUseCase: GetRecipientAddressBookUseCase,
    private val getSenderAddressBookUseCase: GetSenderAddressBookUseCase,
    private val getAddressDetailUseCase: GetAddressDetailUseCase,
    private val getPlaceAddressDetailUseCase: ReferralLookup,
    private val geocoderGetLocationUseCase: GeocoderGetLocationUseCase,
    private val getDistrictByCodeUseCase: GetDistrictByCodeUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {


    /**
     * Every saved-state argument is read with !!, so each key must be present when the ViewModel
     * is created, or construction throws.
     */
    private val position = savedStateHandle.get<Int>("position")!!
    /**
     * senderOrRecipient drives every branch below: "data_sender" picks the sender coverage
     * endpoint and sender models, "data_recipient" picks recipient address data, and the two
     * checks are not exact complements.
     */
    val senderOrRecipient = savedStateHandle.get<String>("senderOrRecipient")!!
    private val orderType = savedStateHandle.get<String>("orderType")!!
    val productType = savedStateHandle.get<String>("productType")!!
    val currentLocation = savedStateHandle.get<String>("currentLocation")!!
    /**
     * Sent as the origin district in recipient coverage checks, since those need both ends of the
     * route.
     */
    private val senderDistrictCode = savedStateHandle.get<String>("senderDistrictCode")!!
    /**
     * When a suggested district equals this code, the current-location and search paths skip the
     * remote coverage check and publish a result with code 200 directly.
     */
    val lastDistrictCodeInputted =
        savedStateHandle.get<String>("lastDistrictCodeInputted")!!

    /**
     * Parent job for place-search coroutines; it is replaced through searchJob once cancelled.
     */
    private var job: CompletableJob = Job()
    private var lastSearchText: String = ""
    /**
     * Session token from the last successful search, passed to the place-detail lookup in
     * getFromSearchAddress and reset to empty after a failed search.
     */
    private var searchToken: String = ""
    private val searchJob: CompletableJob get() = if (job.isCancelled) Job().also { job = it } else job

    val recentAddresses = MutableLiveData<Resource<ArrayList<RecentAddress>>>()
    val addressCards = MutableLiveData<Resource<List<AddressCard>>>()
    /**
     * Starts as an empty Success list, so observers see an empty result list before any search
     * runs.
     */
    val searchResults = MutableLiveData<Resource<ArrayList<AddressMap>>>(
        Resource.Success(
            ArrayList()
        )
    )
    val addressDetailLiveData = MutableLiveData<AddressDetail>()
    /**
     * The pair's first value is the chosen address, or null when the address is out of coverage or
     * could not be resolved. The second value is the status code from the coverage endpoint, or
     * 200 for outcomes decided locally.
     */
    val coverageResult = MutableLiveData<Resource<Pair<CoverageResult?, Int?>>>()

    init {
        // Recent addresses are fetched with type 1 for recipients and 0 for every other role.
        getRecentAddressList(if (senderOrRecipient == "data_recipient") 1 else 0)
        getSavedAddress()
    }

    /* ────────────────────────────────────────────────Coverage────────────────────────────────────────────────────────── */

    /**
     * Calls the appropriate coverage endpoint for a search-result address.
     * On success: builds the full address model and publishes CoverageResult.Searched.
     *
     * On success (in coverage): builds a full address model and publishes it to [coverageResult].
     */
    private suspend fun checkCoverageSearchAddress(
        searchAddress: AddressMap,
        districtSuggestion: DistrictSuggestion,
        postalCode: String,
        geoloc: String
    ) {
        // Sender coverage is checked against the district and the exact coordinates. Recipient
        // coverage is checked as a route from senderDistrictCode to the suggested district.
        val coverageRaw = if (senderOrRecipient == "data_sender") {
            checkCoverageSenderUseCase(
                districtSuggestion.districtCode, geoloc, productType
            )
        } else {
            checkCoverageRecipientUseCase(
                senderDistrictCode, districtSuggestion.districtCode, productType
            )
        }
        when (coverageRaw) {
            is Resource.Success<Pair<Boolean, Int>> -> {
                // status says whether the district is served, and code is passed through unchanged
                // in the published pair.
                val (status, code) = coverageRaw.data
                if (!status) {
                    // An unserved district publishes a Success with a null address and the
                    // endpoint's code, for example Pair(null, code), rather than an Error.
                    coverageResult.value = Resource.Success(Pair(null, code))
                    return
                }

                try {
                    // The district lookup supplies province, city and valid postal codes. A null
                    // lookup result throws here and is handled by the catch below.
                    val district = getDistrictByCodeUseCase.invoke(districtSuggestion.districtCode)!!
                    publishSearchCoverage(searchAddress, district, postalCode, geoloc)
                } catch (e: Exception) {
                    // The inputs are attached as Crashlytics custom keys before the exception is
                    // recorded, so the report shows which address and district failed.
                    Firebase.crashlytics.setCustomKeys {
                        key("districtSuggestion", districtSuggestion.toString())
                        key("searchAddress", searchAddress.toString())
                        key("postalCode", postalCode)
                        key("geoloc", geoloc)
                    }
                    Firebase.crashlytics.recordException(e)
                    coverageResult.value = Resource.Error(
                        e
                    )
                }
            }

            is Resource.Error -> coverageResult.value =
                Resource.Error(
                    coverageRaw.exception, Pair(null, coverageRaw.data?.second)
                )

            else -> Unit
        }
    }

    /**
     * Calls the appropriate coverage endpoint with the device's current GPS coordinates.
     * On success (in coverage): builds a full address model and publishes it to [coverageResult].
     */
    private suspend fun checkCoverageCurrentLocation(
        geocoderAddress: Address,
        districtSuggestion: DistrictSuggestion,
        geoloc: String
    ) {
        // Same endpoint choice as the search path; the coordinates here are the device's position.
        val coverageRaw = if (senderOrRecipient == "data_sender") {
            checkCoverageSenderUseCase(
                districtSuggestion.districtCode, geoloc, productType
            )
        } else {
            checkCoverageRecipientUseCase(
                senderDistrictCode, districtSuggestion.districtCode, productType
            )
        }
        when (coverageRaw) {
            is Resource.Success<Pair<Boolean, Int>> -> {
                val (status, code) = coverageRaw.data
                // An unknown district code is published as an error.
                val result = if (!status) null else {
                    // Reached only when status is true; an out-of-coverage result skips the
                    // district lookup and publishes a null address with the endpoint code.
                    val district = getDistrictByCodeUseCase.invoke(districtSuggestion.districtCode)
                        ?: run {
                            coverageResult.value = Resource.Error(IllegalStateException("Unknown district code"))
                            return
                        }
                    buildCoverageResult(geocoderAddress, district, geoloc)
                }
                // Both the served case and the unserved case end here, with the endpoint's code as
                // the second value.
                coverageResult.value = Resource.Success(Pair(result, code))
            }

            is Resource.Error -> coverageResult.value =
                Resource.Error(
                    coverageRaw.exception, Pair(null, coverageRaw.data?.second)
                )

            else -> Unit
        }
    }

    /**
     * Calls the appropriate coverage endpoint for a recently used address.
     * On success (in coverage): wraps [recentAddress] in a [CoverageResult.Recent] and publishes it.
     */
    private suspend fun checkCoverageRecentAddress(recentAddress: RecentAddress) {
        // Recent addresses carry their own district code and coordinate, so no geocoding is needed
        // before this check.
        val coverageRaw = if (senderOrRecipient == "data_sender") {
            checkCoverageSenderUseCase(
                recentAddress.districtCode, recentAddress.coordinate, productType
            )
        } else {
            checkCoverageRecipientUseCase(
                senderDistrictCode, recentAddress.districtCode, productType
            )
        }
        when (coverageRaw) {
            is Resource.Success<Pair<Boolean, Int>> -> {
                val (status, code) = coverageRaw.data
                // Because a recent address already holds all its codes, it is wrapped as-is
                // without a district lookup.
                val result = if (!status) null else recentAddress.toRecentResult()
                coverageResult.value =
                    Resource.Success(Pair(result, code))
            }

            is Resource.Error -> coverageResult.value =
                Resource.Error(
                    coverageRaw.exception, Pair(null, coverageRaw.data?.second)
                )

            else -> Unit
        }
    }

    /* ─────────────────────────────────────────────Location────────────────────────────────────────────────────────── */

    /**
     * Parses [geoloc], calls [GeocoderGetLocationUseCase], and returns the first valid Indonesian address.
     *
     * Null is returned when:
     * - Geocoder returns no result
     * - the resolved address is in a non-Indonesian country
     * - the address label is missing or equals the generic "indonesia" string (country-only, no street detail)
     */
    private suspend fun getLocation(
        geoloc: String
    ): Address? {
        // The coordinate string is split into latitude (first) and longitude (second) as passed to
        // the geocoder below.
        val parts = LocationUtils.parseCoordinates(geoloc)


        val geocoder = geocoderGetLocationUseCase.getLocation(
            latitude = parts.first, longitude = parts.second, maxResults = 1
        )

        // Only the single top geocoder match is checked; an empty or null result ends the lookup
        // with null.
        val addr = geocoder?.firstOrNull() ?: return null
        if (addr.countryCode != "ID") return null
        // A missing first address line is treated the same as the bare label "indonesia", so both
        // yield null.
        val label = addr.getAddressLine(0) ?: "indonesia"
        return if (label.equals("indonesia", ignoreCase = true)) null else addr
    }

    /**
     * Builds a [CoverageResult] from GPS geocoder data.
     */
    private fun buildCoverageResult(
        geocoderAddress: Address, district: District, geoloc: String
    ): CoverageResult {
        // The geocoder's first address line becomes the display name of the sender or recipient.
        val addressLine = geocoderAddress.getAddressLine(0)
        return if (senderOrRecipient == "data_sender") {
            CoverageResult.Geocoded(
                SenderRecipientDetail.createSender(
                    recipientName = addressLine,
                    coordinate = geoloc,
                    photoUrl = "",
                    noteToReceiver = "",
                    provinceCode = district.provinceCode,
                    cityCode = district.cityCode,
                    districtCode = district.code,
                    postalCode = geocoderAddress.postalCode ?: "",
                    senderNote = "",
                    validPostalCodeList = district.postalCode.split(",")
                )
            )
        } else {
            CoverageResult.Geocoded(
                SenderRecipientDetail.createRecipient(
                    index = position,
                    recipientName = addressLine,
                    coordinate = geoloc,
                    type = "",
                    photoUrl = "",
                    provinceCode = district.provinceCode,
                    cityCode = district.cityCode,
                    districtCode = district.code,
                    postalCode = geocoderAddress.postalCode ?: "",
                    notes = "",
                    validPostalCodeList = district.postalCode.split(",")
                )
            )
        }
    }

    /**
     * Maps a stored recent address into a Recent result, reusing its own codes and notes instead
     * of looking up its district.
     */
    private fun RecentAddress.toRecentResult(): CoverageResult =
        if (senderOrRecipient == "data_sender") {
            CoverageResult.Recent(
                SenderRecipientDetail.createSender(
                    recipientName = address,
                    coordinate = coordinate,
                    photoUrl = "",
                    noteToReceiver = "",
                    provinceCode = provinceCode,
                    cityCode = cityCode,
                    districtCode = districtCode,
                    postalCode = postalCode,
                    senderNote = notes,
                    validPostalCodeList = listOfNotNull(postalCode)
                )
            )
        } else {
            CoverageResult.Recent(
                SenderRecipientDetail.createRecipient(
                    index = position,
                    recipientName = address,
                    coordinate = coordinate,
                    type = "",
                    photoUrl = "",
                    provinceCode = provinceCode,
                    cityCode = cityCode,
                    districtCode = districtCode,
                    postalCode = postalCode,
                    notes = notes,
                    validPostalCodeList = listOfNotNull(postalCode)
                )
            )
        }

    /**
     * Builds a Searched result from a place search address and publishes it immediately. The code
     * is fixed at 200 because callers reach this only after coverage passed or the district
     * matched lastDistrictCodeInputted.
     */
    private fun publishSearchCoverage(
        searchAddress: AddressMap, district: District, postalCode: String, geoloc: String
    ) {
        val result = if (senderOrRecipient == "data_sender") {
            CoverageResult.Searched(
                SenderRecipientDetail.createSender(
                    recipientName = searchAddress.formattedAddress,
                    coordinate = geoloc,
                    photoUrl = "",
                    noteToReceiver = "",
                    provinceCode = district.provinceCode,
                    cityCode = district.cityCode,
                    districtCode = district.code,
                    postalCode = postalCode,
                    senderNote = "",
                    validPostalCodeList = district.postalCode.split(",")
                )
            )
        } else {
            CoverageResult.Searched(
                SenderRecipientDetail.createRecipient(
                    index = position,
                    recipientName = searchAddress.formattedAddress,
                    coordinate = geoloc,
                    type = "",
                    photoUrl = "",
                    provinceCode = district.provinceCode,
                    cityCode = district.cityCode,
                    districtCode = district.code,
                    postalCode = postalCode,
                    notes = "",
                    validPostalCodeList = district.postalCode.split(",")
                )
            )
        }
        // The result is published directly here, unlike buildCoverageResult, which returns it to
        // its caller.
        coverageResult.value = Resource.Success(Pair(result, 200))
    }

    /* ─────────────────────────────────────────────UI actions────────────────────────────────────────────────────────────── */

    /**
     * Starts a place search for [searchText], cancelling any search still running.
     * A blank input cancels the current job and clears [searchResults].
     * A call with the same text as the last successful search is ignored.
     */
    fun searchAddress(searchText: String) {
        // Clearing the field also resets lastSearchText, so typing the same text again later runs
        // a new search.
        if (searchText.isBlank()) {
            searchJob.cancel()
            lastSearchText = ""
            searchResults.value = Resource.Success(ArrayList())
            return
        }
        // lastSearchText is set only after a successful response. Repeating text whose request is
        // still in flight therefore cancels that request and starts it again.
        if (searchText == lastSearchText) return
        // Cancelling first means a slower, older response cannot overwrite results for newer text.
        searchJob.cancel()
        viewModelScope.launch(searchJob) {
            // The second argument is null for a fresh search.
            when (val response = searchPlaceAddressesUseCase.updateStatus(searchText, null)) {
                is Resource.Success -> {
                    val data = response.data
                    lastSearchText = searchText
                    searchToken = data?.token ?: ""
                    // A null payload or null map list is published as an empty list, not as an
                    // error.
                    searchResults.value = Resource.Success(ArrayList(data?.mapList ?: ArrayList()))
                }

                is Resource.Error -> {
                    Timber.tag("SearchAddress").e("e")
                    // Both saved values are cleared after a failure, so the same text can be
                    // retried and no stale token reaches a detail lookup.
                    lastSearchText = ""
                    searchToken = ""
                    searchResults.value = Resource.Error(response.exception)
                }

                else -> Unit
            }
        }
    }

    private fun getRecentAddressList(type: Int) {
        viewModelScope.launch {
            when (val response = getRecentAddressListUseCase(type)) {
                is Resource.Success -> {
                    // The data is copied into an ArrayList to match the LiveData's declared type.
                    recentAddresses.value = Resource.Success(ArrayList(response.data))
                }

                is Resource.Error -> {
                    val exception = response.exception
                    recentAddresses.value = Resource.Error(exception)
                }

                else -> Unit
            }

        }
    }

    fun getPickedAddress(id: String) {
        viewModelScope.launch {
            // The use case's result is posted as-is, with no Loading or Error wrapping.
            addressDetailLiveData.value = getAddressDetailUseCase(id)
        }
    }


    private fun getSavedAddress() {
        viewModelScope.launch {
            // Loading is posted first so the card list can show progress before the address-book
            // call returns.
            addressCards.value = Resource.Loading()

            // Here any role other than "data_recipient" loads the sender book. The request passes
            // 0, 3, an empty string and a sort key: "newest" for senders or "asc" for recipients.
            val result = if (senderOrRecipient != "data_recipient") {
                getSenderAddressBookUseCase(0, 3, "", "newest")
            } else {
                getRecipientAddressCardUseCase(0, 3, "", "asc")
            }
            when (result) {
                is Resource.Success -> {
                    // Cards missing a city or district name are completed from the district lookup
                    val updatedAddresses = result.data.map { item ->
                        if (item.city.isEmpty() || item.district.isEmpty()) {
                            // The lookup runs inside map, once per incomplete card, one after
                            // another. If the lookup returns null, the missing names become empty
                            // strings.
                            val districtData = getDistrictByCodeUseCase(item.districtCode)
                            item.copy(
                                city = districtData?.cityName ?: "",
                                district = districtData?.name ?: ""
                            )
                        } else item
                    }
                    // Cards that were already complete pass through unchanged, and the list keeps
                    // its original order.
                    addressCards.value = Resource.Success(updatedAddresses)
                }

                is Resource.Error -> addressCards.value =
                    Resource.Error(result.exception, result.data)

                else -> Unit
            }


        }
    }

    /**
     * Resolves the current GPS coordinates to an address and coverage result.
     */
    fun getFromCurrentLocation() {
        viewModelScope.launch {
            // Loading is published before geocoding so the screen can block another selection
            // while this chain runs.
            coverageResult.value = Resource.Loading()

            // currentLocation is the coordinate string from the saved-state arguments, not a fresh
            // device fix.
            val geocoderAddress = getLocation(currentLocation)
            if (geocoderAddress == null) {
                // No usable Indonesian address is reported as Success with a null address and code
                // 200, not as an error.
                coverageResult.value = Resource.Success(Pair(null, 200))
                return@launch
            }

            val districtSuggestionResource = getDistrictSuggestionUseCase(currentLocation)

            when (districtSuggestionResource) {
                is Resource.Success<DistrictSuggestion?> -> {
                    val districtSuggestion = districtSuggestionResource.data

                    if (districtSuggestion == null) {
                        coverageResult.value = Resource.Success(Pair(null, 200))
                        return@launch
                    }

                    // A district different from lastDistrictCodeInputted needs a remote coverage
                    // check; a matching one is built locally below.
                    if (districtSuggestion.districtCode != lastDistrictCodeInputted) {
                        checkCoverageCurrentLocation(
                            geocoderAddress, districtSuggestion, currentLocation
                        )
                    } else {
                        // An unknown district code is published as an error.
                        val district =
                            getDistrictByCodeUseCase.invoke(districtSuggestion.districtCode)
                                ?: run {
                                    coverageResult.value = Resource.Error(IllegalStateException("Unknown district code"))
                                    return@launch
                                }
                        // Uses the geocoded address and the device coordinates, and reports a
                        // fixed code of 200.
                        val result = buildCoverageResult(geocoderAddress, district, currentLocation)
                        coverageResult.value =
                            Resource.Success(Pair(result, 200))
                    }
                }

                is Resource.Error -> coverageResult.value =
                    Resource.Error(
                        districtSuggestionResource.exception
                    )

                else -> return@launch
            }
        }
    }

    /**
     * Looks up the suggested district for [recentAddress]; when one is found, runs the coverage check
     * for the address.
     */
    fun getFromRecentAddress(recentAddress: RecentAddress) {
        viewModelScope.launch {
            coverageResult.value = Resource.Loading()

            // The suggestion is requested for the stored coordinate, but only its presence
            // matters; the coverage check uses the recent address's own district code.
            val districtSuggestionResource = getDistrictSuggestionUseCase(recentAddress.coordinate)
            when (districtSuggestionResource) {
                is Resource.Success<DistrictSuggestion?> -> {
                    // No suggested district means the point could not be placed in a district,
                    // which is reported as a null address with code 200.
                    if (districtSuggestionResource.data == null) {
                        coverageResult.value = Resource.Success(Pair(null, 200))
                    } else {
                        checkCoverageRecentAddress(recentAddress)
                    }
                }

                is Resource.Error -> coverageResult.value =
                    Resource.Error(
                        districtSuggestionResource.exception
                    )

                else -> return@launch
            }
        }
    }

    /**
     * Resolves the [searchAddress] to place details, then checks its district suggestion and coverage.
     */
    fun getFromSearchAddress(searchAddress: AddressMap) {
        viewModelScope.launch {
            coverageResult.value = Resource.Loading()

            // A search result that already has a location is used directly. Otherwise place
            // details are fetched by placeId, using the token from the last successful search.
            val placeDetail = searchAddress.takeIf {
                it.location != null
            } ?: run {
                val response = getPlaceAddressDetailUseCase.lookupReferral(searchAddress.placeId!!, searchToken)
                // The error is published here, and then the coroutine ends at the elvis return
                // only if getData yields null for this response.
                if (response is Resource.Error) {
                    coverageResult.value =
                        Resource.Error(
                            response.exception
                        )
                }
                response.getData()
            } ?: return@launch

            // A missing location defaults both parts to 0.0, giving the geoloc "0.0,0.0".
            val lat = placeDetail.location?.lat ?: 0.0
            val long = placeDetail.location?.lng ?: 0.0
            // Formatted as "lat,long", the same form as currentLocation, so getLocation and the
            // district lookup parse both alike.
            val geoloc = "$lat,$long"

            val geocoderAddress = getLocation(geoloc)
            if (geocoderAddress == null) {
                coverageResult.value = Resource.Success(Pair(null, 200))
                return@launch
            }

            val districtSuggestionResource = getDistrictSuggestionUseCase(geoloc)
            when (districtSuggestionResource) {
                is Resource.Success<DistrictSuggestion?> -> {

                    val districtSuggestion = districtSuggestionResource.data
                    if (districtSuggestion == null) {
                        coverageResult.value = Resource.Success(Pair(null, 200))
                        return@launch
                    }

                    if (districtSuggestion.districtCode != lastDistrictCodeInputted) {
                        // The geocoder's postal code is used because place details carry none; it
                        // is empty when the geocoder has none.
                        val postalCode = geocoderAddress.postalCode ?: ""
                        checkCoverageSearchAddress(
                            placeDetail, districtSuggestion, postalCode, geoloc
                        )
                    } else {
                        // Same shortcut as the current-location path: a district equal to
                        // lastDistrictCodeInputted publishes a result with code 200 without
                        // calling the coverage endpoint.
                        val district =
                            getDistrictByCodeUseCase.invoke(districtSuggestion.districtCode)!!
                        publishSearchCoverage(searchAddress, district, geocoderAddress.postalCode ?: "", geoloc)
                    }
                }

                is Resource.Error -> coverageResult.value =
                    Resource.Error(
                        districtSuggestionResource.exception
                    )

                else -> return@launch
            }
        }
    }


}
