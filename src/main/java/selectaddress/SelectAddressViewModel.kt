/*
 * Backs a screen for choosing a sender or recipient address. The navigation param picks the
 * variant at construction, and that choice sets the use case, tab index and detail type for every
 * later call. Construction seeds senderRecipientDetail and starts two loads: history entries, and
 * the first address cards, which are reordered so the currently selected address sits near the
 * top. Picking a search result, a history entry or an address-book entry each ends with a district
 * coverage check, and only an in-coverage result produces a filled detail. Results reach the UI
 * only through the LiveData fields, and each is set to Loading before its work starts.
 */
package selectaddress

import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GeocoderGetLocationUseCase
import app.customer.adapter.GetHistoryAddressUseCase
import app.customer.adapter.CoverageResult as DistrictCoverage
import app.customer.adapter.DistrictCoverageService
import app.customer.adapter.GetAddressDetailUseCase
import app.customer.adapter.GetDistrictByCodeUseCase
import app.customer.adapter.GetRecipientAddressCardUseCase
import app.customer.adapter.GetSenderAddressBookUseCase
import app.customer.adapter.ReferralLookup
import app.customer.adapter.StatusUpdate
import app.result.Resource
import app.result.ResultUtils
import app.util.AddressParser
import app.util.TextExtensions
import id.evdabex.aca.interactor_customer.uimodel.AddressCard
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import id.evdabex.aca.interactor_customer.uimodel.AddressMap
import id.evdabex.aca.interactor_customer.uimodel.HistoryAddress
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.navigation_param.SelectAddressParam
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectAddressViewModel(
    private val searchPlaceAddressesUseCase: StatusUpdate,
    private val getRecipientAddressCardUseCase: GetRecipientAddressCardUseCase,
    private val getHistoryAddressUsecase: GetHistoryAddressUseCase,
    private val getSenderAddressBookUseCase: GetSenderAddressBookUseCase,
    private val getAddressDetailUseCase: GetAddressDetailUseCase,
    private val getPlaceAddressDetailUseCase: ReferralLookup,
    private val geocoderGetLocationUseCase: GeocoderGetLocationUseCase,
    private val selectAddressUseCase: DistrictCoverageService,
    private val getDistrictByCodeUseCase: GetDistrictByCodeUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Parent job for place-search coroutines only. searchPlaces cancels it to stop a running
     * search and replaces it through ensureActiveJob, so a new search never runs alongside an old
     * one.
     */
    private var job = Job()
    /**
     * The `!!` makes construction throw when the saved state has no "param" entry. Every branch
     * below depends on whether this is SelectRecipient or SelectSender.
     */
    val param = savedStateHandle.get<SelectAddressParam>("param")!!
    /**
     * Holds the query of the last successful search, or "" after a failed one. searchPlaces
     * compares new text against it to skip repeated searches.
     */
    var searchText = ""
    /**
     * Token returned with the last successful search and cleared on failure. selectSearchAddress
     * passes it to the place lookup, so a lookup depends on the search that produced the chosen
     * result.
     */
    private var placeToken = ""

    val addressBookLiveData = MutableLiveData<Resource<List<HistoryAddress>>>()
    val addressCardsLiveData = MutableLiveData<Resource<List<AddressCard>>>()
    /**
     * Starts as null rather than Loading, so observers get a null value before the first search.
     */
    val mapSearchLiveData = MutableLiveData<Resource<List<AddressMap>>>(null)
    /**
     * Shared by selectHistoryAddress and selectSearchAddress. A Success whose first element is
     * null means the address lies outside coverage, and the coverage result explains why.
     */
    val detailResultLiveData =
        MutableLiveData<Resource<Pair<SenderRecipientDetail?, DistrictCoverage>>>()
    /**
     * Same pair shape as detailResultLiveData, but filled only by loadAddressDetail. That path
     * builds a fresh detail instead of updating senderRecipientDetail.
     */
    val addressDetailLiveData =
        MutableLiveData<Resource<Pair<SenderRecipientDetail?, DistrictCoverage>>>()

    /**
     * The detail currently selected for the order. prioritizeAddressCards reads it to reorder
     * cards, and the two select functions replace it when a new address is in coverage.
     */
    var senderRecipientDetail: SenderRecipientDetail

    init {
        when (val p = param) {
            is SelectAddressParam.SelectRecipient -> {
                // When the param carries no detail, a recipient with empty fields is created at
                // the param's position. An empty idAddressBook here makes prioritizeAddressCards
                // leave the card order unchanged.
                senderRecipientDetail = p.senderRecipientDetail ?: SenderRecipientDetail
                    .createRecipient(
                        position = p.position,
                        address = "",
                        geoloc = "",
                        name = "",
                        phone = "",
                        provinceCode = "",
                        cityCode = "",
                        districtCode = "",
                        postalCode = "",
                        note = "",
                        postalCodeList = ArrayList(),
                    )
                // Tab index 1 means recipient and 0 means sender, the same values searchPlaces
                // passes to its use case.
                loadAddressBook(1)
            }

            is SelectAddressParam.SelectSender -> {
                // Sender fallback, the same as the recipient one but with no position argument.
                senderRecipientDetail = p.senderRecipientDetail ?: SenderRecipientDetail
                    .createSender(
                        address = "",
                        geoloc = "",
                        name = "",
                        phone = "",
                        provinceCode = "",
                        cityCode = "",
                        districtCode = "",
                        postalCode = "",
                        note = "",
                        postalCodeList = ArrayList(),
                    )
                loadAddressBook(0)
            }
        }
        // Runs after the when block has assigned senderRecipientDetail on both branches, which
        // prioritizeAddressCards needs.
        loadAddressBooksWithDistricts()
    }

    /**
     * A cancelled Job cannot parent new coroutines, because anything launched under it is
     * cancelled at once. So a cancelled job is swapped for a fresh one before it is used again.
     */
    private fun ensureActiveJob(): Job {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    /**
     * Find Indonesian address from coordinates
     * Returns null if address is not in Indonesia
     */
    private suspend fun findIndonesianAddress(coordinates: String): Address? {
        // Coordinates come as a single "lat,lng" string. The parser's result is cast to a pair of
        // doubles and destructured.
        val (latitude, longitude) = TextExtensions.parseLatLng(coordinates) as Pair<Double, Double>
        // Only one geocoder result is requested, so the country check below looks only at the
        // closest match.
        val addresses = geocoderGetLocationUseCase.getLocation(
            latitude = latitude,
            longitude = longitude,
            maxResults = 1,
        )
        val firstAddress = addresses?.firstOrNull()
        // Keeps the address only when its country code is "ID" and its first line is more than the
        // bare country name. A missing first line falls back to "indonesia" and is rejected, and
        // so is a line reading "Indonesia" in any case. A line with street or city text passes.
        return if (firstAddress?.countryCode == "ID" &&
            !(
                firstAddress.getAddressLine(0) ?: "indonesia"
                )
                .equals("indonesia", ignoreCase = true)
        ) {
            firstAddress
        } else {
            null
        }
    }

    /**
     * Load history addresses for the given tab
     */
    private fun loadAddressBook(currentTab: Int) {
        // Success is stored as a new ArrayList copy. Results that are neither Success nor Error
        // leave the empty Loading list in place.
        viewModelScope.launch {
            addressBookLiveData.value = Resource.Loading(ArrayList())
            val newResult = getHistoryAddressUsecase.getHistoryAddresses(
                safeTabPosition = currentTab,
            )
            if (newResult is Resource.Success) {
                addressBookLiveData.value = Resource.Success(ArrayList(newResult.data))
            }
            if (newResult is Resource.Error) {
                addressBookLiveData.value =
                    Resource.Error(newResult.exception)
            }
        }
    }

    /**
     * Load address detail by ID or from provided detail
     */
    fun loadAddressDetail(id: String, addressDetail: AddressDetail? = null) {
        viewModelScope.launch {
            // Posts Loading before any lookup. If no detail can be found, the early return below
            // leaves Loading as the last posted value.
            addressDetailLiveData.value = Resource.Loading()

            // A detail passed in skips the lookup by id entirely.
            val detail = addressDetail ?: getAddressDetailUseCase(id)
            if (detail == null) return@launch
            // The coverage check uses the rules for the current variant. For recipients only the
            // district code matters (see searchAddressesByCoordinates).
            val newResult = searchAddressesByCoordinates(
                coordinate = detail.coordinate,
                districtCode = detail.districtCode,
            )

            if (newResult is Resource.Success) {
                val districtCoverage = newResult.data
                if (districtCoverage is DistrictCoverage.InCoverage) {
                    // Builds a new detail from the address-book entry, including its id, main
                    // flag, alias and type. Unlike the select functions, it does not copy or
                    // assign senderRecipientDetail. postalCodeList holds the single postal code,
                    // or nothing when it is null.
                    val updatedDetail = when (val p = param) {
                        is SelectAddressParam.SelectRecipient -> {
                            SenderRecipientDetail.createRecipient(
                                position = p.position,
                                address = detail.address,
                                geoloc = detail.coordinate,
                                name = detail.name,
                                phone = detail.phone,
                                provinceCode = detail.provinceCode,
                                cityCode = detail.cityCode,
                                districtCode = detail.districtCode,
                                postalCode = detail.postalCode,
                                note = detail.notes,
                                postalCodeList = listOfNotNull(detail.postalCode),
                                idAddressBook = detail.id,
                                isMainAddress = detail.isMainAddress,
                                alias = detail.alias,
                                addressType = detail.addressType,
                            )
                        }

                        is SelectAddressParam.SelectSender -> {
                            SenderRecipientDetail.createSender(
                                address = detail.address,
                                geoloc = detail.coordinate,
                                name = detail.name,
                                phone = detail.phone,
                                provinceCode = detail.provinceCode,
                                cityCode = detail.cityCode,
                                districtCode = detail.districtCode,
                                postalCode = detail.postalCode,
                                note = detail.notes,
                                postalCodeList = listOfNotNull(detail.postalCode),
                                idAddressBook = detail.id,
                                isMainAddress = detail.isMainAddress,
                                alias = detail.alias,
                                addressType = detail.addressType,
                            )
                        }
                    }

                    addressDetailLiveData.value =
                        Resource.Success(updatedDetail to districtCoverage)
                } else {
                    // Outside coverage the detail half is null, so observers must check it before
                    // use.
                    addressDetailLiveData.value = Resource.Success(null to districtCoverage)
                }
            }
            if (newResult is Resource.Error) {
                addressDetailLiveData.value = Resource.Error(newResult.exception)
            }
        }
    }

    /**
     * Load the first address book entries, fill in missing district information
     * and prioritize the selected address.
     */
    fun loadAddressBooksWithDistricts() {
        viewModelScope.launch {
            addressCardsLiveData.value = Resource.Loading()

            // Recipients and senders read different address books. Both get the same arguments (0,
            // 3, "", "newest"), and that count of 3 matches the size prioritizeAddressCards trims
            // back to.
            val newResult = if (param is SelectAddressParam.SelectRecipient) {
                getRecipientAddressCardUseCase
                    .invoke(0, 3, "", "newest")
            } else {
                getSenderAddressBookUseCase(
                    0,
                    3,
                    "",
                    "newest",
                )
            }

            when (newResult) {
                is Resource.Success -> {
                    // Cards missing a city or district name get both from a district lookup by
                    // code. The lookups run one after another within this coroutine. An unknown
                    // district code leaves both names empty rather than dropping the card.
                    val addBookWithDistrict = newResult.data.fold(mutableListOf<AddressCard>()) { acc, it ->
                        var addressCard = it
                        if (it.city.isEmpty() || it.district.isEmpty()) {
                            val district = getDistrictByCodeUseCase(it.districtCode)
                            val cityName = district?.cityName ?: ""
                            val districtName = district?.name ?: ""

                            addressCard = addressCard.copy(
                                city = cityName,
                                district = districtName,
                            )
                        }
                        acc.apply { add(addressCard) }
                    }
                    addressCardsLiveData.value =
                        Resource.Success(prioritizeAddressCards(addBookWithDistrict))
                }

                is Resource.Error -> {
                    // The error keeps any data the use case returned with it. Loading or other
                    // states fall into the empty branch and post nothing more.
                    addressCardsLiveData.value =
                        Resource.Error(newResult.exception, newResult.data)
                }

                else -> {}
            }
        }
    }

    /**
     * Mutates and returns the same list. It returns early with the order unchanged when the list
     * is empty, when nothing is selected, or when the selected address is itself a main address
     * ("1"). Because of the empty check, an empty list never gets the selected card added.
     */
    private suspend fun prioritizeAddressCards(response: MutableList<AddressCard>): List<AddressCard> {
        if (response.isEmpty()) return response
        // Taken from senderRecipientDetail at the moment of the call, so a selection made later
        // does not reorder cards already posted.
        val selectedAddressId = senderRecipientDetail.orderSenderRecipientInfo.idAddressBook
        if (selectedAddressId.isNullOrEmpty() ||
            senderRecipientDetail.orderSenderRecipientInfo.isMainAddress == "1"
        ) {
            return response
        }

        // A main address at the top keeps its place
        val isDefaultSelected = response.firstOrNull()?.isMainAddress == "1"

        // Find the address in the current response
        val selectedIndex = response.indexOfFirst { it.id == selectedAddressId }

        // Example: for [M(main), A, B] with B selected, B is removed from index 2 and inserted at
        // index 1, giving [M, B, A]. Without a leading main address, B would go to index 0.
        if (selectedIndex != -1) {
            // Address found, move it to the front (after a leading main address)
            val selectedAddress = response.removeAt(selectedIndex)
            response.add(if (isDefaultSelected) 1 else 0, selectedAddress)
            return response
        }

        // Address not in the list, build its card from the selected info and its district
        val detailAddress = senderRecipientDetail.orderSenderRecipientInfo
        // Builds a card for an address missing from the first page. Its city and district names
        // come from the same lookup by code, and become empty strings for an unknown code.
        val district = getDistrictByCodeUseCase(detailAddress.districtCode)
        val districtName = district?.name ?: ""
        val cityName = district?.cityName ?: ""

        // Missing alias, pin flag and address type fall back to "", "0" and "0", so the card never
        // holds nulls for these.
        val note = detailAddress.alias ?: ""
        val pin = detailAddress.isMainAddress ?: "0"
        val type = detailAddress.addressType ?: "0"

        response.add(
            if (isDefaultSelected) 1 else 0,
            AddressCard(
                selectedAddressId,
                detailAddress.address,
                note,
                pin,
                detailAddress.name,
                detailAddress.note,
                detailAddress.phone,
                cityName,
                districtName,
                detailAddress.districtCode,
                type,
            ),
        )

        // Trim back to 3 items when the list grew to 4
        if (response.size == 4) {
            // Example: [M, A, B] plus selected X becomes [M, X, A, B], then loses B to give [M, X,
            // A]. A two-card list grows to three and is not trimmed.
            response.removeLast()
        }

        return response
    }

    /**
     * Check district coverage for coordinates and district code
     */
    private suspend fun searchAddressesByCoordinates(
        coordinate: String,
        districtCode: String,
    ): Resource<DistrictCoverage> {
        // An empty productType replaces a null one for both variants.
        return when (val p = param) {
            is SelectAddressParam.SelectRecipient -> {
                // Recipient coverage is checked against the sender's district code, with the
                // address's district code as the query. The coordinate argument is ignored on this
                // branch.
                selectAddressUseCase.getDistrictCoverageByCity(
                    cityPostal = p.senderDistrictCode,
                    query = districtCode,
                    productType = p.productType ?: "",
                )
            }

            is SelectAddressParam.SelectSender -> {
                // Sender coverage uses the coordinate string as the query, together with the
                // district code.
                selectAddressUseCase.getDistrictCoverageByPostal(
                    query = coordinate,
                    districtCode = districtCode,
                    productType = p.productType ?: "",
                )
            }
        }
    }

    /**
     * Search addresses by query
     */
    private suspend fun searchAddressesByQuery(query: String): Resource<DistrictCoverage> {
        // Like searchAddressesByCoordinates but driven by one free query. selectSearchAddress
        // passes the "lat,lng" string here.
        return when (val p = param) {
            is SelectAddressParam.SelectRecipient -> {
                selectAddressUseCase.getDistrictCoverageRecipient(
                    cityPostal = p.senderDistrictCode,
                    query = query,
                    productType = p.productType ?: "",
                )
            }

            is SelectAddressParam.SelectSender -> {
                // Senders pass no district code, so coverage is resolved from the query alone.
                selectAddressUseCase.getDistrictCoverageSender(
                    query = query,
                    productType = p.productType ?: "",
                    districtCode = null,
                )
            }
        }
    }

    /**
     * Search places matching the given text
     */
    fun searchPlaces(searchText: String) {
        // Repeating the text of the last successful search does nothing while no search is
        // running; a failed search resets searchText to "", so the same text can be retried.
        if (searchText != this.searchText || job.children.any()) {
            // Cancels any running search first, so only the newest search can post results.
            // ensureActiveJob then supplies a fresh parent, because the one just cancelled can no
            // longer run children.
            ensureActiveJob().cancel()
            viewModelScope.launch(ensureActiveJob()) {
                mapSearchLiveData.value = Resource.Loading()
                // Tab value 1 for recipients and 0 for senders, the same values loadAddressBook
                // uses.
                val updateStatus = when (param) {
                    is SelectAddressParam.SelectRecipient -> searchPlaceAddressesUseCase.updateStatus(
                        searchText,
                        1,
                    )

                    is SelectAddressParam.SelectSender -> searchPlaceAddressesUseCase.updateStatus(searchText, 0)
                }
                val newResult = updateStatus
                when (newResult) {
                    is Resource.Success -> {
                        val data = newResult.data
                        // The text and token are saved only on success, so they always describe
                        // the results currently shown. A missing data object yields an empty list
                        // and an empty token.
                        this@SelectAddressViewModel.searchText = searchText
                        placeToken = data?.token ?: ""
                        mapSearchLiveData.value =
                            Resource.Success(ArrayList(data?.mapList.orEmpty()))
                    }

                    is Resource.Error -> {
                        Timber.tag("SearchAddress").e("e")
                        // Clearing the text lets the same query pass the guard above and be tried
                        // again.
                        this@SelectAddressViewModel.searchText = ""
                        placeToken = ""
                        mapSearchLiveData.value = Resource.Error(newResult.exception)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Select address from history
     */
    fun selectHistoryAddress(historyAddress: HistoryAddress) {
        // Uses the history entry's coordinates and district code for the coverage check, with the
        // same variant rules as loadAddressDetail.
        viewModelScope.launch {
            detailResultLiveData.value = Resource.Loading()
            val newResult = searchAddressesByCoordinates(
                coordinate = historyAddress.coordinates,
                districtCode = historyAddress.districtCode,
            )

            if (newResult is Resource.Success) {
                val districtCoverage = newResult.data
                if (districtCoverage is DistrictCoverage.InCoverage) {
                    // Update existing orderSenderRecipientInfo with specific fields
                    val orderSenderRecipientInfo = senderRecipientDetail.orderSenderRecipientInfo.copy(
                        title = AddressParser.INSTANCE.extractAddressLine(historyAddress.address),
                        address = historyAddress.address,
                        geoloc = historyAddress.coordinates,
                        provinceCode = historyAddress.provinceCode,
                        cityCode = historyAddress.cityCode,
                        districtCode = historyAddress.districtCode,
                        postalCode = historyAddress.postalCode,
                        note = historyAddress.notes,
                        postalCodeList = listOfNotNull(historyAddress.postalCode),
                    )

                    // Create updated detail based on type
                    senderRecipientDetail = when (param) {
                        is SelectAddressParam.SelectRecipient ->
                            SenderRecipientDetail.Recipient(orderSenderRecipientInfo)

                        is SelectAddressParam.SelectSender ->
                            SenderRecipientDetail.Sender(orderSenderRecipientInfo)
                    }

                    detailResultLiveData.value =
                        Resource.Success(senderRecipientDetail to districtCoverage)
                } else {
                    detailResultLiveData.value = Resource.Success(null to districtCoverage)
                }
            }
            if (newResult is Resource.Error) {
                detailResultLiveData.value = Resource.Error(newResult.exception)
            }
        }
    }

    /**
     * Select address from search result.
     * Loads the place detail when the result has no location and uses its coordinates.
     */
    fun selectSearchAddress(searchAddress: AddressMap) {
        viewModelScope.launch {
            detailResultLiveData.value = Resource.Loading()

            // A result that already has a location is used as-is. Otherwise the place is looked up
            // by its id with the token from the last successful search, and the `!!` throws if
            // that result has no placeId.
            val placeDetail = searchAddress.takeIf { it.location != null }
                ?: run {
                    val placeResult = getPlaceAddressDetailUseCase.lookupReferral(
                        searchAddress.placeId!!,
                        placeToken,
                    )
                    // Posts the lookup error here because the early return below ends the
                    // coroutine without posting anything else.
                    if (placeResult is Resource.Error) {
                        detailResultLiveData.value = Resource.Error(placeResult.exception)
                    }
                    ResultUtils.getData(placeResult)
                }

            // With no place detail the coroutine ends. Unless an error was posted above, Loading
            // stays as the last value.
            if (placeDetail == null) return@launch

            // Get coordinates from loaded placeDetail
            val coordinates = "${placeDetail.location?.lat ?: 0.0},${placeDetail.location?.lng ?: 0.0}"

            // A place that does not geocode to a specific Indonesian address ends the coroutine
            // silently, and Loading stays as the last posted value.
            val geocodedAddress = findIndonesianAddress(coordinates) ?: return@launch

            // Coverage is checked with the coordinate string as the query, not the place's name or
            // text address.
            val newResult = searchAddressesByQuery(query = coordinates)

            when (newResult) {
                is Resource.Success -> {
                    val districtCoverage = newResult.data
                    if (districtCoverage is DistrictCoverage.InCoverage) {
                        // Update existing orderSenderRecipientInfo with specific fields
                        val orderSenderRecipientInfo = senderRecipientDetail.orderSenderRecipientInfo.copy(
                            title = searchAddress.placeName,
                            address = placeDetail.formattedAddress,
                            geoloc = coordinates,
                            provinceCode = districtCoverage.district.provinceCode,
                            cityCode = districtCoverage.district.cityCode,
                            districtCode = districtCoverage.district.code,
                            postalCode = geocodedAddress.postalCode ?: "",
                            postalCodeList = districtCoverage.district.postalCode.split(","),
                        )

                        // Create updated detail based on type
                        senderRecipientDetail = when (param) {
                            is SelectAddressParam.SelectRecipient ->
                                SenderRecipientDetail.Recipient(orderSenderRecipientInfo)

                            is SelectAddressParam.SelectSender ->
                                SenderRecipientDetail.Sender(orderSenderRecipientInfo)
                        }

                        // Posts the replaced senderRecipientDetail with its coverage, the same
                        // shape that selectHistoryAddress uses.
                        detailResultLiveData.value =
                            Resource.Success(senderRecipientDetail to districtCoverage)
                    } else {
                        detailResultLiveData.value = Resource.Success(null to districtCoverage)
                    }
                }
                is Resource.Error -> {
                    detailResultLiveData.value = Resource.Error(newResult.exception)
                }
                else -> {
                    // Ignore other states
                }
            }
        }
    }
}
