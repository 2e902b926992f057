package app.customer.adapter;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface OrderListQuery {

    /**
     * Five strings then a raw List, passed on in the same order.
     */
    Object queryOrders(String p1, String p2, String p3, String p4, String p5,
                       List p6, Continuation cont);
}
