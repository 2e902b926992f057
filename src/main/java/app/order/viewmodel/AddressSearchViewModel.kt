/*
 * Drives an address picker for one side of an order, sender or recipient, chosen by the
 * senderOrRecipient key in the SavedStateHandle. Construction reads the required saved-state keys
 * and at once loads recent addresses and the first three address-book cards into LiveData. Three
 * selection paths (a recent address, a search result, or the current location) each end by posting
 * to selectedAddressResult a Pair of an AddressSelection, or null, and an Int. Between input and
 * that post, each path gets a district for the coordinate, runs a sender or recipient coverage
 * check unless the district equals lastDistrictCode, and builds a SenderRecipientDetail. Text
 * search runs under a replaceable Job, so each new query cancels the one before, and it stores a
 * page token that a later search selection passes to the place lookup.
 */
package app.order.viewmodel

import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.result.ResultUtils
import app.common.usecase.GeocoderGetLocationUseCase
import app.customer.adapter.CheckCoverageRecipientUseCase
import app.customer.adapter.CheckCoverageSenderUseCase
import app.customer.adapter.GetAddressDetailUseCase
import app.customer.adapter.GetDistrictByCodeUseCase
import app.customer.adapter.GetDistrictSuggestionUseCase
import app.customer.adapter.ReferralLookup
import app.customer.adapter.GetRecentAddressListUseCase
import app.customer.adapter.GetRecipientAddressCardUseCase
import app.customer.adapter.GetSenderAddressBookUseCase
import app.customer.adapter.StatusUpdate
import app.util.TextExtensions.parseLatLng
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import id.evdabex.aca.interactor_customer.uimodel.AddressCard
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import id.evdabex.aca.interactor_customer.uimodel.AddressMap
import id.evdabex.aca.interactor_customer.uimodel.District
import id.evdabex.aca.interactor_customer.uimodel.DistrictSuggestion
import id.evdabex.aca.interactor_customer.uimodel.RecentAddress
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.order.view.ui.createorder.AddressSelection
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each select or resolve call launches its own coroutine, posts Loading to selectedAddressResult
 * first, and then posts its outcome there, so the screen observes one LiveData for all three
 * selection paths.
 */
