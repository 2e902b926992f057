/*
 * One suspending call taking a nullable AddressDetail, answering with a Resource of String.
 */
package app.customer.adapter;

import id.evdabex.aca.interactor_customer.uimodel.AddressDetail;
import kotlin.coroutines.Continuation;
import app.result.Resource

public interface AddressSaver {

    suspend fun saveAddress(address: AddressDetail?): Resource<String>
}
