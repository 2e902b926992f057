/*
 * Shares an order template by forwarding the TemplateSolrelixParam and the continuation to
 * saveSolrelixParam on the injected OrderApi, and returns that call's result or suspension marker
 * directly to the caller.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelixParam;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

/**
 * The parameter object is forwarded to saveSolrelixParam unchanged; there is no null check here.
 */
public final class ShareOrderTemplateImpl implements ShareOrderTemplate {
   private final OrderApi orderRepository;

   public ShareOrderTemplateImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object shareOrderTemplate(TemplateSolrelixParam solreLixParam, Continuation $completion) {
      return this.orderRepository.saveSolrelixParam(solreLixParam, $completion);
   }
}