class AddressSearchViewModel(
    private val getRecentAddressListUseCase: GetRecentAddressListUseCase,
    private val getDistrictSuggestionUseCase: GetDistrictSuggestionUseCase,
    private val checkCoverageSenderUseCase: CheckCoverageSenderUseCase,
    private val checkCoverageRecipientUseCase: CheckCoverageRecipientUseCase,
    private val searchPlaceAddressesUseCase: StatusUpdate,
    private val getRecipientAddressCardUseCase: GetRecipientAddressCardUseCase,
    private val getSenderAddressBookUseCase: GetSenderAddressBookUseCase,
    private val getAddressDetailUseCase: GetAddressDetailUseCase,
    private val getPlaceAddressDetailUseCase: ReferralLookup,
    private val geocoderGetLocationUseCase: GeocoderGetLocationUseCase,
    private val getDistrictByCodeUseCase: GetDistrictByCodeUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Every key read here must be present, because get returns null for a missing key and !! then
     * throws, so the ViewModel cannot be built without them. position is read as Number so that
     * any stored numeric type converts to Int.
     */
    private val position = savedStateHandle.get<Number>("position")!!.toInt()
    val senderOrRecipient = savedStateHandle.get<String>("senderOrRecipient")!!
    private val orderType = savedStateHandle.get<String>("orderType")!!
    val productType = savedStateHandle.get<String>("productType")!!
    val currentLocation = savedStateHandle.get<String>("currentLocation")!!
    /**
     * Although these two are typed nullable, they are also forced with !!, so their keys must hold
     * non-null strings.
     */
    private val senderDistrictCode = savedStateHandle.get<String?>("senderDistrictCode")!!
    val lastDistrictCode = savedStateHandle.get<String?>("lastDistrictCodeInputted")!!
    /**
     * Parent of the running search coroutine; cancelling it stops that query, and ensureActiveJob
     * puts in a new one before the next launch.
     */
    private var job: Job = Job()
    /**
     * Set only after a successful search. Text that last failed is searched again when re-entered,
     * while text equal to the last success does nothing.
     */
    private var lastSearchText = ""
    /**
     * Token from the latest successful search, or empty after a failed one; selectSearchAddress
     * sends it with the place lookup.
     */
    private var pageToken: String = ""

    val recentAddresses = MutableLiveData<Resource<List<RecentAddress>>>()
    val addressCards = MutableLiveData<Resource<List<AddressCard>>>()
    /**
     * Starts as an empty Success so the list shows nothing before the first query.
     */
    val searchResults = MutableLiveData<Resource<List<AddressMap>>>(Resource.Success(arrayListOf()))
    val addressDetailLiveData = MutableLiveData<AddressDetail?>()
    /**
     * Holds the built AddressSelection, or null when none was built, paired with an Int taken from
     * the coverage check or set to 200.
     */
    val selectedAddressResult = MutableLiveData<Resource<Pair<AddressSelection?, Int?>>>()

    init {
        // Recent addresses are requested with 1 for the exact value data_recipient and with 0 for
        // anything else.
        loadRecentAddresses(if (senderOrRecipient == "data_recipient") 1 else 0)
        loadAddressBook()
    }

    private fun loadRecentAddresses(addressFor: Int) {
        viewModelScope.launch {
            // No Loading is posted before this call, and a Loading result from the use case leaves
            // the value unchanged.
            when (val result = getRecentAddressListUseCase(addressFor)) {
                is Resource.Success -> {
                    recentAddresses.value = Resource.Success(ArrayList(result.data))
                }
                is Resource.Error -> recentAddresses.value =
                    Resource.Error(result.exception)
                is Resource.Loading -> {}
            }
        }
    }

    private fun loadAddressBook() {
        viewModelScope.launch {
            // Loading is posted first so the card section can show progress while the book and any
            // district lookups run.
            addressCards.value = Resource.Loading()
            // Only the exact value data_recipient reads recipient cards. Both requests take page 0
            // with three rows and no keyword; the sender book is sorted newest and the recipient
            // cards asc.
            when (val result = if (senderOrRecipient != "data_recipient") {
                getSenderAddressBookUseCase(page = 0, rows = 3, keyword = "", sort = "newest")
            } else {
                getRecipientAddressCardUseCase(
                    page = 0,
                    rows = 3,
                    keyword = "",
                    sort = "asc"
                )
            }) {
                is Resource.Success -> {
                    // Cards without city or district names get them from the district lookup
                    val updatedList = result.data.map { card ->
                        if (card.city.length > 0 && card.district.length > 0) {
                            card
                        } else {
                            // Both names are replaced even when only one was missing. For example,
                            // a card with city A and an empty district gets both from the lookup,
                            // and a null lookup leaves both empty.
                            val district = getDistrictByCodeUseCase(card.districtCode)
                            card.copy(
                                city = district?.cityName ?: "",
                                district = district?.name ?: "",
                            )
                        }
                    }
                    // map is inline, so the suspend lookups run one after another inside it, and
                    // the list is posted only after every card is done.
                    addressCards.value = Resource.Success(updatedList)
                }
                is Resource.Error -> addressCards.value = Resource.Error(result.exception, result.data)
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Each call launches its own coroutine and posts the result as it is, null included; when
     * calls overlap, the one that finishes last decides the value.
     */
    fun fetchAddressDetail(id: String) {
        viewModelScope.launch {
            addressDetailLiveData.value =
                getAddressDetailUseCase(addressBookId = id)
        }
    }

    fun selectRecentAddress(recentAddress: RecentAddress) {
        viewModelScope.launch {
            selectedAddressResult.value = Resource.Loading()
            // Only a non-null suggestion is needed. Its district code is not compared with
            // lastDistrictCode, so a recent address always goes through the coverage check in
            // loadRecentAddressDetail.
            when (val result = getDistrictSuggestionUseCase(recentAddress.coordinate)) {
                is Resource.Success -> {
                    // A Success without a district ends the path with a null selection paired with
                    // 200.
                    if (result.data == null) {
                        selectedAddressResult.value =
                            Resource.Success(Pair(null, (200)))
                    } else {
                        loadRecentAddressDetail(recentAddress)
                    }
                }
                is Resource.Error -> {
                    selectedAddressResult.value =
                        Resource.Error(exception = result.exception)
                }
                is Resource.Loading -> {}
            }
        }
    }

    fun selectSearchAddress(searchAddress: AddressMap) {
        viewModelScope.launch {
            selectedAddressResult.value = Resource.Loading()
            // A result that already has a location is used directly. Otherwise placeId must be
            // non-null, and the place detail is fetched together with the current pageToken.
            val addressMap = if (searchAddress.location != null) {
                searchAddress
            } else {
                ResultUtils.getData(
                    getPlaceAddressDetailUseCase.lookupReferral(searchAddress.placeId!!, pageToken)
                        .also { result ->
                            if (result is Resource.Error) selectedAddressResult.value =
                                Resource.Error(exception = result.exception)
                        }
                )
            }
            // When getData yields null the coroutine stops. If the lookup failed, its Error was
            // already posted by the also block above.
            if (addressMap == null) return@launch
            // A missing lat or lng becomes 0.0. For example, lat -6.2 and lng 106.8 give
            // "-6.2,106.8", and a result with no location gives "0.0,0.0".
            val geoloc =
                "${addressMap.location?.lat ?: 0.0},${addressMap.location?.lng ?: 0.0}"
            // Without a usable geocoder result the path ends with a null selection and 200, before
            // any district suggestion is requested.
            val geocoderAddress: Address = geocodeFirstIndonesianAddress(geoloc) ?: run {
                selectedAddressResult.value =
                    Resource.Success(Pair(null, (200)))
                return@launch
            }
            // An error from the district suggestion is posted; any other non-Success result makes
            // the cast give null and nothing more is posted.
            val districtRes =
                getDistrictSuggestionUseCase(geoloc)
            if (districtRes is Resource.Error) selectedAddressResult.value =
                Resource.Error(exception = districtRes.exception)
            ((districtRes) as? Resource.Success<DistrictSuggestion>)?.let { success ->
                if (success.data == null) {
                    selectedAddressResult.value =
                        Resource.Success(Pair(null, (200)))
                    return@launch
                }
                // A district other than the last inputted one needs a coverage check first
                if (success.data.districtCode != lastDistrictCode) {
                    // success.data is non-null here because the null case returned above. The
                    // postal code comes from the geocoder and is empty when it has none.
                    checkCoverageAndFetchDistrict(
                        addressMap,
                        success.data!!,
                        geocoderAddress.postalCode.orEmpty(),
                        geoloc
                    )
                } else {
                    // Matching the last inputted district skips the coverage check, and the lookup
                    // must return a district for the !! to pass.
                    val district =
                        getDistrictByCodeUseCase(success.data.districtCode)!!
                    postMapAddress(searchAddress, district, geocoderAddress.postalCode.orEmpty(), geoloc)
                }
            }
        }
    }

    /**
     * Resolves the currentLocation string read at construction, not a fresh fix. It follows the
     * same order as a search selection: geocode, district suggestion, then a coverage check unless
     * the district equals lastDistrictCode.
     */
    fun resolveSelectedAddress() {
        viewModelScope.launch {
            selectedAddressResult.value = Resource.Loading()
            val geocoderAddress: Address = geocodeFirstIndonesianAddress(currentLocation) ?: run {
                selectedAddressResult.value =
                    Resource.Success(Pair(null, (200)))
                return@launch
            }
            when (val districtSuggestion =
                getDistrictSuggestionUseCase(currentLocation)) {

                is Resource.Success -> {
                    // A Success with a null district falls to the run block below and posts a null
                    // selection with 200.
                    districtSuggestion.data?.let {
                        // A district other than the last inputted one needs a coverage check first
                        if (it.districtCode != lastDistrictCode) {
                            resolveAddressDistrict(
                                geocoderAddress,
                                districtSuggestion.data!!,
                                currentLocation
                            )
                        } else {
                            // The district equals the last inputted one, so the selection is built
                            // at once with 200 and no coverage check.
                            postToViewModelCoordinate(
                                geocoderAddress,
                                districtSuggestion,
                                currentLocation
                            )
                        }
                    } ?: run {
                        selectedAddressResult.value =
                            Resource.Success(Pair(null, (200)))
                    }
                }
                is Resource.Error -> {
                    selectedAddressResult.value =
                        Resource.Error(exception = districtSuggestion.exception)
                }
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Coverage check for the current-location path. The Pair's first value decides whether a
     * UseCurrentLocation selection is built, and its second value is passed through as the Int.
     */
    private suspend fun resolveAddressDistrict(
        geocoderAddress: Address,
        districtSuggestion: DistrictSuggestion,
        geoloc: String
    ) {
        // Only the exact value data_sender takes the sender check, which also receives the
        // coordinate. Every other value uses the recipient check against senderDistrictCode.
        when (val result = if (senderOrRecipient != "data_sender") {
            checkRecipientCoverage(
                senderDistrictCode,
                districtSuggestion.districtCode,
                productType
            )
        } else {
            checkCoverageSenderUseCase(
                districtSuggestion.districtCode,
                geoloc,
                productType
            )
        }) {
            is Resource.Success -> {
                val addressselection =
                    if (result.data.first == false) null else {
                        // The district lookup runs only when the address is covered, and a null
                        // from it throws through !!.
                        val detail = getDistrictByCodeUseCase(
                            districtSuggestion.districtCode
                        )!!
                        buildSenderRecipientDetail(geocoderAddress, detail, geoloc).let(
                            AddressSelection::UseCurrentLocation
                        )
                    }
                selectedAddressResult.value = Resource.Success(
                    Pair(
                        addressselection,
                        (result.data.second)
                    )
                )
            }
            is Resource.Error -> {
                // On error the selection is null and the Int is the one the error carried, or
                // null. Errors from checkRecipientCoverage carry Pair(false, null), so they give
                // null.
                selectedAddressResult.value =
                    Resource.Error(
                        exception = result.exception,
                        data = Pair(null, result.data?.second)
                    )
            }

            is Resource.Loading -> {}
        }
    }

    /**
     * Coverage check for a search selection. An uncovered address gives a null selection with the
     * check's Int, and a covered one looks up the district and posts a SearchAddress.
     */
    private suspend fun checkCoverageAndFetchDistrict(
        addressMap: AddressMap,
        districtSuggestion: DistrictSuggestion,
        postalCode: String,
        geoloc: String,
    ) {
        when (val result = if (senderOrRecipient != "data_sender") {
            checkRecipientCoverage(
                senderDistrictCode,
                districtSuggestion.districtCode,
                productType
            )
        } else {
            checkCoverageSenderUseCase(
                districtSuggestion.districtCode,
                geoloc,
                productType
            )
        }) {
            is Resource.Success -> if (!result.data.first) {
                selectedAddressResult.value =
                    Resource.Success(Pair(null, result.data.second))
            } else {
                // A failure in the lookup, including the !! on a null district, is recorded to
                // Crashlytics with the inputs as custom keys and then posted as an Error, so it
                // does not escape the coroutine.
                try {
                    val district =
                        getDistrictByCodeUseCase(districtSuggestion.districtCode)!!
                    postMapAddress(
                        addressMap,
                        district,
                        postalCode,
                        geoloc
                    )
                } catch (e: Exception) {
                    Firebase.crashlytics.setCustomKeys {
                        key("districtSuggestion", districtSuggestion.toString())
                        key("searchAddress", addressMap.toString())
                        key("postalCode", postalCode)
                        key("geoloc", geoloc)
                    }
                    Firebase.crashlytics.recordException(e)
                    selectedAddressResult.value = Resource.Error(exception = e)
                }
            }

            is Resource.Error -> {
                selectedAddressResult.value = Resource.Error(
                    exception = result.exception,
                    data = Pair(null, result.data?.second)
                )
            }

            is Resource.Loading -> {
            }
        }
    }

    /**
     * The caller passes only a Success whose data is non-null; a null district lookup still throws
     * at the second !!.
     */
    private suspend fun postToViewModelCoordinate(
        geocoderAddress: Address,
        districtSuggestion: Resource.Success<DistrictSuggestion?>,
        geoloc: String
    ) {
        val detail = getDistrictByCodeUseCase(districtSuggestion.data!!.districtCode)!!
        selectedAddressResult.value = Resource.Success(
            Pair(
                buildSenderRecipientDetail(geocoderAddress, detail, geoloc).let(
                    AddressSelection::UseCurrentLocation
                ),
                (200)
            )
        )
    }

    /**
     * Coverage check for a recent address. The item carries its own codes, coordinate and postal
     * code, so no district lookup or geocoding is needed.
     */
    private suspend fun loadRecentAddressDetail(item: RecentAddress) {
        when (val result = if (senderOrRecipient != "data_sender") {
            checkRecipientCoverage(
                senderDistrictCode,
                item.districtCode,
                productType
            )
        } else {
            checkCoverageSenderUseCase(
                item.districtCode,
                item.coordinate,
                productType
            )
        }) {

            is Resource.Success -> {
                // A covered address becomes a RecentAddress selection with empty name and phone,
                // and its single postal code is wrapped as a one-item list.
                val addressSelection =
                    if (senderOrRecipient != "data_sender") {
                        if (result.data.first == false) null else {
                            // Only recipient details take position, the index read from saved
                            // state.
                            SenderRecipientDetail.createRecipient(
                                position = position,
                                address = item.address,
                                geoloc = item.coordinate,
                                name = "",
                                phone = "",
                                provinceCode = item.provinceCode,
                                cityCode = item.cityCode,
                                districtCode = item.districtCode,
                                postalCode = item.postalCode,
                                note = item.notes,
                                postalCodeList = listOf(item.postalCode)
                            ).let(AddressSelection::RecentAddress)
                        }
                    } else {
                        if (result.data.first == false) null else {
                            SenderRecipientDetail.createSender(
                                address = item.address,
                                geoloc = item.coordinate,
                                name = "",
                                phone = "",
                                provinceCode = item.provinceCode,
                                cityCode = item.cityCode,
                                districtCode = item.districtCode,
                                postalCode = item.postalCode,
                                note = item.notes,
                                postalCodeList = listOf(item.postalCode)
                            ).let(AddressSelection::RecentAddress)
                        }
                    }
                // On the recipient side checkRecipientCoverage makes this Int 200, and on the
                // sender side it is whatever the sender check returned.
                selectedAddressResult.value = Resource.Success(
                    Pair(addressSelection, (result.data.second))
                )
            }
            is Resource.Error -> selectedAddressResult.value =
                Resource.Error(
                    exception = result.exception,
                    data = Pair(null, result.data?.second)
                )
            is Resource.Loading -> {}
        }
    }

    private fun buildSenderRecipientDetail(
        geocoderAddress: Address,
        district: District,
        geoloc: String
    ): SenderRecipientDetail =
        if (senderOrRecipient == "data_sender") {
            SenderRecipientDetail.createSender(
                address = geocoderAddress.getAddressLine(0),
                geoloc = geoloc,
                name = "",
                phone = "",
                provinceCode = district.provinceCode,
                cityCode = district.cityCode,
                districtCode = district.code,
                postalCode = geocoderAddress.postalCode ?: "",
                note = "",
                postalCodeList = district.postalCode.split(",")
            )
        } else {
            SenderRecipientDetail.createRecipient(
                position = position,
                address = geocoderAddress.getAddressLine(0),
                geoloc = geoloc,
                name = "",
                phone = "",
                provinceCode = district.provinceCode,
                cityCode = district.cityCode,
                districtCode = district.code,
                postalCode = geocoderAddress.postalCode ?: "",
                note = "",
                postalCodeList = district.postalCode.split(",")
            )
        }

    /**
     * Takes the address text from the map result's formattedAddress and the postal code from the
     * caller, wraps the detail as SearchAddress, and always pairs it with 200.
     */
    private fun postMapAddress(
        addressMap: AddressMap,
        district: District,
        postalCode: String,
        geoloc: String,

        ) {
        val addressselection =
            if (senderOrRecipient != "data_sender") {
                SenderRecipientDetail.createRecipient(
                    position = position,
                    address = addressMap.formattedAddress,
                    geoloc = geoloc,
                    name = "",
                    phone = "",
                    provinceCode = district.provinceCode,
                    cityCode = district.cityCode,
                    districtCode = district.code,
                    postalCode = postalCode,
                    note = "",
                    postalCodeList = district.postalCode.split(",")
                ).let(AddressSelection::SearchAddress)
            } else {
                SenderRecipientDetail.createSender(
                    address = addressMap.formattedAddress,
                    geoloc = geoloc,
                    name = "",
                    phone = "",
                    provinceCode = district.provinceCode,
                    cityCode = district.cityCode,
                    districtCode = district.code,
                    postalCode = postalCode,
                    note = "",
                    postalCodeList = district.postalCode.split(",")
                ).let(AddressSelection::SearchAddress)
            }
        selectedAddressResult.value = Resource.Success(Pair(addressselection, (200)))
    }

    /**
     * Blank text cancels any running search and clears the results without a request. Otherwise a
     * search runs only when the text differs from the last successful one. For example, typing jal
     * and then jala cancels the jal job and starts a new one.
     */
    fun onSearchTextChanged(searchText: String) {
        if (searchText.isBlank()) {
            ensureActiveJob().cancel()
            lastSearchText = ""
            searchResults.value = Resource.Success(arrayListOf())
        } else if (searchText != lastSearchText) {
            ensureActiveJob().cancel()
            // cancel() above marks the job cancelled, so ensureActiveJob here returns a new Job. A
            // coroutine launched under the cancelled one would start already cancelled.
            viewModelScope.launch(ensureActiveJob()) {
                // The result's token and mapList may each be missing and then default to empty.
                when (val result = searchPlaceAddressesUseCase.updateStatus(searchText, null)) {
                    is Resource.Success -> {
                        lastSearchText = searchText
                        pageToken = result.data?.token ?: ""
                        searchResults.value =
                            Resource.Success(ArrayList(result.data?.mapList ?: emptyList()))
                    }
                    is Resource.Error -> {
                        Timber.tag("SearchAddress").e("e")
                        // On failure both fields reset, so the same text can be searched again and
                        // a later selection sends an empty token.
                        lastSearchText = ""
                        pageToken = ""
                        searchResults.value =
                            Resource.Error(result.exception)
                    }
                    is Resource.Loading -> {}
                }
            }
        }
    }

    // A cancelled search job is replaced so that new searches can still run
    private fun ensureActiveJob(): Job {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    // The recipient check answers only covered or not; the status code that goes with it is 200, as for the map screen's form.
    private suspend fun checkRecipientCoverage(senderDistrict: String?, districtCode: String?, product: String?): Resource<Pair<Boolean, Int?>> =
        when (val result = checkCoverageRecipientUseCase(senderDistrict, districtCode, product)) {
            is Resource.Success -> Resource.Success(Pair(result.data, 200))
            is Resource.Error -> Resource.Error(result.exception, Pair(false, null))
            is Resource.Loading -> Resource.Loading()
        }

    // First geocoded address, only when it is in Indonesia and more specific than just "indonesia"
    private suspend fun geocodeFirstIndonesianAddress(coordinate: String): Address? {
        val (latString, lngString) = parseLatLng(coordinate)
        return geocoderGetLocationUseCase.getLocation(
            latitude = latString.toDouble(),
            longitude = lngString.toDouble(),
            maxResults = 1
        )?.firstOrNull()?.takeIf { address ->
            address.countryCode.equals("ID")
        }?.takeIf { address ->
            !(address.getAddressLine(0) ?: "indonesia").equals("indonesia", ignoreCase = true)
        }
    }
}
