package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface ActiveCustomersSource {

    /**
     * Suspending call; the result may be the coroutine suspension marker.
     */
    Object listActiveCustomers(Continuation cont);
}
