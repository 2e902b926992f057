/*
 * Implements FetchOrderPreview by calling OrderApi.getTemplateItems with the caller's continuation
 * and returning that result unchanged; the repository is fixed at construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderPreviewImpl implements FetchOrderPreview
{
    private final OrderApi orderRepository;
    // Constructor
    public FetchOrderPreviewImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute(Continuation continuation)
    {
        return orderRepository.getTemplateItems(continuation);
    }
}
