/*
 * Fetches an order receipt by forwarding orderId and the continuation to getOrderInvoice on the
 * injected OrderApi, and returns that call's result, suspension marker or exception to the caller
 * unchanged.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetOrderReceiptImpl implements GetOrderReceipt {
   private final OrderApi orderRepository;

   public GetOrderReceiptImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchOrderReceipt(String orderId, Continuation $completion) {
      return this.orderRepository.getOrderInvoice(orderId, $completion);
   }
}
