/*
 * One suspending call yielding a Resource that holds a list of HomeFeature entries.
 */
package app.common.usecase;

import id.evdabex.aca.interactor_common.uimodel.HomeFeature

public interface LoadOrders {
    suspend fun loadOrders(): app.result.Resource<List<HomeFeature>>
}
