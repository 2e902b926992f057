package id.evdabex.aca.order.viewmodel.createorder

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.Norvino
import id.evdabex.aca.interactor_common.uimodel.NorvinoCity
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import je.ErrorUtils
import je.LocationUtils
import kotlinx.coroutines.launch
import timber.log.Timber as Logger
import app.common.usecase.LoadSettings
import app.common.usecase.GetNorvinoCityUseCase
import app.common.usecase.GetNorvinoUseCase
import app.common.usecase.GetTncUseCase
import id.evdabex.aca.interactor_common.uimodel.Tnc
import app.result.Resource

class NorvinoFmLocationViewModel(
    private val getNorvinoCityUseCase: GetNorvinoCityUseCase,
    private val getNorvinoUseCase: GetNorvinoUseCase,
    private val getTncUseCase: GetTncUseCase,
    private val getLanguageUseCase: LoadSettings,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    companion object {
        const val limit = 10
    }

    var count = 0
        private set
    var endReached = false
    /**
     * Fails at creation if the "orderBundle" argument is absent; the draft bundle and both arrays
     * may be absent instead.
     */
    val orderBundle = savedStateHandle.get<OrderBundle>("orderBundle")!!

    // Saved arrays come back as Parcelable[], so they are copied element-wise into typed arrays
    val orderList: Array<OrderTemporary> =
        savedStateHandle.get<Array<Parcelable>>("orderList")?.let { parcelables ->
            Array(parcelables.size) { index -> parcelables[index] as OrderTemporary }
        } ?: arrayOf()
    val draftOrderBundle = savedStateHandle.get<OrderBundle>("draftOrderBundle")
    val draftOrderList: Array<OrderTemporary> =
        savedStateHandle.get<Array<Parcelable>>("draftOrderList")?.let { parcelables ->
            Array(parcelables.size) { index -> parcelables[index] as OrderTemporary }
        } ?: arrayOf()
    private var serviceType = "SB"
    private var orderType = "NORMAL"
    val senderKey = "data_sender"
    val loading = MutableLiveData(true)
    val loadingMore = MutableLiveData(true)
    var location = ""
    var norvinoCities = arrayListOf<NorvinoCity>()
    val smartboxes = MutableLiveData<ArrayList<Norvino>>()
    var page = 1
    val tnc = MutableLiveData("")
    val errorMessage = MutableLiveData<String>()

    var language = "en"

    init {
        viewModelScope.launch {
            // language keeps "en" until this coroutine finishes, so early readers see the default.
            language = getLanguageUseCase.loadSettings()
        }
    }


    private fun fetchNorvinoCityList() {
        loading.value = true
        viewModelScope.launch {
            when (val resource = getNorvinoCityUseCase.execute()) {
                is Resource.Success -> {
                    norvinoCities = ArrayList(resource.data)
                    loading.value = false
                }
                is Resource.Error -> {
                    loading.value = false
                    Logger.tag("FetchNorviNoCityList").e(resource.exception)
                }
            }
        }
    }

    fun updateNorvino(
        code: List<String>,
        sort: String,
        sortBy: String,
    ) {
        loadingMore.value = true
        // location is parsed when the call is made, so it must be set before refreshing; the
        // coordinates are sent to the use case as strings.
        val (latitude, longitude) = LocationUtils.toLatLng(location)

        viewModelScope.launch {
            Logger.tag("NorvinoViewmodel").d("updateNorvino : $latitude,$longitude,$code,$sort,$sortBy,$limit,$page")

            when (val resource = getNorvinoUseCase.execute(
                latitude.toString(),
                longitude.toString(),
                code,
                sort,
                sortBy,
                limit.toString(),
                page.toString()
            )) {
                is Resource.Success -> {
                    // A full page of exactly limit (10) items means more may follow, so the next
                    // call asks for page+1; a short page, including an empty one, marks the end
                    // and page stays put.
                    if (resource.data.size == limit) {
                        page++
                        endReached = false
                    } else {
                        endReached = true
                    }
                    // An empty result leaves the current list in place, so a final empty page does
                    // not clear what is shown.
                    if (resource.data.isNotEmpty()) {
                        smartboxes.value = resource.data.toCollection(ArrayList())
                    }
                    loadingMore.value = false
                }

                is Resource.Error -> {
                    // On failure the list is cleared and endReached is set, which stops further
                    // paging until refreshSmartboxes resets it.
                    smartboxes.value = arrayListOf()
                    endReached = true
                    errorMessage.value = ErrorUtils.getErrorMessage(resource.exception, "error server")
                    loadingMore.value = false
                }
            }

        }
    }

    fun refreshSmartboxes(
        code: List<String>,
        sort: String,
        sortBy: String
    ) {
        // Reset order matters: page must be 1 and endReached false before updateNorvino reads
        // them, or the refresh would continue from the old page.
        smartboxes.value = arrayListOf()
        endReached = false
        page = 1
        updateNorvino(code, sort, sortBy)
    }

    fun refreshAll(
        code: List<String>,
        sort: String,
        sortBy: String
    ) {
        // City loading and the norvino query run as separate coroutines, so either may finish
        // first; loading tracks only the city list and loadingMore only the smartboxes.
        fetchNorvinoCityList()
        refreshSmartboxes(code, sort, sortBy)
    }

    private fun getTnc(serviceType: String, orderType: String) {
        viewModelScope.launch {
            when (val resource = getTncUseCase(serviceType, orderType)) {
                is Resource.Success -> when (resource.data) {
                    is Tnc.Content -> {
                        // The cast repeats what the Tnc.Content branch already checked, since
                        // resource.data is not smart-cast here.
                        tnc.value = (resource.data as Tnc.Content).text
                    }
                    else -> {
                        Logger.tag("GET_TNC").e(Exception("Not have Matching Condition"))
                    }
                }
                is Resource.Error -> {
                    Logger.tag("GET_TNC").e(resource.exception)
                }
            }
        }
    }

    fun loadDefaultTnc() {
        // The terms are always requested as "SB"/"FM", not from the serviceType and orderType
        // fields.
        getTnc("SB", "FM")
    }
}
