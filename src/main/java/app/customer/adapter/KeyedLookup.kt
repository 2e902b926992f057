/*
 * Suspend lookup by nullable phone and email, giving a Resource whose ExistEmailPhone may itself
 * be null.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.ExistEmailPhone

public interface KeyedLookup {

    suspend fun lookupByTwoKeys(phone: String?, email: String?): Resource<ExistEmailPhone?>
}
