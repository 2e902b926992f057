/*
 * Suspend search over a date range, keyword and claim type, paged by page and pageSize, giving
 * InsuranceDetail items in a Resource.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource

public interface OrderSearchQuery {
    suspend fun searchOrders(startDate: String?, endDate: String?, keyword: String?, claimType: String?, page: Int, pageSize: Int): Resource<List<id.evdabex.aca.interactor_customer.uimodel.InsuranceDetail>>
}
