package app.customer.adapter;

import l9.Continuation;

public interface CustomerSessionReset {

    /**
     * Suspending call; completes with Unit unless it suspends.
     */
    Object resetSession(Continuation cont);
}
