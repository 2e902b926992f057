/*
 * Holds the state for a screen that lists norvino entries page by page, using arguments read once
 * from the SavedStateHandle. On construction it starts loading the tnc text and the language
 * setting. refreshNorvino loads the city list and, through reloadNorvino, resets paging and calls
 * updateNorvino. updateNorvino asks for pages of 10 and moves the shared page and endReached
 * fields forward. Results reach observers through LiveData fields set with postValue.
 */
package id.evdabex.aca.order.viewmodel.createorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import id.evdabex.aca.interactor_common.uimodel.Norvino
import id.evdabex.aca.interactor_common.uimodel.NorvinoCity
import id.evdabex.aca.interactor_order.uimodel.OrderBundle

import app.util.ErrorMessages
import je.LocationUtils

import kotlinx.coroutines.launch

import app.common.usecase.LoadSettings
import app.common.usecase.LoadHomepage
import app.common.usecase.LoaderSevenArgs
import app.common.usecase.GetTncUseCase
import id.evdabex.aca.interactor_common.uimodel.Tnc

import timber.log.Timber

import app.result.Resource

class NorviNoFragmentViewModel(
    private val getNorvinoCityUseCase: LoadHomepage,
    private val getNorvinoUseCase: LoaderSevenArgs,
    private val getTncUseCase: GetTncUseCase,
    private val getLanguageUseCase: LoadSettings,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val position = savedStateHandle.get<Int>("position") ?: -1
    private val senderOrRecipient = savedStateHandle.get<String>("senderOrRecipient") ?: "data_sender"
    /**
     * The value is force-unwrapped, so building this ViewModel throws NullPointerException when
     * orderBundle is missing from the saved state.
     */
    private val orderBundle = savedStateHandle.get<OrderBundle>("orderBundle")!!
    private val senderDistrictCode = savedStateHandle.get<String>("senderDistrictCode") ?: ""
    private val currentLocation = savedStateHandle.get<String>("currentLocation") ?: "0.0,0.0"

    var endReached = false
    val loading = MutableLiveData(true)
    val pageLoading = MutableLiveData(true)
    var cities = arrayListOf<NorvinoCity?>()
    val smartboxes = MutableLiveData<ArrayList<Norvino?>>()
    var page = 1
    val tnc = MutableLiveData("")
    val errorMessage = MutableLiveData<String>()

    /**
     * Stays "en" until the loadSettings coroutine started in init returns.
     */
    var language = "en"
    init {
        getTnc("SB", "LM")
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
        }
    }

    private fun fetchNorviNoCityList() {
        // Only a Success or Error result sets loading back to false. Any other Resource type
        // leaves it true.
        loading.postValue(true)
        viewModelScope.launch {
            getNorvinoCityUseCase.loadHomepage().let { result ->
                if (result is Resource.Success) {
                    // cities is a plain field, not LiveData, so nothing is notified when it
                    // changes. Read it once loading turns false.
                    cities = ArrayList(result.data)
                    loading.postValue(false)
                }
                if (result is Resource.Error) {
                    loading.postValue(false)
                    Timber.tag("FetchNorviNoCityList").e(result.exception)
                }
            }
        }
    }

    fun updateNorvino(code: List<String>, sort: String, sortBy: String) {
        pageLoading.postValue(true)

        // The location is parsed on the calling thread, before the coroutine starts.
        val (lat, lng) = LocationUtils.parse(currentLocation)
        viewModelScope.launch {
            Timber.tag("NorvinoViewmodel").d("updateNorvino : $lat,$lng, $code,$sort,$sortBy,10,$page")
            // The page size is fixed at "10" and the current page is sent as text.
            getNorvinoUseCase.execute(lat.toString(), lng.toString(), code, sort, sortBy, "10", page.toString())
                .let { result ->
                    if (result is Resource.Success) {
                        result.data.let { list ->
                            // A full page of 10 means more results may follow
                            if (list.size == 10) {
                                // For example, if page 1 returns 10 items, page becomes 2 and the
                                // next call asks for page 2. If it returns 7 items, endReached
                                // becomes true and page stays at 1.
                                page += 1
                                endReached = false
                            } else {
                                endReached = true
                            }

                            // An empty page posts nothing, so smartboxes keeps its last value.
                            // Each post holds only this page's items, not the items of earlier
                            // pages.
                            if (list.isNotEmpty()) {
                                smartboxes.postValue(ArrayList(list))
                            }
                            pageLoading.postValue(false)
                        }
                    }

                    if (result is Resource.Error) {
                        // On an error the list is cleared and endReached stops further paging
                        // until reloadNorvino resets it.
                        smartboxes.postValue(arrayListOf())
                        endReached = true
                        result.data
                        errorMessage.postValue(ErrorMessages.of(result.exception, "error server"))
                        pageLoading.postValue(false)
                    }
                }
        }
    }

    /**
     * Clears the shown list and endReached and resets page to the first page before loading.
     */
    fun reloadNorvino(code: List<String>, sort: String, sortBy: String) {
        // postValue only delivers the latest value. If the first page is posted before the main
        // thread runs, observers may see that page without first seeing this empty list.
        smartboxes.postValue(arrayListOf())
        endReached = false
        page = 1
        updateNorvino(code, sort, sortBy)
    }

    /**
     * The city list and the norvino page load in separate coroutines, so either may finish first.
     */
    fun refreshNorvino(code: List<String>, sort: String, sortBy: String) {
        fetchNorviNoCityList()
        reloadNorvino(code, sort, sortBy)
    }

    private fun getTnc(service: String, category: String) {
        viewModelScope.launch {
            getTncUseCase(service, category)
                .let { result ->
                    if (result is Resource.Success) {
                        result.data.let {
                            when (it) {
                                is Tnc.Available -> {
                                    // Only Tnc.Available sets the text. Other variants are logged,
                                    // and tnc keeps its initial empty string.
                                    tnc.postValue(it.text)
                                }
                                else -> {
                                    Timber.tag("GET_TNC").e(Exception("Not have Matching Condition"))
                                }
                            }
                        }
                    }

                    if (result is Resource.Error) {
                        result.data
                        Timber.tag("GET_TNC").e(result.exception)
                    }
                }
        }
    }

    companion object
}
