package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import kotlin.coroutines.Continuation;


public interface OrderQuery
{
    /**
     *  fetch order detail from query request
     */
    suspend fun execute(orderNumber: String?): app.result.Resource<id.evdabex.aca.interactor_order.uimodel.OrderTemporary?>

    /**
     * update profile type for order items
     */
    suspend fun executeWithProfile(items: List<*>?, profileType: ProfileType?): app.result.Resource<List<id.evdabex.aca.interactor_order.uimodel.OrderTemporary>>
}
