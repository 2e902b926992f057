package app.order.service;

import kotlin.coroutines.Continuation;

/**
 * Passing "ALL" means no filter in the implementation.
 */
public interface GetItemTypes {
   Object fetchItemTypes(String query, Continuation $completion);
}
