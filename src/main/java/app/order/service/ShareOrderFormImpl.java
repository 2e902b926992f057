package app.order.service;

import app.order.OrderApi;
import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix;
import kotlin.coroutines.Continuation;

/**
 * Implements ShareOrderForm by handing a TemplateSolrelix form, an ItemDescription and the
 * continuation to OrderApi.submitSolrelix, returning whatever that call returns.
 */
public final class ShareOrderFormImpl implements ShareOrderForm
{
    /**
     * Assigned once in the constructor and shared by every execute call.
     */
    private final OrderApi orderRepository;

    public ShareOrderFormImpl(final OrderApi orderRepository)
    {
       this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (final TemplateSolrelix form, final ItemDescription item, final Continuation continuation) {
        // Form and item are passed to submitSolrelix in this order, without checks.
        return orderRepository.submitSolrelix(form, item, continuation);
    }
}
