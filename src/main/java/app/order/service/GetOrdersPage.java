package app.order.service;

import kotlin.coroutines.Continuation;

/**
 * Paging parameters go in the order pageSize then page; implementations must keep that order.
 */
public interface GetOrdersPage {
  Object loadOrdersPage(int pageSize,
                        int page,
                        Continuation $completion);
}
