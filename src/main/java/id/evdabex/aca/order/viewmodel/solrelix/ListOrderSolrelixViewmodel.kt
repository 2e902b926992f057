/*
 * Keeps the solrelix order list in solrelixOrders as a Resource. Each load posts Loading, then one
 * of two results: Success, with each order's receiverCity looked up from its receiverDistrict, or
 * the use case's Error. The first load runs from init. Calling initialize(true) reloads the list
 * and, only when the list loads, also refreshes solrelixCount. That count starts from the
 * preference "solrelix_count", or 0 when unset, and this class never writes it back.
 */
package id.evdabex.aca.order.viewmodel.solrelix

import app.order.service.GetSolrelixOrderUsecase
import app.order.service.SolrelixCountOrderUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.SolrelixOrder
import com.pixplicity.easyprefs.library.Prefs as SharedPrefs
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.GetDistrictByCodeUseCase
import app.customer.adapter.UpdateIntroductionConfigUseCase

/**
 * Loads the solrelix order list once on creation and can reload it on demand, optionally
 * refreshing the order count.
 */
class ListOrderSolrelixViewmodel(
    savedStateHandle: SavedStateHandle,
    getSolrelixOrderUsecase: GetSolrelixOrderUsecase,
    private val updateIntroductionConfigUseCase: UpdateIntroductionConfigUseCase,
    private val getDistrictByCodeUseCase: GetDistrictByCodeUseCase,
    private val solrelixCountOrderUsecase: SolrelixCountOrderUseCase
): ViewModel(){

    private val solrelixOrderUsecase = getSolrelixOrderUsecase

    val solrelixOrders = MutableLiveData<Resource<List<SolrelixOrder>>>()

    /**
     * Read once from the saved-state argument; false when the key is absent.
     */
    private var introSolrelixOrder: Boolean = savedStateHandle["introSolrelixOrder"] ?: false

    fun isIntroSolrelixOrder(): Boolean = introSolrelixOrder

    var solrelixCount = MutableLiveData(SharedPrefs.getInt("solrelix_count", 0))
        private set

    private suspend fun updateIntroductionConfig() {
        updateIntroductionConfigUseCase("SOLRELIX_ORDER")
    }

    init {
        initialize()
    }

    fun initialize(isRefreshCount: Boolean = false){
        viewModelScope.launch {
            solrelixOrders.value = Resource.Loading()
            // Marks the solrelix order introduction as seen before the list is fetched, only when
            // this screen was opened for it.
            if (introSolrelixOrder) updateIntroductionConfig()
            val solrelixOrderResource = solrelixOrderUsecase.execute()
            when (solrelixOrderResource){
                is Resource.Success -> {
                    // One district lookup runs per order, in list order, inside the coroutine. A
                    // null lookup leaves that order's receiverCity null, and copy keeps every
                    // other field.
                    val solrelixOrderList = solrelixOrderResource.data.map {
                        it.copy(
                            receiverCity = getDistrictByCodeUseCase.execute(
                                it.receiverDistrict
                            )?.cityName
                        )
                    }

                    if (isRefreshCount){
                        // The count is set before the list is posted, so its observers update
                        // first. If the count call fails, the old count stays and the list is
                        // still posted.
                        when(val solrelixCountOrderResource = solrelixCountOrderUsecase.execute()) {
                            is Resource.Success -> {
                                solrelixCount.value = solrelixCountOrderResource.data
                            }
                        }
                    }

                    solrelixOrders.value = Resource.Success(solrelixOrderList)
                }
            }
            // Passes the exception and any data on to the UI; any other result kind leaves Loading
            // posted.
            if (solrelixOrderResource is Resource.Error) {
                solrelixOrders.value = Resource.Error(
                    solrelixOrderResource.exception,
                    solrelixOrderResource.data
                )
            }
        }
    }
}
