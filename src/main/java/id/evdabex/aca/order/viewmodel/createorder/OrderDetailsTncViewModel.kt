/*
 * Provides the terms-and-conditions content and checkbox state for an order details page. Text
 * passed in under "tnc" is used as it is; otherwise the content is fetched once at creation.
 */
package id.evdabex.aca.order.viewmodel.createorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.common.usecase.GetTncUseCase
import id.evdabex.aca.interactor_common.uimodel.Tnc
import usecase.TrackingSuccess
import app.result.Resource

@Suppress("unused")
class OrderDetailsTncViewModel(
    private val getTncUseCase: GetTncUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val tnc: String? = savedStateHandle["tnc"]
    /**
     * The checkbox value is tied to the "isChecked" key, so setting it through isCheckedLiveData
     * writes it back to the handle and it survives recreation.
     */
    private val isChecked: MutableLiveData<Boolean> = savedStateHandle.getLiveData("isChecked")
    val requestKey: String = savedStateHandle["requestKey"]!!
    val tncResult: MutableLiveData<Tnc> = MutableLiveData<Tnc>()

    init {
        viewModelScope.launch {
            // Null and empty saved text both lead to a fetch with fixed type and page arguments.
            if (tnc.isNullOrEmpty()) {
                val result = getTncUseCase("NORMAL", "ORDER_DETAILS_PAGE_VIEW_MORE")
                when (result) {
                    is Resource.Success -> {
                        tncResult.value = result.data
                    }
                    else -> {
                        // do nothing
                    }
                }
            } else {
                // Saved text is wrapped in TrackingSuccess instead of calling the use case.
                tncResult.value = TrackingSuccess(tnc)
            }
        }
    }

    fun isCheckedLiveData(): MutableLiveData<Boolean> {
        return isChecked
    }
}
