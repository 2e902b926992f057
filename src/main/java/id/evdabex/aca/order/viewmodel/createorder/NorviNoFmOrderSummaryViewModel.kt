/*
 * Exposes the saved-state entry under "order" as live data for this view model's observers.
 */
package id.evdabex.aca.order.viewmodel.createorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

internal class NorviNoFmOrderSummaryViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Setting this value also writes it back into the saved state handle.
     */
    val order: MutableLiveData<OrderTemporary?> = savedStateHandle.getLiveData("order")
}
