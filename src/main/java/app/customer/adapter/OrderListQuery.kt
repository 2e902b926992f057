package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource

public interface OrderListQuery {

    /**
     * Five strings then a raw List, passed on in the same order.
     */
    suspend fun queryOrders(p1: String?, p2: String?, p3: String?, p4: String?, p5: String?, p6: List<*>?): Resource<Any>
}
