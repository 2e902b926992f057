/*
 * Adds an item to the cart by passing the request and continuation straight to addItemToCart on
 * the injected OrderApi, and returns whatever that call returns, including a suspension marker.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.ItemRequest;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class AddItemImpl implements AddItem {
   private final OrderApi orderRepository;

   public AddItemImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object addItem(ItemRequest request, Continuation $completion) {
      return this.orderRepository.addItemToCart(request, $completion);
   }
}
