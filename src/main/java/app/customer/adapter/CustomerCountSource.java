package app.customer.adapter;

import l9.Continuation;

public interface CustomerCountSource {

    /**
     * Suspending call; the result may be the coroutine suspension marker.
     */
    Object countCustomers(Continuation cont);
}
