/*
 * Backs a map screen where a sender or recipient address is picked. The point under the map is
 * reverse-geocoded after a short pause, then checked for delivery coverage, and the result becomes
 * a sender or recipient detail. The navigation parameter read from the saved state decides which
 * coverage call is made and which detail type is built. reverseGeocode and setSelectedAddress
 * clear the cached detail, so the next checkSenderRecipientDetail or buildSenderRecipient call
 * runs a fresh coverage lookup; until then the cached detail is returned unchanged. Results reach
 * the screen through the loading, geocodedAddress and resultState LiveData.
 */
package selectaddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GeocoderGetLocationUseCase
import app.customer.adapter.CoverageResult
import app.customer.adapter.DistrictCoverageService
import app.order.service.OrderValidator
import id.evdabex.aca.interactor_common.uimodel.WrapperAddress
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.navigation_param.SelectMapParam
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The coverage service is held under the name selectAddressUseCase, and the order validator is
 * public so callers can reach it directly.
 */
class SelectMapViewModel(
    private val geocoderGetLocationUseCase: GeocoderGetLocationUseCase,
    private val selectAddressUseCase: DistrictCoverageService,
    val orderValidationUseCase: OrderValidator,
    private val savedStateHandle: SavedStateHandle,
) :
    ViewModel() {
    /**
     * Parent job for the pending reverse-geocode coroutine; cancelling it cancels that coroutine.
     */
    private var job: Job = Job()
    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Place chosen on the map or from search, kept only to be handed back by getSelectedAddress.
     */
    private var selectedAddress: WrapperAddress? = null
    /**
     * Cache of the last in-coverage detail. It is filled by checkSenderRecipientDetail or
     * setSelectedDetail and cleared by setSelectedAddress and reverseGeocode.
     */
    private var selectedSenderDetail: SenderRecipientDetail? = null
    /**
     * Null both while a new lookup is pending and when the point gave no usable address.
     */
    private val _geocodedAddress: MutableLiveData<WrapperAddress?> = MutableLiveData()
    /**
     * Holds a success with the built detail (null when out of coverage) paired with the raw
     * coverage result, or an error from the lookup.
     */
    private val _resultState: MutableLiveData<Resource<Pair<SenderRecipientDetail?, CoverageResult?>>> =
        MutableLiveData()
    /**
     * Read once at construction. The !! throws if the saved state has no "param" entry, so the
     * screen must be opened with one.
     */
    val param: SelectMapParam = savedStateHandle.get<SelectMapParam>("param")!!

    private var title: String = ""
    private var address: String = ""
    private var geoloc: String = ""
    /**
     * Starts from the passed address and is replaced by each in-coverage district code, so later
     * lookups send the latest one.
     */
    private var districtCode: String = ""

    init {
        // Add variants may carry no model, and then all four fields start empty; Edit variants are
        // read without null checks.
        when (val param = param) {
            is SelectMapParam.AddRecipient -> {
                val orderAddress = param.selectAddressModel
                this.title = orderAddress?.orderSenderRecipientInfo?.title ?: ""
                this.address = orderAddress?.orderSenderRecipientInfo?.address ?: ""
                this.geoloc = orderAddress?.orderSenderRecipientInfo?.geoloc ?: ""
                this.districtCode = orderAddress?.orderSenderRecipientInfo?.districtCode ?: ""
            }

            is SelectMapParam.EditAddressRecipient -> {
                this.title = param.selectAddressModel.orderSenderRecipientInfo.title
                this.address = param.selectAddressModel.orderSenderRecipientInfo.address
                this.geoloc = param.selectAddressModel.orderSenderRecipientInfo.geoloc
                this.districtCode = param.selectAddressModel.orderSenderRecipientInfo.districtCode
            }

            is SelectMapParam.AddSender -> {
                val orderAddress = param.selectAddressModel
                this.title = orderAddress?.orderSenderRecipientInfo?.title ?: ""
                this.address = orderAddress?.orderSenderRecipientInfo?.address ?: ""
                this.geoloc = orderAddress?.orderSenderRecipientInfo?.geoloc ?: ""
                this.districtCode = orderAddress?.orderSenderRecipientInfo?.districtCode ?: ""
            }

            is SelectMapParam.EditAddressSender -> {
                this.title = param.selectAddressModel.orderSenderRecipientInfo.title
                this.address = param.selectAddressModel.orderSenderRecipientInfo.address
                this.geoloc = param.selectAddressModel.orderSenderRecipientInfo.geoloc
                this.districtCode = param.selectAddressModel.orderSenderRecipientInfo.districtCode
            }
        }
    }

    /**
     * Recipient checks also send the sender's district code; sender checks send only the
     * destination.
     */
    // The arguments go by position, as the coverage (DistrictInteractor) reads them: the point, the
    // product type, then the district code known so far.
    private suspend fun selectAddress(susbdistrict: String): Resource<CoverageResult?> =
        when (val p = param) {
            is SelectMapParam.AddRecipient -> selectAddressUseCase.getDistrictCoverageRecipient(
                p.senderDistrictCode,
                susbdistrict,
                p.productType,
                districtCode
            )

            is SelectMapParam.AddSender -> selectAddressUseCase.getDistrictCoverageSender(
                susbdistrict,
                p.productType,
                districtCode
            )

            is SelectMapParam.EditAddressRecipient -> selectAddressUseCase.getDistrictCoverageRecipient(
                p.senderDistrictCode,
                susbdistrict,
                p.productType,
                districtCode
            )

            is SelectMapParam.EditAddressSender -> selectAddressUseCase.getDistrictCoverageSender(
                susbdistrict,
                p.productType,
                districtCode
            )
        }


    /**
     * A coroutine launched with an already cancelled parent is cancelled at once, so a cancelled
     * job is swapped for a fresh one before reuse.
     */
    private fun getJob(): Job {
        if (job.isCancelled) job = Job()
        return job
    }

    /**
     * Stored in the saved state under the same key that isLoadFromSearch reads, so the flag
     * outlives process recreation.
     */
    fun setLoadFromSearch(load: Boolean) {
        savedStateHandle["isloadFromSearch"] = load
    }

    fun setSelectedAddress(address: WrapperAddress?) {
        this.selectedAddress = address
        // A detail resolved for the point shown before (a searched place skips reverseGeocode)
        // must not stand for this one.
        selectedSenderDetail = null
    }

    fun setSelectedDetail(address: SenderRecipientDetail?) {
        this.selectedSenderDetail = address
    }

    /**
     * Passes seven fields of the detail by position to loadServiceOptions and returns its result
     * unchanged.
     */
    fun validateOrderInfo(address: SenderRecipientDetail) =
        orderValidationUseCase.loadServiceOptions(
            address.orderSenderRecipientInfo.name,
            address.orderSenderRecipientInfo.address,
            address.orderSenderRecipientInfo.districtCode,
            address.orderSenderRecipientInfo.geoloc,
            address.orderSenderRecipientInfo.phone,
            address.orderSenderRecipientInfo.postalCode,
            address.orderSenderRecipientInfo.note,
        )

    /**
     * Builds the detail handed back by the screen. District, province, city and postal code list
     * come from the coverage detail, whether fresh or cached. Title, address, note, geoloc and
     * postal code are overwritten with the arguments.
     */
    suspend fun buildSenderRecipient(
        title: String,
        address: String,
        geoloc: String,
        postalCode: String,
        note: String
    ): SenderRecipientDetail? {
        // This runs the coverage check, or returns the cached detail, before any fields are
        // overwritten with the on-screen values.
        // The point's coverage is looked up by its coordinates.
        val resultDetail = checkSenderRecipientDetail(geoloc, address, note)

        // Null means the point is out of coverage, the lookup failed, or no detail was produced;
        // loading is switched off on this path as well.
        if (resultDetail == null) {
            _loading.postValue(false)
            return null
        }
        val orderSenderRecipientInfo =
            resultDetail.orderSenderRecipientInfo.copy(
                address = address,
                note = note,
                title = title,
                geoloc = geoloc,
                postalCode = postalCode
            )
        // Add and Edit variants of the same side build the same wrapper type.
        return when (param) {
            is SelectMapParam.AddRecipient -> SenderRecipientDetail.Recipient(
                orderSenderRecipientInfo
            )

            is SelectMapParam.AddSender -> SenderRecipientDetail.Sender(orderSenderRecipientInfo)

            is SelectMapParam.EditAddressRecipient -> SenderRecipientDetail.Recipient(
                orderSenderRecipientInfo
            )

            is SelectMapParam.EditAddressSender -> SenderRecipientDetail.Sender(orderSenderRecipientInfo)
        }
    }

    /**
     * The detail of the point at geoloc (its district and postal codes), looked up once per
     * point; the title and address are the ones shown, set on the detail when it is built.
     */
    suspend fun resolveDetail(geoloc: String, title: String, address: String): SenderRecipientDetail? =
        buildSenderRecipient(title, address, geoloc, "", "")

    /**
     * The value passed as susbdistrict goes to the coverage service as the point;
     * buildSenderRecipient supplies the geoloc string here.
     */
    suspend fun checkSenderRecipientDetail(
        susbdistrict: String,
        address: String,
        note: String
    ): SenderRecipientDetail? {
        // A detail already resolved for this location is reused without a new coverage check
        selectedSenderDetail?.let { return it }
        // Shown only while a real lookup runs; a cache hit returns before this point.
        _loading.postValue(true)
        val resultSelectAddress = selectAddress(susbdistrict)
        if (resultSelectAddress is Resource.Success) {
            val data = resultSelectAddress.data
            // Only an in-coverage result builds and caches a detail; any other result leaves the
            // cache empty.
            if (data is CoverageResult.InCoverage) {
                districtCode = data.district.code
                val district = data.district
                when (val param = param) {
                    is SelectMapParam.AddRecipient -> {
                        val senderRecipientInfo = param.selectAddressModel
                        // Without a model, a new recipient is created with empty name, phone,
                        // title and geoloc, keeping only the recipient's position from the
                        // parameter.
                        if(senderRecipientInfo != null){
                            // The district's postal codes arrive as one comma-separated string:
                            // "12110,12120" becomes ["12110", "12120"], and an empty string yields
                            // one empty entry.
                            val orderSenderRecipientInfo = senderRecipientInfo.orderSenderRecipientInfo.copy(
                                address = address,
                            note = note,
                            provinceCode = district.provinceCode,
                            cityCode = district.cityCode,
                            districtCode = district.code,
                            postalCodeList = district.postalCode.split(",")
                            )
                            selectedSenderDetail = SenderRecipientDetail.Recipient(
                                orderSenderRecipientInfo
                            )
                        } else {
                            selectedSenderDetail = SenderRecipientDetail.createRecipient(
                                position = param.position,
                                title = "",
                                address = address,
                                name = "",
                                phone = "",
                                note = note,
                                provinceCode = district.provinceCode,
                                cityCode = district.cityCode,
                                districtCode = district.code,
                                postalCode = "",
                                geoloc = "",
                                postalCodeList = district.postalCode.split(",")
                            )
                        }
                    }

                    is SelectMapParam.AddSender -> {
                        val senderRecipientInfo = param.selectAddressModel
                        if(senderRecipientInfo != null){
                            // Title and geoloc are blanked in this copy; buildSenderRecipient then
                            // fills them from the on-screen values.
                            val orderSenderRecipientInfo = senderRecipientInfo.orderSenderRecipientInfo.copy(
                                address = address,
                            note = note,
                            provinceCode = district.provinceCode,
                            cityCode = district.cityCode,
                            districtCode = district.code,
                            title = "",
                            geoloc = "",
                            postalCodeList = district.postalCode.split(",")
                            )
                            selectedSenderDetail =
                                SenderRecipientDetail.Sender(orderSenderRecipientInfo)
                        } else {
                            // Same as the recipient case, but createSender takes no position.
                            selectedSenderDetail = SenderRecipientDetail.createSender(
                                title = "",
                                address = address,
                                name = "",
                                phone = "",
                                note = note,
                                provinceCode = district.provinceCode,
                                cityCode = district.cityCode,
                                districtCode = district.code,
                                postalCode = "",
                                geoloc = "",
                                postalCodeList = district.postalCode.split(",")
                            )
                        }
                    }

                    is SelectMapParam.EditAddressRecipient -> {
                        // Edit variants always copy the existing detail, so its name and phone are
                        // kept.
                        val orderSenderRecipientInfo =
                            param.selectAddressModel.orderSenderRecipientInfo.copy(
                                address = address,
                                note = note,
                                provinceCode = district.provinceCode,
                                cityCode = district.cityCode,
                                districtCode = district.code,
                                title = "",
                                geoloc = "",
                                postalCodeList = district.postalCode.split(",")
                            )
                        selectedSenderDetail =
                            SenderRecipientDetail.Recipient(orderSenderRecipientInfo)
                    }

                    is SelectMapParam.EditAddressSender -> {
                        val orderSenderRecipientInfo =
                            param.selectAddressModel.orderSenderRecipientInfo.copy(
                                address = address,
                                note = note,
                                provinceCode = district.provinceCode,
                                cityCode = district.cityCode,
                                districtCode = district.code,
                                title = "",
                                geoloc = "",
                                postalCodeList = district.postalCode.split(",")
                            )
                        selectedSenderDetail =
                            SenderRecipientDetail.Sender(orderSenderRecipientInfo)
                    }
                }
                // The observer receives both the built detail and the coverage result that
                // produced it.
                _resultState.postValue(
                    Resource.Success(
                        Pair(selectedSenderDetail, data)
                    )
                )
            } else {
                // Out of coverage: no detail is built, but the coverage result is still posted.
                _resultState.postValue(Resource.Success(Pair(null, data)))
            }
        }
        // The failure reaches the screen through resultState; the returned detail stays null.
        if (resultSelectAddress is Resource.Error) {
            _resultState.postValue(Resource.Error(resultSelectAddress.exception))
            _loading.postValue(false)
        }
        _loading.postValue(false)
        // Since the cache was empty on entry, this is null unless an in-coverage result was just
        // stored.
        return selectedSenderDetail
    }

    /**
     * Defaults to false when setLoadFromSearch was never called.
     */
    val isLoadFromSearch: Boolean
        get() = savedStateHandle["isloadFromSearch"] ?: false

    /**
     * Returns the address seeded in init or the latest value from setAddress; buildSenderRecipient
     * does not read this field.
     */
    val address2 get() = this.address

    fun setAddress(address: String) {
        this.address = address
    }

    fun getTitle() = this.title

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Exposes the mutable LiveData itself, so observers could also post to it.
     */
    val geocodedAddress get() = _geocodedAddress

    val resultState get() = _resultState

    /**
     * Like address2, this is only stored and returned here; lookups take geoloc as an argument.
     */
    val geoloc2 get() = this.geoloc

    fun setGeoloc(geoloc: String) {
        this.geoloc = geoloc
    }

    /**
     * Every call cancels the previous pending lookup before launching a new one under a fresh job.
     */
    fun reverseGeocode(lat: Double, long: Double) {
        getJob().cancel()
        viewModelScope.launch(getJob()) {
            // Clears the old address first so the screen does not show it for the new point.
            _geocodedAddress.postValue(null)
            // Acts as a debounce: with two calls 300 ms apart, the first is cancelled during its
            // delay and only the second geocodes.
            delay(600)
            // The map moved, so a detail cached for the previous point must not be reused.
            selectedSenderDetail = null
            // Asks for at most one result and uses the first one, if any.
            val locations = geocoderGetLocationUseCase.getLocation(lat, long, 1)
            val address = locations?.firstOrNull()
            // Only results in the ID country code are accepted; anything else, or no result, posts
            // null.
            if (address?.countryCode == "ID") {
                // A line naming only the country carries no usable address
                if (!(address.getAddressLine(0) ?: "indonesia")
                        .equals("indonesia", ignoreCase = true)
                )
                    // The coordinates come from the geocoder's result rather than the requested
                    // lat and long.
                    _geocodedAddress.postValue(
                        WrapperAddress(
                            address.latitude, address.longitude,
                            thoroughfare = address.thoroughfare,
                            addressLine = address.getAddressLine(0),
                            address.postalCode
                        )
                    )
                else
                    _geocodedAddress.postValue(null)
            } else
                _geocodedAddress.postValue(null)
        }
    }

    /**
     * Turned on by checkSenderRecipientDetail and off on each of its exits and in
     * buildSenderRecipient's null path.
     */
    val loading: MutableLiveData<Boolean> get() = _loading

    /**
     * Returns what setSelectedAddress last stored, which may be null.
     */
    fun getSelectedAddress(): WrapperAddress? = selectedAddress
}
