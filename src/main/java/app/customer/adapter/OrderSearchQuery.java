package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface OrderSearchQuery {
    /**
     * Six arguments, passed on in the same order by implementations.
     */
    Object searchOrders(String p1, String p2, String p3, String p4, int p5, int p6, Continuation cont);
}
