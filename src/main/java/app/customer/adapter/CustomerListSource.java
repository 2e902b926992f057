package app.customer.adapter;

import l9.Continuation;

public interface CustomerListSource {

    /**
     * Suspending call; the result may be the coroutine suspension marker.
     */
    Object listCustomers(Continuation cont);
}
