package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface StatusUpdate {

    /**
     * The second argument is a boxed Integer, so it may be null.
     */
    Object updateStatus(String p1, Integer p2, Continuation cont);
}
