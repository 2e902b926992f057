/*
 * Suspend lookup by one nullable phone string, giving a Resource of star-projected type.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface SingleKeyLookup {

    suspend fun lookupByKey(phone: String?): app.result.Resource<*>
}
