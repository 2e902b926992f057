/*
 * Suspend lookup from a nullable voucherId string to an untyped Resource of Any.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource

public interface PhoneLookup {

    suspend fun lookupByPhone(voucherId: String?): Resource<Any>
}
