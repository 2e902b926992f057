/*
 * Suspend lookup of an AddressDetail by Int id; the result is nullable and not wrapped in
 * Resource.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail

public interface IdLookup {

    suspend fun findById(id: Int): AddressDetail?
}
