/*
 * Reads the bulk order list, bundle and amount from SavedStateHandle once, at creation.
 */
package id.evdabex.aca.order.viewmodel.createorder

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import id.evdabex.aca.interactor_order.uimodel.OrderAmount
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

@Suppress("unused")
class OrderDetailsBulkViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A missing list becomes an empty array, and any element that is not an OrderTemporary throws
     * ClassCastException.
     */
    val orderList = savedStateHandle.get<Array<Parcelable>>("orderList").orEmpty()
        .map { it as OrderTemporary }.toTypedArray()
    val orderBundle: OrderBundle = savedStateHandle["orderBundle"]!!
    val orderAmount: OrderAmount = savedStateHandle["orderAmount"]!!
}
