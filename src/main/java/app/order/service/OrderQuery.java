package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface OrderQuery
{
    /**
     *  fetch order detail from query request
     */
    Object execute(final String orderNumber, final Continuation continuation);

    /**
     * update profile type for order items
     */
    Object executeWithProfile(final List items, final ProfileType profileType, final Continuation continuation);
}
