/*
 * Loads the latest orders as soon as the view model is created, fills in each order's city from
 * its district code, and publishes the list through solrelixOrderResult after a Loading state.
 * When opened for the intro flow, it updates the introduction config before fetching. A reload
 * with goToListOrder also refreshes the count LiveData, whose starting value comes from stored
 * preferences.
 */
package app.solrelix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetDistrictByCodeUseCase
import app.customer.adapter.UpdateIntroductionConfigUseCase
import app.order.service.FetchOrderCart
import app.order.service.FetchOrderLatestItems
import com.pixplicity.easyprefs.library.Prefs
import app.result.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import id.evdabex.aca.interactor_order.uimodel.SolrelixOrder
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SolrelixViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val solrelixOrderUseCase: FetchOrderLatestItems,
    private val introductionConfigUseCase: UpdateIntroductionConfigUseCase,
    private val districtByCodeUseCase: GetDistrictByCodeUseCase,
    private val solrelixCountUseCase: FetchOrderCart,
) : ViewModel() {

    val solrelixOrderResult = MutableLiveData<Resource<List<SolrelixOrder>>>()
    /**
     * Read once from saved state. When true, every load, including the one from init, marks the
     * introduction config first.
     */
    val isIntroSolrelixOrder : Boolean = savedStateHandle.get<Boolean>("introSolrelixOrder") ?: false
    /**
     * Starts from the stored "solrelix_count", 0 if absent, and changes only when a reload asks
     * for the list.
     */
    val solrelixCountResult = MutableLiveData<Int>(Prefs.getInt("solrelix_count" , 0))

    init {
        // Runs with goToListOrder false, so the first load never refreshes the count.
        loadSolrelixOrders()
    }

    private suspend fun updateIntroductionConfig() {
        // Any returned result is discarded.
        introductionConfigUseCase("SOLRELIX_ORDER")
    }

    fun loadSolrelixOrders(goToListOrder: Boolean = false) {
        viewModelScope.launch {
            // Observers see Loading before the intro update and the fetch, which run one after the
            // other in this coroutine.
            solrelixOrderResult.value = Resource.Loading()
            if (isIntroSolrelixOrder) {
                updateIntroductionConfig()
            }
            when (val result = solrelixOrderUseCase.execute()) {
                is Resource.Success -> {
                    // Resolve each receiver's district code to its city name
                    val sf = result.data.map { order ->
                        order.copy(
                            receiverCity = districtByCodeUseCase(order.receiverDistrict)?.cityName.orEmpty(),
                        )
                    }

                    if (goToListOrder) {
                        // Fetched after the cities are resolved and before the list is posted, so
                        // observers get the new count first.
                        val sfCount = solrelixCountUseCase.execute()
                        if (sfCount is Resource.Success) {
                            // Only a successful count replaces the value; on failure the count
                            // read from Prefs at construction, default 0, stays.
                            solrelixCountResult.value = sfCount.data
                        }
                    }

                    solrelixOrderResult.value = Resource.Success(sf)
                }
                is Resource.Error -> {
                    // The error keeps any data carried by the failed result alongside the
                    // exception.
                    solrelixOrderResult.value = Resource.Error(result.exception, result.data)
                }
                else -> {}
            }
        }
    }
}
