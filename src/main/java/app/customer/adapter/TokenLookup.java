/*
 * Suspend-style contract: lookupByToken takes a countryCode and returns a result or the suspension
 * marker.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface TokenLookup {

    Object lookupByToken(String countryCode, Continuation cont);
}
