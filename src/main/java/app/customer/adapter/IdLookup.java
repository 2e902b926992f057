package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface IdLookup {

    /**
     * Takes a primitive int, so a null id cannot be passed.
     */
    Object findById(int p1, Continuation cont);
}
