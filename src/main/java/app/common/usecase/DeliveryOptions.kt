/*
 * Lists the slot and dimension loads for delivery. loadPickupSlots alone has a typed Resource
 * result; the other suspending loads return Any?.
 */
package app.common.usecase;

import id.evdabex.aca.interactor_common.uimodel.ItemDimensionAll;
import kotlin.coroutines.Continuation;

/**
 * Slot loaders and dimension lookups; only getPickupDimension runs synchronously.
 */
public interface DeliveryOptions {
    suspend fun loadPickupSlots(): app.result.Resource<id.evdabex.aca.interactor_common.uimodel.ItemDimension>

    suspend fun loadDropoffSlots(): Any?

    suspend fun loadIceSlots(): Any?

    fun getPickupDimension(): ItemDimensionAll?

    suspend fun loadDimensionList(): Any?
}
