/*
 * Lists Norvino entries near a saved location, ten per page, and also loads a city list and terms
 * text. Navigation values are read from SavedStateHandle when the view model is built, and init
 * starts the terms fetch and the language load. Callers use refresh or resetNorvino to start again
 * from page 1, and loadNorvinoPage to get further pages while endReached is false. Results reach
 * the UI through LiveData set inside viewModelScope, and cityLoading and norvinoLoading show which
 * load is still running.
 */
package app.order.viewmodel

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
import app.util.ErrorMessages
import app.util.TextExtensions
import id.evdabex.aca.interactor_common.uimodel.Norvino
import id.evdabex.aca.interactor_common.uimodel.NorvinoCity
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import kotlinx.coroutines.launch
import timber.log.Timber

class NorvinoViewModel(
    private val getNorvinoCityUseCase: LoadHomepage,
    private val getNorvinoUseCase: LoaderSevenArgs,
    private val getTncUseCase: GetTncUseCase,
    private val getLanguageUseCase: LoadSettings,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    companion object {
    }

    var endReached = false

    /**
     * Stays -1 when the caller passed no position.
     */
    val position: Int = savedStateHandle["position"] ?: -1
    private val senderOrRecipient: String = savedStateHandle["senderOrRecipient"] ?: "data_sender"
    /**
     * Building the view model throws if the saved state has no orderBundle.
     */
    private val orderBundle: OrderBundle = savedStateHandle["orderBundle"]!!
    private val senderDistrictCode: String = savedStateHandle["senderDistrictCode"] ?: ""
    /**
     * When no location was passed, this "0.0,0.0" string is what loadNorvinoPage gives to
     * TextExtensions.parseLatLng.
     */
    private val currentLocation: String = savedStateHandle["currentLocation"] ?: "0.0,0.0"

    val cityLoading = MutableLiveData(true)
    val norvinoLoading = MutableLiveData(true)

    var cityItems = arrayListOf<NorvinoCity>()

    val norvinoList = MutableLiveData<ArrayList<Norvino>>()
    /**
     * Page number for the next request; it starts at 1 and only moves forward after a full page.
     */
    var page = 1
    val tnc = MutableLiveData("")
    val errorMessage = MutableLiveData<String>()
    var language = "en"

    init {
        fetchTnc("SB", "LM")
        viewModelScope.launch {
            // Until this coroutine finishes, language keeps its "en" default.
            language = getLanguageUseCase.loadSettings()
        }
    }

    private fun fetchNorvinoCities() {
        cityLoading.value = true
        viewModelScope.launch {
            when (val result = getNorvinoCityUseCase.loadHomepage()) {
                is Resource.Success -> {
                    // cityItems is a plain field, not LiveData, so observers learn of new cities
                    // only when cityLoading turns false.
                    cityItems = ArrayList(result.data as List<NorvinoCity>)
                    cityLoading.value = false
                }

                is Resource.Error -> {
                    cityLoading.value = false
                    Timber.tag("FetchNorviNoCityList").e(result.exception)
                }
                else -> Unit
            }
        }
    }

    private fun fetchTnc(category: String, channel: String) {
        viewModelScope.launch {
            when (val result = getTncUseCase(category, channel)) {
                is Resource.Success -> {
                    val data = result.data
                    if (data is TncResult.TncAvailable) {
                        // When no terms are available, tnc keeps its empty-string start value.
                        tnc.value = data.text
                    } else Timber.tag("GET_TNC").e(Exception("Not have Matching Condition"))
                }

                is Resource.Error -> {
                    Timber.tag("GET_TNC").e(result.exception)
                }
                else -> Unit
            }
        }
    }

    /**
     * Each success replaces norvinoList with just that page and does not append to it. For
     * example, page 1 returns 10 items, so page becomes 2 and endReached stays false; page 2 then
     * returns 4 items, so page stays 2 and endReached becomes true.
     */
    fun loadNorvinoPage(code: List<String>, sort: String, sortBy: String) {
        norvinoLoading.value = true
        // currentLocation is parsed again on each call, before the coroutine starts.
        val latLng = TextExtensions.parseLatLng(currentLocation)
        val lat = latLng.first
        val lng = latLng.second
        viewModelScope.launch {
            Timber.tag("NorvinoViewmodel")
                .d("updateNorvino : $lat,$lng, $code,$sort,$sortBy,10,$page")
            when (val result = getNorvinoUseCase.loadWithDetails(
                lat.toString(),
                lng.toString(),
                code,
                sort,
                sortBy,
                "10",
                "$page"
            )) {
                is Resource.Success -> {
                    val data = result.data
                    // A full page of 10 means more results may follow
                    if (data.size == 10) {
                        page++
                        endReached = false
                    } else {
                        endReached = true
                    }
                    // An empty page leaves the list that was last posted in place, so observers
                    // get no empty update here.
                    if (data.isNotEmpty()) {
                        norvinoList.value = (data as List<Norvino>).toCollection(ArrayList())
                    }
                    norvinoLoading.value = false
                }

                is Resource.Error -> {
                    // On failure the list is cleared and paging stops until resetNorvino sets
                    // endReached back to false.
                    norvinoList.value = arrayListOf()
                    endReached = true
                    errorMessage.value = ErrorMessages.getErrorMessage(result.exception, "error server")
                    norvinoLoading.value = false
                }
                else -> Unit
            }
        }
    }

    /**
     * The list, endReached and page are reset before the load starts, so its request asks for page
     * 1.
     */
    fun resetNorvino(code: List<String>, sort: String, sortBy: String) {
        norvinoList.value = arrayListOf()
        endReached = false
        page = 1
        loadNorvinoPage(code, sort, sortBy)
    }

    fun refresh(code: List<String>, sort: String, sortBy: String) {
        // The city and norvino loads run as separate coroutines, each with its own loading flag,
        // so either can finish first.
        fetchNorvinoCities()
        resetNorvino(code, sort, sortBy)
    }
}
