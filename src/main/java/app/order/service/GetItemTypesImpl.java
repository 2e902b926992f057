/*
 * Fetches item types through getNearbyPickup, always with the fixed first argument "ITEMTYPE".
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetItemTypesImpl implements GetItemTypes {
   private final OrderApi orderRepository;

   public GetItemTypesImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchItemTypes(String queryType, Continuation $completion) {
      // A queryType equal to "ALL" is sent as null; any other value, null included, is sent
      // unchanged.
      return this.orderRepository.getNearbyPickup("ITEMTYPE", Intrinsics.areEqual(queryType, "ALL") ? null : queryType, $completion);
   }
}
