package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface CustomerSessionReset {

    /**
     * Suspending call; completes with Unit unless it suspends.
     */
    Object resetSession(Continuation cont);
}
