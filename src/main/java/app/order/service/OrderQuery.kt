package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import app.result.Resource
import kotlin.coroutines.Continuation;


public interface OrderQuery
{
    /**
     *  fetch order detail from query request
     */
    suspend fun execute(orderNumber: String?): Resource<OrderTemporary?>

    /**
     * update profile type for order items
     */
    suspend fun executeWithProfile(items: List<*>?, profileType: ProfileType?): Resource<List<OrderTemporary>>
}
