/*
 * Fetches product detail by passing the single string argument, named orderId in the interface and
 * merchantId here, with the continuation to getSavedAddress on the injected OrderApi.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetProductDetailImpl implements GetProductDetail {
   private final OrderApi orderRepository;

   public GetProductDetailImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchProductDetail(String merchantId, Continuation $completion) {
      return this.orderRepository.getSavedAddress(merchantId, $completion);
   }
}
