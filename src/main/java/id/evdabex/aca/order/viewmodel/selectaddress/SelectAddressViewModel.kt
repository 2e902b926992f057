/*
 * Backs an address picker whose mode, sender or recipient, comes from the SelectAddressParam
 * stored under "param" in the saved state. Creation sets up selectedDetail, then starts loading
 * recent history and a page of three saved address cards. The screen then calls searchAddress as
 * the text changes, and calls checkRecentAddress, checkSearchAddress or getPickedAddressBook when
 * a row is chosen. Each check asks DistrictCoverageService whether the address is served, by
 * district code or by coordinates, and posts a Resource to LiveData. A Valid result from the two
 * check methods also replaces selectedDetail, while getPickedAddressBook only posts the detail it
 * builds.
 */
package id.evdabex.aca.order.viewmodel.selectaddress

import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.AddressCard
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import id.evdabex.aca.interactor_customer.uimodel.AddressMap
import id.evdabex.aca.interactor_customer.uimodel.HistoryAddress
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.navigation_param.SelectAddressParam
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import app.customer.adapter.GetAddressDetailUseCase
import app.customer.adapter.GetDistrictByCodeUseCase
import usecase.GetHistoryAddressUseCase
import app.customer.adapter.ReferralLookup
import usecase.GetRecipientAddressBookUseCase
import app.customer.adapter.GetSenderAddressBookUseCase
import app.customer.adapter.StatusUpdate
import app.customer.adapter.DistrictCoverageService
import usecase.SelectResult
import app.common.usecase.GeocoderGetLocationUseCase
import app.result.Resource
import app.result.getData
import util.AddressNameParser
import util.parseLatLng

/**
 * Drives address selection for either the sender or the recipient, depending on the navigation
 * param. It feeds history, saved address cards and place search results to the screen, and checks
 * each chosen address with DistrictCoverageService before storing it in selectedDetail.
 */
