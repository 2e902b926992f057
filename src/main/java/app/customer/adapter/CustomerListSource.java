/*
 * Suspend-style contract: listCustomers returns a result or the coroutine suspension marker.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface CustomerListSource {

    Object listCustomers(Continuation cont);
}
