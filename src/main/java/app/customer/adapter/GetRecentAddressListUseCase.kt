/*
 * Suspend invoke taking an Int and returning a Resource of RecentAddress items.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface GetRecentAddressListUseCase {
    suspend operator fun invoke(value: Int): app.result.Resource<List<id.evdabex.aca.interactor_customer.uimodel.RecentAddress>>
}
