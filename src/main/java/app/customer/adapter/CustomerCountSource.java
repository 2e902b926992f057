package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface CustomerCountSource {

    /**
     * Suspending call; the result may be the coroutine suspension marker.
     */
    Object countCustomers(Continuation cont);
}
