/*
 * Suspend query taking nullable phone, notes, order, shipper and attachment fields, giving an
 * untyped Resource of Any.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface OrderListQuery {

    suspend fun queryOrders(phone_no: String?, notes: String?, order_id: String?, shipper_name: String?, shipper_type: String?, attachments: List<*>?): app.result.Resource<Any>
}