class SelectAddressViewModel(
    private val searchPlaceAddressesUseCase: StatusUpdate,
    private val getRecipientAddressCardUseCase: GetRecipientAddressBookUseCase,
    private val getHistoryAddressUsecase: GetHistoryAddressUseCase,
    private val getSenderAddressBookUseCase: GetSenderAddressBookUseCase,
    private val getAddressDetailUseCase: GetAddressDetailUseCase,
    private val getPlaceAddressDetailUseCase: ReferralLookup,
    private val geocoderGetLocationUseCase: GeocoderGetLocationUseCase,
    private val selectAddressUseCase: DistrictCoverageService,
    private val getDistrictByCodeUseCase: GetDistrictByCodeUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Parent job for search coroutines only; searchAddress cancels it to stop an older query, and
     * ensureJob swaps in a fresh one because a cancelled Job cannot start new children.
     */
    private var job = Job()
    /**
     * Read with !!, so creation fails if the argument is missing; its subtype picks every sender
     * or recipient branch below.
     */
    val param: SelectAddressParam = savedStateHandle.get<SelectAddressParam>("param")!!
    /**
     * Text of the last query that got a response; searchAddress ignores a call with the same text,
     * and an error resets it to "" so that query can be retried.
     */
    var searchText: String = ""
    /**
     * Token from the last successful search, passed to lookupReferral when a chosen search row has
     * no location; cleared when a search fails.
     */
    private var token: String = ""

    val historyAddressResults = MutableLiveData<Resource<ArrayList<HistoryAddress>>>()
    val addressCardResults = MutableLiveData<Resource<List<AddressCard>>>()
    val searchAddressResults: MutableLiveData<Resource<ArrayList<AddressMap>>> =
        MutableLiveData(null)
    /**
     * Shared by checkRecentAddress and checkSearchAddress; a null first element together with a
     * non-Valid SelectResult means the address was refused rather than the call failing.
     */
    val addressCheckResult = MutableLiveData<Resource<Pair<SenderRecipientDetail?, SelectResult>>>()
    /**
     * Posted only by getPickedAddressBook, with the same null-detail convention as
     * addressCheckResult.
     */
    val pickedAddressResult =
        MutableLiveData<Resource<Pair<SenderRecipientDetail?, SelectResult>>>()

    /**
     * Replaced after a Valid check and read by addSelectedAddress; the check methods copy its
     * info, so fields the chosen address does not supply, such as phone, carry over.
     */
    var selectedDetail: SenderRecipientDetail

    init {
        // Both branches of this exhaustive when assign selectedDetail, which lets the non-null var
        // go without an initializer.
        when (param) {
            is SelectAddressParam.SelectRecipient -> {
                // A detail passed in by the caller is kept; otherwise an empty recipient at
                // param.position is created.
                selectedDetail = param.senderRecipientDetail
                    ?: SenderRecipientDetail.createRecipient(
                        position = param.position,
                        address = "",
                        coordinate = "",
                        name = "",
                        phone = "",
                        provinceCode = "",
                        cityCode = "",
                        districtCode = "",
                        postalCode = "",
                        note2 = "",
                        postalCodeList = arrayListOf()
                    )
                // Type 1 asks for recipient history, the same value searchAddress sends for
                // recipients.
                getRecentAddressList(1)
            }

            is SelectAddressParam.SelectSender -> {
                selectedDetail = param.senderRecipientDetail
                    ?: SenderRecipientDetail.createSender(
                        address = "",
                        coordinate = "",
                        name = "",
                        phone = "",
                        provinceCode = "",
                        cityCode = "",
                        districtCode = "",
                        postalCode = "",
                        note2 = "",
                        postalCodeList = arrayListOf()
                    )
                // Type 0 asks for sender history.
                getRecentAddressList(0)
            }
        }

        // Must come after selectedDetail is assigned, because addSelectedAddress reads it once the
        // saved cards arrive.
        getSavedAddress()
    }

    /**
     * Returns the current search job, first replacing it if cancelled; calling it right after
     * cancel() in searchAddress is what yields the new job.
     */
    private fun ensureJob(): CompletableJob {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    // Only an Indonesian result whose address line is more than just "indonesia" is accepted
    private suspend fun getLocation(geoloc: String): Address? {
        // Only one geocoder result is requested, and only the first entry is checked.
        val (lat, lng) = parseLatLng(geoloc)
        val geocoderResultList = geocoderGetLocationUseCase.getLocation(lat, lng, 1)

        geocoderResultList?.firstOrNull()?.let {
            // A null address line counts as "indonesia", so a result without a line is rejected
            // too; the compare ignores case.
            if (it.countryCode == "ID" &&
                !(it.getAddressLine(0) ?: "indonesia").equals("indonesia", true)
            ) {
                return it
            }
        }

        return null
    }

    // Puts the selected address book entry right after the main address, keeping at most three cards
    private suspend fun addSelectedAddress(data: MutableList<AddressCard>): List<AddressCard> {

        // An empty page is returned as is, so the selected entry is never added to an empty list.
        if (data.isEmpty()) return data

        // The block runs only when the selected detail has an address book id; a null id leaves
        // data unchanged.
        selectedDetail.orderSenderRecipientInfo.idAddressBook?.also { idAddressBook ->

            if (idAddressBook.isEmpty() || selectedDetail.orderSenderRecipientInfo.isMainAddress == "1")
                return data

            // Insert position: 1 when the first card is main, so that card stays on top, otherwise
            // 0.
            val isFirstMain =
                run { if (data.firstOrNull()?.isMainAddress == "1") 1 else 0 }.toInt()

            val idx = data.indexOfFirst { it.id == idAddressBook }

            // Example: [main A, B, C] with selected id C; C is removed from index 2 and put at 1,
            // giving [A, C, B], size unchanged.
            if (idx != -1) {

                val it = data.removeAt(idx)
                data.add(isFirstMain, it)
            } else {

                // The entry is not in this page, so a card is built from selectedDetail, with city
                // and district names looked up by district code ("" when none is found) and
                // defaults "" for alias, "0" for main flag and type.
                val orderSenderRecipientInfo = selectedDetail.orderSenderRecipientInfo

                val districtInfo =
                    getDistrictByCodeUseCase.getDistrict(orderSenderRecipientInfo.districtCode)

                data.add(
                    isFirstMain, AddressCard(
                        idAddressBook,
                        orderSenderRecipientInfo.address,
                        orderSenderRecipientInfo.alias ?: "",
                        orderSenderRecipientInfo.isMainAddress ?: "0",
                        orderSenderRecipientInfo.name,
                        orderSenderRecipientInfo.note,
                        orderSenderRecipientInfo.phone,
                        districtInfo?.cityName ?: "",
                        districtInfo?.name ?: "",
                        orderSenderRecipientInfo.districtCode,
                        orderSenderRecipientInfo.addressType ?: "0"
                    )
                )

                // Example: [A, B, C] plus new card X at index 0 gives [X, A, B, C], and the last
                // is dropped to [X, A, B]; a shorter list simply grows by one.
                if (data.size == 4) {
                    data.removeAt(data.lastIndex)
                }
            }
        }

        return data
    }

    /**
     * For a recipient, the sender's district code from the param is sent with the chosen district
     * and geoLoc is not used; for a sender, the coordinates go with the district. A null
     * productType is sent as "".
     */
    private suspend fun selectAddressByDistrict(
        geoLoc: String,
        districtCode: String
    ): Resource<SelectResult> {
        return when (param) {
            is SelectAddressParam.SelectRecipient -> {
                selectAddressUseCase.selectRecipientByDistrict(
                    param.senderDistrictCode,
                    districtCode,
                    param.productType ?: ""
                )
            }

            is SelectAddressParam.SelectSender -> {
                selectAddressUseCase.selectSenderByDistrict(
                    geoLoc,
                    districtCode,
                    param.productType ?: ""
                )
            }
        }
    }

    /**
     * Used for search results, which carry no district code yet; a recipient check still sends the
     * sender's district code.
     */
    private suspend fun selectAddressByLocation(geoLoc: String): Resource<SelectResult> {
        return when (param) {
            is SelectAddressParam.SelectRecipient -> {
                selectAddressUseCase.selectRecipientByLocation(
                    param.senderDistrictCode,
                    geoLoc,
                    param.productType ?: ""
                )
            }

            is SelectAddressParam.SelectSender -> {
                selectAddressUseCase.selectSenderByLocation(geoLoc, param.productType ?: "")
            }
        }
    }

    fun searchAddress(searchText: String) {
        // Repeating the last answered text starts nothing.
        if (searchText != this.searchText) {
            // Cancelling, then asking ensureJob, runs the new search under a fresh job, so an
            // older request stops and cannot post after the newer one.
            ensureJob().cancel()

            viewModelScope.launch(ensureJob()) {
                searchAddressResults.value = Resource.Loading()
                // 1 for recipient, 0 for sender, as in the history call.
                val type = if (param is SelectAddressParam.SelectRecipient) 1 else 0
                when (val resourceSearchAddresses = searchPlaceAddressesUseCase.updateStatus(searchText, type)) {
                    is Resource.Success -> {
                        val data = resourceSearchAddresses.data
                        // Stored only once a response arrives, so a query cancelled before then
                        // can be sent again later.
                        this@SelectAddressViewModel.searchText = searchText
                        token = data?.token ?: ""
                        // A null map list gives an empty ArrayList.
                        val list = ArrayList(data?.mapList ?: arrayListOf())
                        searchAddressResults.value = (Resource.Success(list))
                    }

                    is Resource.Error -> {
                        val e = resourceSearchAddresses.exception

                        Timber.tag("SearchAddress").e("e")
                        // Reset so the same text triggers a new search next time.
                        this@SelectAddressViewModel.searchText = ""
                        token = ""
                        searchAddressResults.value = (Resource.Error(e))
                    }
                }
            }
        }
    }

    /**
     * Runs only from init; an error forwards the exception without data.
     */
    private fun getRecentAddressList(
        addressType: Int
    ) {
        viewModelScope.launch {
            historyAddressResults.value = Resource.Loading()
            when (val resource = getHistoryAddressUsecase.getHistory(addressType)) {
                is Resource.Success -> {
                    val data = resource.data
                    historyAddressResults.value = Resource.Success(ArrayList(data))
                }

                is Resource.Error -> {
                    val e = resource.exception
                    historyAddressResults.value = (Resource.Error(e))
                }
            }
        }
    }

    /**
     * The address comes from addressDetail when given, else from a lookup by id. It is checked by
     * district and coordinates; a Valid result posts a new detail whose postalCodeList holds just
     * its postal code, or is empty when that is null. selectedDetail is left unchanged here.
     */
    fun getPickedAddressBook(id: String, addressDetail: AddressDetail? = null) {
        viewModelScope.launch {
            pickedAddressResult.value = Resource.Loading()

            // When neither a detail is passed nor one is found for the id, an error is posted and
            // the coroutine ends.
            val address = addressDetail ?: (getAddressDetailUseCase(
                id
            ) ?: run {
                pickedAddressResult.value = Resource.Error(Exception("Address detail not found"))
                return@launch
            })

            val coordinate = address.coordinate
            val districtCode = address.districtCode
            when (val resourceSelectAddress: Resource<SelectResult> =
                selectAddressByDistrict(coordinate, districtCode)) {
                is Resource.Success -> {
                    val data = resourceSelectAddress.data

                    if (data is SelectResult.Valid) {
                        val senderRecipient =
                            if (param is SelectAddressParam.SelectRecipient) SenderRecipientDetail.createRecipient(
                                position = param.position,
                                address = address.address,
                                coordinate = address.coordinate,
                                name = address.name,
                                phone = address.phone,
                                provinceCode = address.provinceCode,
                                cityCode = address.cityCode,
                                districtCode = address.districtCode,
                                postalCode = address.postalCode,
                                note2 = address.notes,
                                postalCodeList = listOfNotNull(address.postalCode),
                                addressBookId = address.id,
                                isMainAddress = address.isMainAddress,
                                alias = address.alias,
                                addressType = address.addressType
                            ) else SenderRecipientDetail.createSender(
                                address = address.address,
                                coordinate = address.coordinate,
                                name = address.name,
                                phone = address.phone,
                                provinceCode = address.provinceCode,
                                cityCode = address.cityCode,
                                districtCode = address.districtCode,
                                postalCode = address.postalCode,
                                note2 = address.notes,
                                postalCodeList = listOfNotNull(address.postalCode),
                                addressBookId = address.id,
                                isMainAddress = address.isMainAddress,
                                alias = address.alias,
                                addressType = address.addressType
                            )
                        pickedAddressResult.value =
                            (Resource.Success(Pair(senderRecipient, data)))
                    } else {
                        // The non-Valid result is still a Success, so observers tell a refused
                        // address from a failed call by the null detail.
                        pickedAddressResult.value = (Resource.Success(Pair(null, data)))
                    }
                }

                is Resource.Error -> {
                    val e = resourceSelectAddress.exception
                    pickedAddressResult.value = (Resource.Error(e))
                }
            }
        }
    }

    /**
     * Called from init and public. It asks for page 0 with three newest cards and an empty query;
     * cards missing a city or district name get them from a lookup by district code, one call per
     * such card, before addSelectedAddress merges in the selected entry.
     */
    fun getSavedAddress() {
        viewModelScope.launch {
            addressCardResults.value = Resource.Loading()

            val resource = if (param is SelectAddressParam.SelectRecipient) {
                getRecipientAddressCardUseCase.getRecipientAddressCard(
                    0,
                    3,
                    "",
                    "newest"
                )
            } else {
                getSenderAddressBookUseCase(
                    0,
                    3,
                    "",
                    "newest"
                )
            }

            when (resource) {
                is Resource.Success -> {
                    val data = resource.data.map { addressCard ->
                        if (addressCard.city.isEmpty() || addressCard.district.isEmpty()) {
                            val districtInfo =
                                getDistrictByCodeUseCase.getDistrict(addressCard.districtCode)

                            addressCard.copy(
                                city = districtInfo?.cityName ?: "",
                                district = districtInfo?.name ?: ""
                            )
                        } else
                            addressCard
                    }

                    addressCardResults.value =
                        (Resource.Success(addSelectedAddress(data.toMutableList())))
                }

                is Resource.Error -> {
                    // The error keeps any data the resource carried.
                    addressCardResults.value = Resource.Error(resource.exception, resource.data)
                }
            }
        }
    }

    /**
     * Checks a history entry by its district code and coordinates; on Valid, the entry's address
     * data replaces those fields in selectedDetail's info.
     */
    fun checkRecentAddress(historyAddress: HistoryAddress) {
        viewModelScope.launch {
            addressCheckResult.value = Resource.Loading()
            when (val resourceSelectAddress =
                selectAddressByDistrict(historyAddress.coordinates, historyAddress.districtCode)) {
                is Resource.Success -> {
                    val data = resourceSelectAddress.data

                    if (data is SelectResult.Valid) {

                        // The name is derived from the address text by AddressNameParser, and the
                        // history notes go into note.
                        val organizationOrderSenderRecipientInfo =
                            selectedDetail.orderSenderRecipientInfo.copy(
                                name = AddressNameParser.parseAddressName(historyAddress.address),
                                address = historyAddress.address,
                                coordinate = historyAddress.coordinates,
                                provinceCode = historyAddress.provinceCode,
                                cityCode = historyAddress.cityCode,
                                districtCode = historyAddress.districtCode,
                                postalCode = historyAddress.postalCode,
                                note = historyAddress.notes,
                                postalCodeList = listOfNotNull(historyAddress.postalCode),
                            )

                        // The copied info is wrapped in the subtype matching the mode, so
                        // selectedDetail keeps its sender or recipient kind.
                        if (param is SelectAddressParam.SelectRecipient) {
                            selectedDetail =
                                (SenderRecipientDetail.Recipient(
                                    organizationOrderSenderRecipientInfo
                                ))
                        } else if (param is SelectAddressParam.SelectSender) {
                            selectedDetail =
                                (SenderRecipientDetail.Sender(
                                    organizationOrderSenderRecipientInfo
                                ))
                        }
                        addressCheckResult.value =
                            (Resource.Success(Pair(selectedDetail, data)))
                    } else {
                        addressCheckResult.value = (Resource.Success(Pair(null, data)))
                    }
                }

                is Resource.Error -> {
                    val e = resourceSelectAddress.exception
                    addressCheckResult.value = (Resource.Error(e))
                }
            }
        }
    }


    fun checkSearchAddress(searchAddress: AddressMap) {
        viewModelScope.launch {

            addressCheckResult.value = Resource.Loading()

            // Rows that already carry a location are used directly; others are resolved by place
            // id with the search token, and placeId!! throws when a row has neither.
            val address = searchAddress.takeIf { address ->
                address.location != null
            } ?: run {
                val result =
                    getPlaceAddressDetailUseCase.lookupReferral(
                        searchAddress.placeId!!,
                        token
                    )

                // The error is posted here; when getData yields no value the elvis below ends the
                // coroutine.
                if (result is Resource.Error) {
                    addressCheckResult.value = Resource.Error(result.exception)
                }

                result.getData()
            } ?: return@launch

            // Example: lat -6.2 and lng 106.8 give "-6.2,106.8"; a missing location part becomes
            // 0.0.
            val coordinate = "${address.location?.lat ?: 0.0},${address.location?.lng ?: 0.0}"

            // When the geocoder gives no Indonesian address, an error is posted and the coroutine
            // ends.
            val addressResult = getLocation(coordinate) ?: run {
                addressCheckResult.value = Resource.Error(Exception("No address found for location"))
                return@launch
            }

            // Coverage is checked by coordinates only; the district codes come back in the Valid
            // result.
            when (val resourceSelectAddress = selectAddressByLocation(coordinate)) {
                is Resource.Success -> {
                    val data = resourceSelectAddress.data

                    if (data is SelectResult.Valid) {
                        // Name and address come from the search row; province, city and district
                        // codes come from the coverage result; postalCode comes from the geocoder
                        // ("" when absent); postalCodeList splits the result's postal codes on
                        // commas, so "12110,12120" gives two entries.
                        val organizationOrderSenderRecipientInfo =
                            selectedDetail.orderSenderRecipientInfo.copy(
                                name = searchAddress.placeName,
                                address = searchAddress.formattedAddress,
                                coordinate = coordinate,
                                provinceCode = data.address.provinceCode,
                                cityCode = data.address.cityCode,
                                districtCode = data.address.code,
                                postalCode = addressResult.postalCode ?: "",
                                postalCodeList = data.address.postalCode.split(","),
                            )

                        // Wrapped in the subtype matching the mode before being stored and posted.
                        if (param is SelectAddressParam.SelectRecipient) {
                            selectedDetail =
                                (SenderRecipientDetail.Recipient(
                                    organizationOrderSenderRecipientInfo
                                ))
                        } else if (param is SelectAddressParam.SelectSender) {
                            selectedDetail =
                                (SenderRecipientDetail.Sender(
                                    organizationOrderSenderRecipientInfo
                                ))
                        }

                        addressCheckResult.value =
                            (Resource.Success(Pair(selectedDetail, data)))
                    } else {
                        addressCheckResult.value = (Resource.Success(Pair(null, data)))
                    }
                }

                is Resource.Error -> {
                    val e = resourceSelectAddress.exception
                    addressCheckResult.value = (Resource.Error(e))
                }
            }
        }
    }

}
