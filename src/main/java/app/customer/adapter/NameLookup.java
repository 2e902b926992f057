/*
 * Suspend-style contract: lookupByName takes a txId and returns a result or the suspension marker.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface NameLookup {

    Object lookupByName(String txId, Continuation cont);
}
