/*
 * Runs a search through searchOrders on the injected OrderApi, passing page, pageSize, userId, the
 * category and partner lists, token, order, cycle, productId and the continuation in that order.
 */
package app.order.service;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class SubmitOrderDraftImpl implements SubmitOrderDraft {
   private final OrderApi orderRepository;

   public SubmitOrderDraftImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object execute(int page, int pageSize, String userId, ArrayList categories, ArrayList partnerIds, String token, String order, String cycle, Integer productId, Continuation $completion) {
      // productId is a boxed Integer, so a null reaches searchOrders unchanged; page comes before
      // pageSize here.
      return this.orderRepository.searchOrders(page, pageSize, userId, categories, partnerIds, token, order, cycle, productId, $completion);
   }
}
