/*
 * One suspending call taking a nullable text named phone; yields a Resource.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource

public interface CustomerEmailLookup {

    suspend fun lookupByEmail(phone: String?): Resource<Any>
}
