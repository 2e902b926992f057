/*
 * Holds the state of a paged item list for an order screen. It restores order bundles from
 * SavedStateHandle, loads the language setting on init, and fetches a city list, terms text and
 * item pages through the injected use cases. searchNorvino starts the city fetch and then calls
 * refreshNorvino, which resets paging before calling loadNorvino. loadNorvino reads location and
 * currentPage, and advances currentPage only after a full page of 10. Results, loading flags and
 * errors are published through MutableLiveData fields that are set from viewModelScope coroutines.
 */
package app.order.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetTncUseCase
import app.common.usecase.LoadHomepage
import app.common.usecase.LoadSettings
import app.common.usecase.LoaderSevenArgs
import app.common.usecase.TncResult
import app.util.ErrorMessages.getErrorMessage
import app.util.TextExtensions.parseLatLng
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlinx.coroutines.launch
import timber.log.Timber

class NorvinoViewModel2(
    private val getNorvinoCityUseCase: LoadHomepage,
    private val getNorvinoUseCase: LoaderSevenArgs,
    private val getTncUseCase: GetTncUseCase,
    private val getLanguageUseCase: LoadSettings,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the "orderBundle" key is absent, so this view
     * model cannot be created without that entry.
     */
    val orderBundle: OrderBundle = checkNotNull(savedStateHandle["orderBundle"])
    /**
     * Saved arrays come back as Array<Parcelable>, so each element is cast to OrderTemporary,
     * which throws ClassCastException for any other type. A missing key gives an empty array.
     */
    val orderList: Array<OrderTemporary> =
        savedStateHandle.get<Array<Parcelable>>("orderList")?.let { parcelables ->
            Array(parcelables.size) { index -> parcelables[index] as OrderTemporary }
        } ?: emptyArray()
    /**
     * Unlike orderBundle, the draft bundle is optional and stays null when its key is absent.
     */
    val draftOrderBundle: OrderBundle? = savedStateHandle["draftOrderBundle"]
    val draftOrderList: Array<OrderTemporary> =
        savedStateHandle.get<Array<Parcelable>>("draftOrderList")?.let { parcelables ->
            Array(parcelables.size) { index -> parcelables[index] as OrderTemporary }
        } ?: emptyArray()

    var page = 0
        private set
    /**
     * This becomes true after a page with fewer than 10 items or after an error, and only
     * refreshNorvino sets it back to false.
     */
    var endReached = false

    private var productCode = "SB"
    private var orderType = "NORMAL"
    var dataSender = "data_sender"
    val loading = MutableLiveData(true)
    val loadingMore = MutableLiveData(true)
    /**
     * parseLatLng reads this when loadNorvino is called, so it should be set before loading
     * starts.
     */
    var location = ""
    var cityList = ArrayList<Any>()

    val norvinoList = MutableLiveData<List<Any>>()

    /**
     * This page number starts at 1 and is sent to the use case as a string.
     */
    var currentPage = 1

    val tncLiveData = MutableLiveData("")

    val errorLiveData = MutableLiveData<String>()
    var languageCode = "en"

    init {
        viewModelScope.launch{
            // languageCode stays "en" until loadSettings returns.
            languageCode = getLanguageUseCase.loadSettings()
        }
    }

    private fun fetchTnc(productCode: String, customerType: String) {
        viewModelScope.launch {
            when (val result = getTncUseCase(productCode, customerType)) {
                is Resource.Success -> {
                    val tnc = result.data
                    // Only TncAvailable updates tncLiveData; any other result is logged, and
                    // tncLiveData keeps its previous value, which starts as an empty string.
                    if (tnc is TncResult.TncAvailable) {
                        tncLiveData.value = tnc.text
                    } else {
                        Timber.tag("GET_TNC").e(Exception("Not have Matching Condition"))
                    }
                }
                is Resource.Error -> {
                    val error = result.exception
                    Timber.tag("GET_TNC").e(error)
                }
                else -> Unit
            }
        }
    }

    private fun fetchNorvinoCities() {
        loading.value = true
        viewModelScope.launch {
            when (val result = getNorvinoCityUseCase.loadHomepage()) {
                is Resource.Success -> {
                    // The unchecked cast replaces cityList with a fresh copy of the returned list.
                    cityList = ArrayList(result.data as List<Any>)
                    loading.value = false
                }

                is Resource.Error -> {
                    val error = result.exception
                    loading.value = false
                    Timber.tag("FetchNorviNoCityList").e(error)
                }
                else -> Unit
            }
        }
    }

    fun loadNorvino(
        code: List<String>,
        sort: String,
        sortBy: String
    ) {
        loadingMore.value = true
        // The coordinates come from location as it is at call time, before the coroutine starts.
        val (lat, lng) = parseLatLng(location)
        viewModelScope.launch {
            Timber.tag("NorvinoViewmodel").d("updateNorvino : $lat,$lng,$code,$sort,$sortBy,10,$currentPage")
            // For example, if page 1 returns 10 items, currentPage becomes 2 and endReached stays
            // false. If page 2 then returns 4 items, currentPage stays 2 and endReached becomes
            // true.
            when (val result = getNorvinoUseCase.loadWithDetails(
                lat.toString(),
                lng.toString(),
                code,
                sort,
                sortBy,
                "10",
                currentPage.toString()
            )) {
                is Resource.Success -> {
                    val items = result.data
                    // A full page of 10 means another page may follow
                    if (items.size == 10) {
                        currentPage++
                        endReached = false
                    } else {
                        endReached = true
                    }
                    // An empty page leaves the previous list value in place.
                    if (items.isNotEmpty()) {
                        // Each successful page replaces norvinoList with that page alone; earlier
                        // pages are not merged in here.
                        norvinoList.value = items.toCollection(ArrayList())
                    }
                    loadingMore.value = false
                }
                is Resource.Error -> {
                    val error = result.exception
                    // On error the list is cleared and paging stops until refreshNorvino resets
                    // endReached.
                    norvinoList.value = arrayListOf()
                    endReached = true
                    errorLiveData.value = getErrorMessage(error, "error server")
                    loadingMore.value = false
                }
                else -> Unit
            }
        }

    }

    fun refreshNorvino(
        code: List<String>,
        sort: String,
        sortBy: String
    ) {
        // Clearing the list and resetting to page 1 must happen before loadNorvino, which reads
        // currentPage when its request is built.
        norvinoList.value = arrayListOf()
        endReached = false
        currentPage = 1
        loadNorvino(code, sort, sortBy)
    }

    fun searchNorvino(
        code: List<String>,
        sort: String,
        sortBy: String
    ) {
        // The city fetch and the norvino load run as separate coroutines, so either may finish
        // first.
        fetchNorvinoCities()
        refreshNorvino(code, sort, sortBy)
    }

    fun loadTnc() {
        // Fixed codes are passed here as the product code and the customer type.
        fetchTnc("SB", "FM")
    }

    companion object
}
