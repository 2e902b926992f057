package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource

public interface OrderSearchQuery {
    /**
     * Six arguments, passed on in the same order by implementations.
     */
    suspend fun searchOrders(p1: String?, p2: String?, p3: String?, p4: String?, page: Int, pageSize: Int): Resource<List<id.evdabex.aca.interactor_customer.uimodel.InsuranceDetail>>
}
