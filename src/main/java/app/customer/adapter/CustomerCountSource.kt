/*
 * One suspending, parameterless call; its Resource carries an EvdabexProStatus, not a number.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.EvdabexProStatus

public interface CustomerCountSource {

    suspend fun countCustomers(): Resource<EvdabexProStatus>
}
