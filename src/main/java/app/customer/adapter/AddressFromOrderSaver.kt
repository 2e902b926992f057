/*
 * One suspending call that takes a nullable AddressFromOrder and answers with a Resource of
 * AddressDetail.
 */
package app.customer.adapter;

import id.evdabex.aca.interactor_customer.uimodel.AddressFromOrder;
import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail

public interface AddressFromOrderSaver {

    suspend fun saveAddressFromOrder(addressFromOrder: AddressFromOrder?): Resource<AddressDetail>
}
