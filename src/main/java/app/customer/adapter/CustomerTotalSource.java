package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface CustomerTotalSource {

    /**
     * Suspending call; the result may be the coroutine suspension marker.
     */
    Object totalCustomers(Continuation cont);
}
