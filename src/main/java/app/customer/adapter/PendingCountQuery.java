package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface PendingCountQuery {

    /**
     * Two int arguments; their meaning is set by the implementation.
     */
    Object countPending(int p1, int p2, Continuation cont);
}
