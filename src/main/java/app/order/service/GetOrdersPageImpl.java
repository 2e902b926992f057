/*
 * Loads one page of orders through getOrderPage on the injected OrderApi.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetOrdersPageImpl implements GetOrdersPage {
   private final OrderApi orderRepository;

   public GetOrdersPageImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object loadOrdersPage(int pageSize, int page, Continuation $completion) {
      // pageSize goes first and page second, so swapping them at a call site requests the wrong
      // page size.
      return this.orderRepository.getOrderPage(pageSize, page, $completion);
   }
}
